/*
 * Binds ChangeNameActivity's description label, name input and confirm button from the source
 * view, and sends confirm clicks through a debouncing listener to toConfirm. The confirm view is
 * kept in its own field so unbind can remove its listener. unbind then clears all three target
 * fields and the target, and throws if called a second time.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChangeNameActivity_ViewBinding<T extends ChangeNameActivity> implements Unbinder {
  protected T target;

  private View view2131231252;

  @UiThread
  public ChangeNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", EditText.class);
    // This lookup is required, so a layout without the confirm id throws here instead of failing
    // on a later click.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirmV' and method 'toConfirm'");
    target.confirmV = view;
    view2131231252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.desV = null;
    target.nameV = null;
    target.confirmV = null;

    view2131231252.setOnClickListener(null);
    view2131231252 = null;

    this.target = null;
  }
}
