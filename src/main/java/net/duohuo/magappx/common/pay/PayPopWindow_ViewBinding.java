/*
 * Wires a PayPopWindow's views and click handlers from a view tree, and undoes all of it in
 * unbind. The constructor looks up three views into the target's fields and five clickable views,
 * each given a debouncing click listener that forwards to a method on the target. The mag_wallet,
 * wxpay and alipay views share payTypeChange, which receives the clicked view. unbind must run at
 * most once, after the constructor.
 */
package net.duohuo.magappx.common.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class PayPopWindow_ViewBinding<T extends PayPopWindow> implements Unbinder {
  /**
   * Held so unbind can clear the target's fields; it is set to null when unbind finishes, which is
   * how a second unbind is detected.
   */
  protected T target;

  /**
   * Each of these view fields keeps a clickable view so unbind can remove its listener later.
   */
  private View view2131233005;

  private View view2131232011;

  private View view2131233361;

  private View view2131231205;

  private View view2131230822;

  @UiThread
  public PayPopWindow_ViewBinding(final T target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.box = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.box, "field 'box'", LinearLayout.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    view2131233005 = Utils.findRequiredView(source, net.duohuo.magapp.R.id.to_pay, "method 'toPay'");
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start toPay
    // twice.
    view2131233005.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPay();
      }
    });
    view2131232011 = Utils.findRequiredView(source, net.duohuo.magapp.R.id.mag_wallet, "method 'payTypeChange'");
    view2131232011.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, which is the only way payTypeChange can tell the three pay
        // options apart.
        target.payTypeChange(p0);
      }
    });
    view2131233361 = Utils.findRequiredView(source, net.duohuo.magapp.R.id.wxpay, "method 'payTypeChange'");
    view2131233361.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payTypeChange(p0);
      }
    });
    view2131230822 = Utils.findRequiredView(source, net.duohuo.magapp.R.id.alipay, "method 'payTypeChange'");
    view2131230822.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payTypeChange(p0);
      }
    });
    view2131231205 = Utils.findRequiredView(source, net.duohuo.magapp.R.id.close, "method 'onClose'");
    view2131231205.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After a first unbind, target is null, so a repeated call fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title = null;
    target.box = null;
    target.viewFlipper = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into a popup that has been unbound.
    view2131233005.setOnClickListener(null);
    view2131233005 = null;
    view2131232011.setOnClickListener(null);
    view2131232011 = null;
    view2131233361.setOnClickListener(null);
    view2131233361 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131231205.setOnClickListener(null);
    view2131231205 = null;

    this.target = null;
  }
}
