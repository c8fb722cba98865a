/*
 * Wires the "more" view of UserHintLoginDataView to moreClick through a debouncing listener, so
 * rapid repeat taps count once. unbind removes that listener and drops the target, and calling it
 * a second time throws because the target is already null.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class UserHintLoginDataView_ViewBinding<T extends UserHintLoginDataView> implements Unbinder {
  protected T target;

  private View view2131232083;

  @UiThread
  public UserHintLoginDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Only a method is bound here, with no field, so the layout must contain R.id.more or
    // construction throws.
    view = Utils.findRequiredView(source, R.id.more, "method 'moreClick'");
    view2131232083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131232083.setOnClickListener(null);
    view2131232083 = null;

    this.target = null;
  }
}
