/*
 * Connects the code-validation screen's views to fields of a ValidatePhoneCodeActivity and passes
 * taps on the tips label to reSend. The constructor fills four target fields and keeps a reference
 * to the tips view, the only view given a listener. unbind() nulls those fields, removes the
 * listener through the kept reference and clears target, and it throws if called a second time.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.VerificationCodeView;

public class ValidatePhoneCodeActivity_ViewBinding<T extends ValidatePhoneCodeActivity> implements Unbinder {
  protected T target;

  private View view2131232962;

  @UiThread
  public ValidatePhoneCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.phoneV = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneV'", TextView.class);
    target.timerV = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timerV'", TextView.class);
    // tips serves as both a field and a click source, so it is looked up once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tips, "field 'tipsV' and method 'reSend'");
    target.tipsV = Utils.castView(view, R.id.tips, "field 'tipsV'", TextView.class);
    view2131232962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reSend();
      }
    });
    target.codeView = Utils.findRequiredViewAsType(source, R.id.codeview, "field 'codeView'", VerificationCodeView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind() fails here instead of using the already-nulled view field below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.phoneV = null;
    target.timerV = null;
    target.tipsV = null;
    target.codeView = null;

    // The listener is removed before the reference is dropped, so a later tap cannot reach the
    // unbound activity.
    view2131232962.setOnClickListener(null);
    view2131232962 = null;

    this.target = null;
  }
}
