/*
 * Binds an AllCircleDataView to its row layout. It finds the icon, dot, name, description, add,
 * exit and item views, mixing ids from the core and app resource classes, and routes clicks on
 * item_view to onClick. unbind nulls each field, detaches the one click listener and then nulls
 * target, so a second call throws.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class AllCircleDataView_ViewBinding<T extends AllCircleDataView> implements Unbinder {
  protected T target;

  private View view2131231819;

  @UiThread
  public AllCircleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // R here is the core resource class, so icon and add use its ids while the rest are qualified
    // with the app's R; every id must exist in the inflated row, or the required lookup fails.
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.msgDotV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.msg_dot, "field 'msgDotV'");
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    target.addV = Utils.findRequiredViewAsType(source, R.id.add, "field 'addV'", ImageView.class);
    target.exitV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.exit, "field 'exitV'", ImageView.class);
    // item_view is both stored as itemV and given the listener; the separately held reference lets
    // unbind remove it.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemV' and method 'onClick'");
    target.itemV = view;
    view2131231819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.msgDotV = null;
    target.nameV = null;
    target.desV = null;
    target.addV = null;
    target.exitV = null;
    target.itemV = null;

    view2131231819.setOnClickListener(null);
    view2131231819 = null;

    this.target = null;
  }
}
