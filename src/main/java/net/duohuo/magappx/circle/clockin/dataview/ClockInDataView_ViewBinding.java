/*
 * Butter Knife binding for ClockInDataView. The constructor finds each annotated view by id in
 * source, casts it, and stores it in the target's field. The six clickable views also get a
 * DebouncingOnClickListener that forwards to target.onCommonClick, so they all share one switch.
 * unbind reverses this: it nulls every field, detaches the listeners through the kept view
 * references, then drops the target, and a second call throws.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ClockInDataView_ViewBinding<T extends ClockInDataView> implements Unbinder {
  /**
   * Set to null at the end of unbind; that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These six fields keep the views that got click listeners, so unbind can detach them.
   */
  private View view2131230798;

  private View view2131231017;

  private View view2131231018;

  private View view2131231894;

  private View view2131231790;

  private View view2131232554;

  /**
   * Expects source to contain every bound id. A missing view or a wrong type fails here instead of
   * at first use.
   */
  @UiThread
  public ClockInDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, because the found view is needed both for the cast and for
    // attaching the listener.
    View view;
    target.layoutClockinTopics = Utils.findRequiredViewAsType(source, R.id.layout_clockin_topics, "field 'layoutClockinTopics'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.icon, "field 'icon'", FrescoImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    // The clickable views are found untyped first, then cast, so the same reference can be kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.layout_show_list, "field 'layoutShowList' and method 'onCommonClick'");
    target.layoutShowList = Utils.castView(view, R.id.layout_show_list, "field 'layoutShowList'", LinearLayout.class);
    view2131231894 = view;
    // The debouncing wrapper drops rapid repeat taps before onCommonClick runs, which limits
    // duplicate follow or punch-card requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clockin, "field 'btnClockin' and method 'onCommonClick'");
    target.btnClockin = Utils.castView(view, R.id.btn_clockin, "field 'btnClockin'", RelativeLayout.class);
    view2131231017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommonClick(p0);
      }
    });
    target.clockinTopImg = Utils.findRequiredViewAsType(source, R.id.clockin_top_img, "field 'clockinTopImg'", FrescoImageView.class);
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.add, "field 'add' and method 'onCommonClick'");
    target.add = Utils.castView(view, net.duohuo.core.R.id.add, "field 'add'", ImageView.class);
    view2131230798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clockined, "field 'btnClockined' and method 'onCommonClick'");
    target.btnClockined = Utils.castView(view, R.id.btn_clockined, "field 'btnClockined'", RelativeLayout.class);
    view2131231018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommonClick(p0);
      }
    });
    target.layoutRankList = Utils.findRequiredViewAsType(source, R.id.layout_rankList, "field 'layoutRankList'", LinearLayout.class);
    target.clockName = Utils.findRequiredViewAsType(source, R.id.clock_name, "field 'clockName'", TextView.class);
    target.clockTime = Utils.findRequiredViewAsType(source, R.id.clock_time, "field 'clockTime'", TextView.class);
    target.clockInDes = Utils.findRequiredViewAsType(source, R.id.clockIn_des, "field 'clockInDes'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    view = Utils.findRequiredView(source, R.id.isLogin, "field 'isLogin' and method 'onCommonClick'");
    target.isLogin = Utils.castView(view, R.id.isLogin, "field 'isLogin'", TextView.class);
    view2131231790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommonClick(p0);
      }
    });
    target.remindImg = Utils.findRequiredViewAsType(source, R.id.remind_img, "field 'remindImg'", ImageView.class);
    target.remindText = Utils.findRequiredViewAsType(source, R.id.remind_text, "field 'remindText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remind_layout, "field 'remindLayout' and method 'onCommonClick'");
    target.remindLayout = Utils.castView(view, R.id.remind_layout, "field 'remindLayout'", LinearLayout.class);
    view2131232554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommonClick(p0);
      }
    });
    target.rank1 = Utils.findRequiredViewAsType(source, R.id.rank1, "field 'rank1'", ImageView.class);
    target.rank2 = Utils.findRequiredViewAsType(source, R.id.rank2, "field 'rank2'", ImageView.class);
    target.rank3 = Utils.findRequiredViewAsType(source, R.id.rank3, "field 'rank3'", ImageView.class);
    target.rank4 = Utils.findRequiredViewAsType(source, R.id.rank4, "field 'rank4'", ImageView.class);
    target.rank5 = Utils.findRequiredViewAsType(source, R.id.rank5, "field 'rank5'", ImageView.class);
    target.rank6 = Utils.findRequiredViewAsType(source, R.id.rank6, "field 'rank6'", ImageView.class);
    // The array order user_head1..user_head6 becomes the index order bindView uses when filling
    // ranked avatars.
    target.userHeads = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.user_head1, "field 'userHeads'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.user_head2, "field 'userHeads'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.user_head3, "field 'userHeads'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.user_head4, "field 'userHeads'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.user_head5, "field 'userHeads'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.user_head6, "field 'userHeads'", FrescoImageView.class));
  }

  /**
   * Call at most once, on the thread that owns the views. Subclasses overriding it must call
   * super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the views from the data view. Any later bindView or click
    // handler that touches them would then fail.
    target.layoutClockinTopics = null;
    target.icon = null;
    target.tvRank = null;
    target.layoutShowList = null;
    target.btnClockin = null;
    target.clockinTopImg = null;
    target.add = null;
    target.btnClockined = null;
    target.layoutRankList = null;
    target.clockName = null;
    target.clockTime = null;
    target.clockInDes = null;
    target.username = null;
    target.isLogin = null;
    target.remindImg = null;
    target.remindText = null;
    target.remindLayout = null;
    target.rank1 = null;
    target.rank2 = null;
    target.rank3 = null;
    target.rank4 = null;
    target.rank5 = null;
    target.rank6 = null;
    target.userHeads = null;

    // Removing each listener breaks the view-to-target link created in the constructor.
    view2131231894.setOnClickListener(null);
    view2131231894 = null;
    view2131231017.setOnClickListener(null);
    view2131231017 = null;
    view2131230798.setOnClickListener(null);
    view2131230798 = null;
    view2131231018.setOnClickListener(null);
    view2131231018 = null;
    view2131231790.setOnClickListener(null);
    view2131231790 = null;
    view2131232554.setOnClickListener(null);
    view2131232554 = null;

    this.target = null;
  }
}
