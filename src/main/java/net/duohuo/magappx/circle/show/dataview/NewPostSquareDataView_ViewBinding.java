/*
 * Binds NewPostSquareDataView's seven view fields from source and attaches debounced click
 * forwarders: the five share buttons call their matching share method and the cancel button calls
 * cancelClick. Views that got a listener are kept in the numbered fields so unbind can detach
 * them. unbind nulls the target's fields, removes all six listeners and drops target, so it may
 * run once; a second call throws IllegalStateException.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class NewPostSquareDataView_ViewBinding<T extends NewPostSquareDataView> implements Unbinder {
  protected T target;

  private View view2131231164;

  private View view2131233353;

  private View view2131232486;

  private View view2131232489;

  private View view2131232775;

  private View view2131231037;

  /**
   * Each findRequiredView throws if its id is missing from source, so the layout must hold all
   * eight ids looked up here.
   */
  @UiThread
  public NewPostSquareDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.circle_friend, "field 'circleFriendView' and method 'shareCircleFriend'");
    target.circleFriendView = view;
    view2131231164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareCircleFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_friend, "field 'wxFriendView' and method 'shareWx'");
    target.wxFriendView = view;
    view2131233353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "field 'qqView' and method 'shareQq'");
    target.qqView = view;
    view2131232486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQq();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_qzone, "field 'qqZoneView' and method 'shareQqZone'");
    target.qqZoneView = view;
    view2131232489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQqZone();
      }
    });
    // shareSina itself rechecks installation, so this forwarder does not.
    view = Utils.findRequiredView(source, R.id.sina, "field 'sinaView' and method 'shareSina'");
    target.sinaView = view;
    view2131232775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareSina();
      }
    });
    // The title and icon views are bound as fields only, with no listener.
    target.shareTitltView = Utils.findRequiredView(source, R.id.share_titlt_view, "field 'shareTitltView'");
    target.shareIconView = Utils.findRequiredView(source, R.id.share_icon_view, "field 'shareIconView'");
    // cancel has no field on the target, so its view is reachable only through this field when
    // unbinding.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancelClick'");
    view2131231037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this stops a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.circleFriendView = null;
    target.wxFriendView = null;
    target.qqView = null;
    target.qqZoneView = null;
    target.sinaView = null;
    target.shareTitltView = null;
    target.shareIconView = null;

    // Listeners come off the saved views; the target fields nulled above are not used for this.
    view2131231164.setOnClickListener(null);
    view2131231164 = null;
    view2131233353.setOnClickListener(null);
    view2131233353 = null;
    view2131232486.setOnClickListener(null);
    view2131232486 = null;
    view2131232489.setOnClickListener(null);
    view2131232489 = null;
    view2131232775.setOnClickListener(null);
    view2131232775 = null;
    view2131231037.setOnClickListener(null);
    view2131231037 = null;

    this.target = null;
  }
}
