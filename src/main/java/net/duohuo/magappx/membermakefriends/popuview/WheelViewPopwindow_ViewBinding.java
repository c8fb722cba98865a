/*
 * Binds WheelViewPopwindow's container and title views and its confirm click handler. The
 * constructor fills the two fields and keeps the confirm view. unbind() nulls the fields, removes
 * the confirm listener and clears the target.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class WheelViewPopwindow_ViewBinding<T extends WheelViewPopwindow> implements Unbinder {
  protected T target;

  private View view2131231252;

  @UiThread
  public WheelViewPopwindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The container must be a LinearLayout, or findRequiredViewAsType throws while the popup is
    // built.
    target.layout = Utils.findRequiredViewAsType(source, R.id.view, "field 'layout'", LinearLayout.class);
    target.titlevV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titlevV'", TextView.class);
    // Only the confirm view gets a listener, and it calls confirmClikc, which just dismisses.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirmClikc'");
    view2131231252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClikc();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout = null;
    target.titlevV = null;

    view2131231252.setOnClickListener(null);
    view2131231252 = null;

    this.target = null;
  }
}
