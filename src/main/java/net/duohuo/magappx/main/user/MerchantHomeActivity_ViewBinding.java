/*
 * Routes taps on cardRecordLayout to MerchantHomeActivity.cardRecordLayoutClick through a
 * debouncing listener, and removes that listener on unbind. The lookup throws if the id is absent.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class MerchantHomeActivity_ViewBinding<T extends MerchantHomeActivity> implements Unbinder {
  protected T target;

  private View view2131231043;

  @UiThread
  public MerchantHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cardRecordLayout, "method 'cardRecordLayoutClick'");
    // The view is kept so unbind can clear its listener.
    view2131231043 = view;
    // Debouncing drops rapid repeat taps, so one tap navigates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardRecordLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131231043.setOnClickListener(null);
    view2131231043 = null;

    this.target = null;
  }
}
