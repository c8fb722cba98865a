/*
 * Binds a MeetRankListViewHolder to the views of one row. The constructor looks up each required
 * view in source, stores it in the holder's fields, and sends clicks to toEncounterOperation and
 * layoutClick. unbind clears those fields and the two listeners, and may run only once per
 * binding.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class MeetRankListViewHolder_ViewBinding<T extends MeetRankListViewHolder>
    implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener, which captures target and would otherwise
   * keep the holder reachable.
   */
  private View view2131231843;

  private View view2131231875;

  @UiThread
  public MeetRankListViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception quoting the description if the id is absent from source, so
    // the row layout must contain every id bound here.
    target.picV =
        Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.tvNivknameAgeV = Utils.findRequiredViewAsType(source, R.id.tv_nickname_age,
        "field 'tvNivknameAgeV'", TextView.class);
    target.tvInformationV = Utils.findRequiredViewAsType(source, R.id.tv_information,
        "field 'tvInformationV'", TextView.class);
    // This view needs both a field and a click handler, so it is found once, cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_love_option,
        "field 'ivLoveOptionV' and method 'toEncounterOperation'");
    target.ivLoveOptionV = Utils.castView(view, R.id.iv_love_option, "field 'ivLoveOptionV'",
        ImageView.class);
    view2131231843 = view;
    // The debouncing listener ignores further clicks until a runnable posted after the previous
    // click has run, so a quick double tap calls toEncounterOperation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEncounterOperation();
      }
    });
    target.llInfoBoxV =
        Utils.findRequiredView(source, R.id.ll_info_box, "field 'llInfoBoxV'");
    view = Utils.findRequiredView(source, R.id.layout, "field 'view' and method 'layoutClick'");
    target.view = view;
    view2131231875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick();
      }
    });
    target.llMemberGroup = Utils.findRequiredViewAsType(source, R.id.ll_member_group,
        "field 'llMemberGroup'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // A second call finds target already null and throws.
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.tvNivknameAgeV = null;
    target.tvInformationV = null;
    target.ivLoveOptionV = null;
    target.llInfoBoxV = null;
    target.view = null;
    target.llMemberGroup = null;

    // Listeners are removed before their views are dropped, and target is cleared last so the
    // guard above can catch a repeat call.
    view2131231843.setOnClickListener(null);
    view2131231843 = null;
    view2131231875.setOnClickListener(null);
    view2131231875 = null;

    this.target = null;
  }
}
