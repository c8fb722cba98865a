/*
 * Binds a CircleJoinBottomView's join button. The constructor finds the button, casts it to
 * TextView, stores it in joinV and routes its clicks through a debouncing listener to joinClick.
 * unbind clears the field, detaches the listener and throws if it is called again.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CircleJoinBottomView_ViewBinding<T extends CircleJoinBottomView> implements Unbinder {
  protected T target;

  /**
   * Holds the button so unbind can detach its listener after joinV has been nulled.
   */
  private View view2131231858;

  @UiThread
  public CircleJoinBottomView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing join id throws here, naming both the field and the click method in the error text.
    view = Utils.findRequiredView(source, R.id.join, "field 'joinV' and method 'joinClick'");
    target.joinV = Utils.castView(view, R.id.join, "field 'joinV'", TextView.class);
    view2131231858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.joinV = null;

    view2131231858.setOnClickListener(null);
    view2131231858 = null;

    this.target = null;
  }
}
