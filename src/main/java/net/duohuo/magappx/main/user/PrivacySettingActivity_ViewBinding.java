/*
 * Looks up views in the given source hierarchy, stores them into fields of a
 * PrivacySettingActivity target, and wires debounced click listeners that forward taps to the
 * target's handler methods. The constructor does all lookups and wiring at once. Every view that
 * gets a listener is also kept in a private field of this binding. unbind reverses the work: it
 * nulls the target's view fields, detaches each stored listener and drops the target, after which
 * a repeat call throws.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PrivacySettingActivity_ViewBinding<T extends PrivacySettingActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as its marker that the bindings
   * were already cleared.
   */
  protected T target;

  /**
   * This and the following View fields are read only in unbind, where each one's click listener is
   * removed and the field is nulled.
   */
  private View chatApplyId;

  private View blacklistLayoutId;

  private View userPrivacyLayoutId;

  private View selfSeeLayoutId;

  private View allSeeLayoutId;

  private View fansSeeLayoutId;

  private View attentionSeeLayoutId;

  private View eachotherSeeLayoutId;

  private View allLayoutId;

  private View tendDayLayoutId;

  private View monthLayoutId;

  private View yearLayoutId;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from source, or when a
   * typed lookup finds the wrong class, so a layout lacking any of these ids fails here rather
   * than at first use; the quoted string only feeds that error message.
   */
  @UiThread
  public PrivacySettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // chat_apply is both a field and a click target: the same view is cast to ToggleButton for the
    // field and kept in chatApplyId for unbind.
    view = Utils.findRequiredView(source, R.id.chat_apply, "field 'chatApplyV' and method 'chatApplyClick'");
    target.chatApplyV = Utils.castView(view, R.id.chat_apply, "field 'chatApplyV'", ToggleButton.class);
    chatApplyId = view;
    // DebouncingOnClickListener drops taps that arrive before its re-enable post has run, so a
    // quick double tap calls chatApplyClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatApplyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.blacklist_layout, "field 'blacklistLayout' and method 'blackClick'");
    target.blacklistLayout = Utils.castView(view, R.id.blacklist_layout, "field 'blacklistLayout'", LinearLayout.class);
    blacklistLayoutId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blackClick();
      }
    });
    // The five visibility icons are fields only; with no listener attached, nothing about them has
    // to be kept for unbind.
    target.selfSeeIcon = Utils.findRequiredViewAsType(source, R.id.self_see_icon, "field 'selfSeeIcon'", ImageView.class);
    target.allSeeIcon = Utils.findRequiredViewAsType(source, R.id.all_see_icon, "field 'allSeeIcon'", ImageView.class);
    target.fansSeeIcon = Utils.findRequiredViewAsType(source, R.id.fans_see_icon, "field 'fansSeeIcon'", ImageView.class);
    target.attentionSeeIcon = Utils.findRequiredViewAsType(source, R.id.attention_see_icon, "field 'attentionSeeIcon'", ImageView.class);
    target.eachotherSeeIcon = Utils.findRequiredViewAsType(source, R.id.eachother_see_icon, "field 'eachotherSeeIcon'", ImageView.class);
    // user_privacy_layout has a handler but no field, so this view is held only in
    // userPrivacyLayoutId.
    view = Utils.findRequiredView(source, R.id.user_privacy_layout, "method 'toUserPrivacyLayout'");
    userPrivacyLayoutId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserPrivacyLayout();
      }
    });
    // The five see layouts all route to setSeeClick and pass the tapped view p0, which is how the
    // target can tell, for example, fans_see_layout from all_see_layout.
    view = Utils.findRequiredView(source, R.id.self_see_layout, "method 'setSeeClick'");
    selfSeeLayoutId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_see_layout, "method 'setSeeClick'");
    allSeeLayoutId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_see_layout, "method 'setSeeClick'");
    fansSeeLayoutId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_see_layout, "method 'setSeeClick'");
    attentionSeeLayoutId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eachother_see_layout, "method 'setSeeClick'");
    eachotherSeeLayoutId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    // The four time layouts share setActivityRoleClick in the same way, again passing p0 to
    // identify the tapped row.
    view = Utils.findRequiredView(source, R.id.allLayout, "method 'setActivityRoleClick'");
    allLayoutId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tendDayLayout, "method 'setActivityRoleClick'");
    tendDayLayoutId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.monthLayout, "method 'setActivityRoleClick'");
    monthLayoutId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yearLayout, "method 'setActivityRoleClick'");
    yearLayoutId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    // Both arrays follow the order all, ten-day, month, year, so index 2 holds the month icon in
    // timeIconVs and the month layout in timeLayoutVs; a position found in one array selects the
    // matching view in the other.
    target.timeIconVs = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.allIcon, "field 'timeIconVs'"), 
        Utils.findRequiredView(source, R.id.tenDayIcon, "field 'timeIconVs'"), 
        Utils.findRequiredView(source, R.id.monthIcon, "field 'timeIconVs'"), 
        Utils.findRequiredView(source, R.id.yearIcon, "field 'timeIconVs'"));
    // These are the same four layout views that received listeners above; looking them up again
    // attaches nothing new.
    target.timeLayoutVs = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.allLayout, "field 'timeLayoutVs'"), 
        Utils.findRequiredView(source, R.id.tendDayLayout, "field 'timeLayoutVs'"), 
        Utils.findRequiredView(source, R.id.monthLayout, "field 'timeLayoutVs'"), 
        Utils.findRequiredView(source, R.id.yearLayout, "field 'timeLayoutVs'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chatApplyV = null;
    target.blacklistLayout = null;
    target.selfSeeIcon = null;
    target.allSeeIcon = null;
    target.fansSeeIcon = null;
    target.attentionSeeIcon = null;
    target.eachotherSeeIcon = null;
    target.timeIconVs = null;
    target.timeLayoutVs = null;

    // Removing each listener keeps a late click on a still-attached view from calling into a
    // target whose fields are now null.
    chatApplyId.setOnClickListener(null);
    chatApplyId = null;
    blacklistLayoutId.setOnClickListener(null);
    blacklistLayoutId = null;
    userPrivacyLayoutId.setOnClickListener(null);
    userPrivacyLayoutId = null;
    selfSeeLayoutId.setOnClickListener(null);
    selfSeeLayoutId = null;
    allSeeLayoutId.setOnClickListener(null);
    allSeeLayoutId = null;
    fansSeeLayoutId.setOnClickListener(null);
    fansSeeLayoutId = null;
    attentionSeeLayoutId.setOnClickListener(null);
    attentionSeeLayoutId = null;
    eachotherSeeLayoutId.setOnClickListener(null);
    eachotherSeeLayoutId = null;
    allLayoutId.setOnClickListener(null);
    allLayoutId = null;
    tendDayLayoutId.setOnClickListener(null);
    tendDayLayoutId = null;
    monthLayoutId.setOnClickListener(null);
    monthLayoutId = null;
    yearLayoutId.setOnClickListener(null);
    yearLayoutId = null;

    this.target = null;
  }
}
