/*
 * Wires the list screen's views into its fields and sends clicks on three navigation-bar image
 * views to the screen's handlers. The constructor looks up each view in source by id and fails if
 * one is missing or has the wrong type. unbind reverses this by clearing the fields and detaching
 * the listeners. unbind can run only once per instance, because it clears target and a second call
 * throws.
 */
package net.duohuo.magappx.circle.xinyuegou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class XinyuegouListAcitivity_ViewBinding<T extends XinyuegouListAcitivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the navi_action view; the two fields below
   * do the same for the second and third actions.
   */
  private View view2131232124;

  private View view2131232126;

  private View view2131232129;

  @UiThread
  public XinyuegouListAcitivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    view = Utils.findRequiredView(source, R.id.navi_action, "field 'select' and method 'onNavActionClick'");
    target.select = Utils.castView(view, R.id.navi_action, "field 'select'", ImageView.class);
    view2131232124 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap calls onNavActionClick once, with the tapped view passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavActionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action_second, "field 'shareV' and method 'shareClick'");
    target.shareV = Utils.castView(view, R.id.navi_action_second, "field 'shareV'", ImageView.class);
    view2131232126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action_third, "field 'details' and method 'detail'");
    target.details = Utils.castView(view, R.id.navi_action_third, "field 'details'", ImageView.class);
    view2131232129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detail();
      }
    });
    target.floatButtonV = Utils.findRequiredViewAsType(source, R.id.floatButton, "field 'floatButtonV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the null check and the clears below act on one value.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.select = null;
    target.shareV = null;
    target.details = null;
    target.floatButtonV = null;

    view2131232124.setOnClickListener(null);
    view2131232124 = null;
    view2131232126.setOnClickListener(null);
    view2131232126 = null;
    view2131232129.setOnClickListener(null);
    view2131232129 = null;

    // Cleared last, which makes a repeated unbind hit the exception above.
    this.target = null;
  }
}
