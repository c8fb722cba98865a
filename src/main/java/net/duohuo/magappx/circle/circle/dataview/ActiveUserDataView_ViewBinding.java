/*
 * Connects an ActiveUserDataView to its layout. It stores the active_user row, routes clicks on
 * box to onBoxClick, and resolves the white color from the context's resources and theme into the
 * target's white field. unbind clears the row reference, detaches the click listener and then
 * nulls target, so a repeated call throws.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ActiveUserDataView_ViewBinding<T extends ActiveUserDataView> implements Unbinder {
  protected T target;

  private View view2131231000;

  @UiThread
  public ActiveUserDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.activeUserBox = Utils.findRequiredViewAsType(source, R.id.active_user, "field 'activeUserBox'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.box, "method 'onBoxClick'");
    // The box view is held only so unbind can remove its listener; the target has no field for it.
    view2131231000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBoxClick(p0);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // white is resolved once here, so bindView can pass it to setCircle without a lookup.
    target.white = Utils.getColor(res, theme, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activeUserBox = null;

    view2131231000.setOnClickListener(null);
    view2131231000 = null;

    this.target = null;
  }
}
