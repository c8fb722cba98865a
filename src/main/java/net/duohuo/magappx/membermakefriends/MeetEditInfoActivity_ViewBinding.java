/*
 * Connects MeetEditInfoActivity to its inflated layout. The constructor looks up thirteen views by
 * id and stores them in the activity's fields. It attaches click handlers to nine row containers,
 * each forwarding to the matching method on the activity, and reads one theme-aware color into the
 * activity. These references stay in place until unbind(), which may run only once. After it runs,
 * the activity's view fields are null and the rows no longer dispatch clicks. The binding must be
 * built after source holds the full layout, because every lookup is required.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class MeetEditInfoActivity_ViewBinding<T extends MeetEditInfoActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets it to null, which is also how a second
   * unbind() call is detected.
   */
  protected T target;

  /**
   * Each of these fields keeps a clickable row only so unbind() can detach its listener later; the
   * activity never sees them.
   */
  private View view2131232175;

  private View view2131232622;

  private View view2131230976;

  private View view2131231669;

  private View view2131233336;

  private View view2131230728;

  private View view2131231418;

  private View view2131232022;

  private View view2131232441;

  /**
   * Every lookup here is required: Butter Knife's Utils throws IllegalStateException, quoting the
   * description string, when an id is absent. findRequiredViewAsType also throws when the view is
   * not of the requested class, so a layout that drops or retypes one of these views fails here
   * rather than later with a null.
   */
  @UiThread
  public MeetEditInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // layoutV and tosatInfoV are stored as plain View, so any view type with these ids is
    // accepted.
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    target.tosatInfoV = Utils.findRequiredView(source, R.id.tosat_info, "field 'tosatInfoV'");
    target.nickNameValueV = Utils.findRequiredViewAsType(source, R.id.nick_name_value, "field 'nickNameValueV'", TextView.class);
    target.roleKeyV = Utils.findRequiredViewAsType(source, R.id.role_key, "field 'roleKeyV'", TextView.class);
    target.roleValueV = Utils.findRequiredViewAsType(source, R.id.role_value, "field 'roleValueV'", TextView.class);
    target.birthdayValueV = Utils.findRequiredViewAsType(source, R.id.birthday_value, "field 'birthdayValueV'", TextView.class);
    target.heightValueV = Utils.findRequiredViewAsType(source, R.id.height_value, "field 'heightValueV'", TextView.class);
    target.weightValueV = Utils.findRequiredViewAsType(source, R.id.weight_value, "field 'weightValueV'", TextView.class);
    target.aboutMeValueV = Utils.findRequiredViewAsType(source, R.id.about_me_value, "field 'aboutMeValueV'", TextView.class);
    target.emotionValueV = Utils.findRequiredViewAsType(source, R.id.emotion_value, "field 'emotionValueV'", TextView.class);
    target.makeFriendsValueV = Utils.findRequiredViewAsType(source, R.id.make_friends_value, "field 'makeFriendsValueV'", TextView.class);
    target.privacySettingValueV = Utils.findRequiredViewAsType(source, R.id.privacy_setting_value, "field 'privacySettingValueV'", TextView.class);
    // Only the RecyclerView reference is stored; nothing here configures it or listens to it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Clicks are taken on the row containers (the *_box ids), not on the value TextViews above.
    // Each handler calls a no-argument method on target, so the clicked view is not passed on.
    view2131232175 = Utils.findRequiredView(source, R.id.nick_name_box, "method 'nickNameBoxClick'");
    // DebouncingOnClickListener ignores a repeated click that arrives before clicks are re-enabled
    // on the main thread, so a fast double tap calls the target method once.
    view2131232175.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nickNameBoxClick();
      }
    });
    view2131232622 = Utils.findRequiredView(source, R.id.role_box, "method 'roleBoxClick'");
    view2131232622.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.roleBoxClick();
      }
    });
    view2131230976 = Utils.findRequiredView(source, R.id.birthday_box, "method 'birthdayBoxClick'");
    view2131230976.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthdayBoxClick();
      }
    });
    view2131231669 = Utils.findRequiredView(source, R.id.height_box, "method 'heightBoxClick'");
    view2131231669.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.heightBoxClick();
      }
    });
    view2131233336 = Utils.findRequiredView(source, R.id.weight_box, "method 'weightBoxClick'");
    view2131233336.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weightBoxClick();
      }
    });
    view2131230728 = Utils.findRequiredView(source, R.id.about_me_box, "method 'aboutMeBoxClick'");
    view2131230728.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutMeBoxClick();
      }
    });
    view2131231418 = Utils.findRequiredView(source, R.id.emotion_box, "method 'emotionBoxClick'");
    view2131231418.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emotionBoxClick();
      }
    });
    view2131232022 = Utils.findRequiredView(source, R.id.make_friends_box, "method 'makeFriendsBoxClick'");
    view2131232022.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeFriendsBoxClick();
      }
    });
    view2131232441 = Utils.findRequiredView(source, R.id.privacy_setting_box, "method 'privacySettingBoxClick'");
    view2131232441.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacySettingBoxClick();
      }
    });

    // The color is resolved with the source view's context and theme, so a themed color resource
    // is read as the activity is currently styled. grey_bg is a plain int and unbind() leaves it
    // untouched.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey_bg = Utils.getColor(res, theme, R.color.grey_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the view hierarchy be released even while the activity object
    // lives on. Activity code must not read these fields after unbind().
    target.layoutV = null;
    target.tosatInfoV = null;
    target.nickNameValueV = null;
    target.roleKeyV = null;
    target.roleValueV = null;
    target.birthdayValueV = null;
    target.heightValueV = null;
    target.weightValueV = null;
    target.aboutMeValueV = null;
    target.emotionValueV = null;
    target.makeFriendsValueV = null;
    target.privacySettingValueV = null;
    target.recyclerView = null;

    // Each listener must be removed because the anonymous listeners capture target. A view
    // outliving the binding would otherwise keep the activity reachable and still forward clicks
    // to it.
    view2131232175.setOnClickListener(null);
    view2131232175 = null;
    view2131232622.setOnClickListener(null);
    view2131232622 = null;
    view2131230976.setOnClickListener(null);
    view2131230976 = null;
    view2131231669.setOnClickListener(null);
    view2131231669 = null;
    view2131233336.setOnClickListener(null);
    view2131233336 = null;
    view2131230728.setOnClickListener(null);
    view2131230728 = null;
    view2131231418.setOnClickListener(null);
    view2131231418 = null;
    view2131232022.setOnClickListener(null);
    view2131232022 = null;
    view2131232441.setOnClickListener(null);
    view2131232441 = null;
  }
}
