/*
 * Binds ShareTaskClickActivity's list, its two option layouts and its save button onto the
 * activity's fields. Their clicks are routed to onSelect and onSave, and unbind reverses all of
 * it.
 */
package net.duohuo.magappx.main.user.tool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ShareTaskClickActivity_ViewBinding<T extends ShareTaskClickActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields keep each clickable view only so unbind can remove its listener.
   */
  private View view2131232634;

  private View view2131230855;

  private View view2131232511;

  @UiThread
  public ShareTaskClickActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    // Both option layouts call onSelect with the clicked view, and onSelect tells them apart by
    // id.
    view = Utils.findRequiredView(source, R.id.all_layout, "field 'alllayout' and method 'onSelect'");
    target.alllayout = Utils.castView(view, R.id.all_layout, "field 'alllayout'", LinearLayout.class);
    view2131230855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_layout, "field 'ratelayout' and method 'onSelect'");
    target.ratelayout = Utils.castView(view, R.id.rate_layout, "field 'ratelayout'", LinearLayout.class);
    view2131232511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'saveV' and method 'onSave'");
    target.saveV = view;
    view2131232634 = view;
    // onSave receives the view but does not use it; it returns the result and finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave(p0);
      }
    });
  }

  /**
   * Throws if already unbound. Otherwise it nulls the four target fields, then detaches and drops
   * each listener view, so the binding no longer reaches the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.alllayout = null;
    target.ratelayout = null;
    target.saveV = null;

    view2131230855.setOnClickListener(null);
    view2131230855 = null;
    view2131232511.setOnClickListener(null);
    view2131232511 = null;
    view2131232634.setOnClickListener(null);
    view2131232634 = null;

    this.target = null;
  }
}
