/*
 * Wires SharePostPopWindow to its views. It fills sinaV and the two view arrays, and attaches
 * click handlers that call shareSina, shareCircleFriend, shareWx, shareQq and shareQqZone. Both
 * the background layout and the close icon call sharePostBgClick. Each handler is a
 * DebouncingOnClickListener, which drops clicks that arrive before the main thread re-enables
 * clicking after the previous one. Every view is looked up as required, so a layout that lacks any
 * of these ids makes the constructor throw. unbind clears the fields and listeners and may run
 * only once.
 */
package net.duohuo.magappx.common.comp.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class SharePostPopWindow_ViewBinding<T extends SharePostPopWindow> implements Unbinder {
  protected T target;

  /**
   * The view fields below keep each view that received a listener, so that unbind can remove that
   * listener later.
   */
  private View view2131232775;

  private View view2131231164;

  private View view2131233353;

  private View view2131232486;

  private View view2131232489;

  private View view2131231875;

  private View view2131231833;

  @UiThread
  public SharePostPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // sina is bound both as a field and to a method, so this single lookup serves both.
    view = Utils.findRequiredView(source, R.id.sina, "field \'sinaV\' and method \'shareSina\'");
    target.sinaV = view;
    view2131232775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareSina();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_friend, "method \'shareCircleFriend\'");
    view2131231164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareCircleFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_friend, "method \'shareWx\'");
    view2131233353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "method \'shareQq\'");
    view2131232486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQq();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_qzone, "method \'shareQqZone\'");
    view2131232489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQqZone();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "method \'sharePostBgClick\'");
    view2131231875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePostBgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method \'sharePostBgClick\'");
    view2131231833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePostBgClick();
      }
    });

    // circle_friend, wx_friend, qq and qq_qzone are looked up a second time here to build the
    // arrays that the popup shows or hides by config. The order inside each array follows the
    // @BindViews order.
    target.WeiXinVs = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.circle_friend, "field \'WeiXinVs\'")
        , Utils.findRequiredView(source, R.id.wx_friend, "field \'WeiXinVs\'"));
    target.qqVs = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.qq, "field \'qqVs\'")
        , Utils.findRequiredView(source, R.id.qq_qzone, "field \'qqVs\'"));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sinaV = null;
    target.WeiXinVs = null;
    target.qqVs = null;

    view2131232775.setOnClickListener(null);
    view2131232775 = null;
    view2131231164.setOnClickListener(null);
    view2131231164 = null;
    view2131233353.setOnClickListener(null);
    view2131233353 = null;
    view2131232486.setOnClickListener(null);
    view2131232486 = null;
    view2131232489.setOnClickListener(null);
    view2131232489 = null;
    // The layout and iv_close listeners are removed separately, even though both call the same
    // handler.
    view2131231875.setOnClickListener(null);
    view2131231875 = null;
    view2131231833.setOnClickListener(null);
    view2131231833 = null;

    this.target = null;
  }
}
