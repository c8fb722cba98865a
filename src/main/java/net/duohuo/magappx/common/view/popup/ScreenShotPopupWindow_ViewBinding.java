/*
 * Binds ScreenShotPopupWindow's view fields and click handlers to views in its content view, and
 * removes them again in unbind. Each clickable view is kept in its own field so unbind can clear
 * its listener. Both screen_pic and screen_share route to screenShareClick. All clicks pass
 * through DebouncingOnClickListener, which drops rapid repeat clicks.
 */
package net.duohuo.magappx.common.view.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ScreenShotPopupWindow_ViewBinding<T extends ScreenShotPopupWindow> implements Unbinder {
  protected T target;

  private View view2131232654;

  private View view2131232656;

  private View view2131232655;

  private View view2131232652;

  @UiThread
  public ScreenShotPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.screen_pic, "field 'screenPicV' and method 'screenShareClick'");
    target.screenPicV = Utils.castView(view, R.id.screen_pic, "field 'screenPicV'", FrescoImageView.class);
    view2131232654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_share, "field 'screenShareV' and method 'screenShareClick'");
    target.screenShareV = view;
    view2131232656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_post, "field 'screenPostV' and method 'screenPostClick'");
    target.screenPostV = view;
    view2131232655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenPostClick();
      }
    });
    // screen_box has no field on the target, only a click handler, so this view is stored here
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.screen_box, "method 'screenBoxClick'");
    view2131232652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenBoxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Target references are cleared before the listeners are detached from each stored view.
    target.screenPicV = null;
    target.screenShareV = null;
    target.screenPostV = null;

    view2131232654.setOnClickListener(null);
    view2131232654 = null;
    view2131232656.setOnClickListener(null);
    view2131232656 = null;
    view2131232655.setOnClickListener(null);
    view2131232655 = null;
    view2131232652.setOnClickListener(null);
    view2131232652 = null;

    this.target = null;
  }
}
