/*
 * Binds a RedPacketPopupWindow to its layout. Every field view is looked up by id, cast where a
 * specific type is needed, and stored in the window, and six views get debounced click listeners
 * that call the window's handlers. unbind clears the thirteen fields, detaches each of those
 * listeners and then drops the target, so the window's views must not be used afterwards.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class RedPacketPopupWindow_ViewBinding<T extends RedPacketPopupWindow> implements Unbinder {
  protected T target;

  private View openViewRef;
  private View unopenLayoutViewRef;
  private View openLayoutViewRef;
  private View recordViewRef;
  private View detailViewRef;
  private View layoutViewRef;

  @UiThread
  public RedPacketPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The open view is stored as a plain View, so it needs no cast check.
    view = Utils.findRequiredView(source, R.id.open, "field 'openV' and method 'onClick'");
    target.openV = view;
    openViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick, the handler that starts the grab request.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.unopenlayout, "field 'unopenLayoutV' and method 'onClick'");
    target.unopenLayoutV = view;
    unopenLayoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the onClick overload that takes the view, which is distinct from the one bound to
        // open.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.openlayout, "field 'openLayoutV' and method 'onClick'");
    target.openLayoutV = view;
    openLayoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType looks up and type-checks in one step, for fields that have no
    // listener.
    target.explainV = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explainV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.record, "field 'recordV' and method 'toRecord'");
    target.recordV = Utils.castView(view, R.id.record, "field 'recordV'", TextView.class);
    recordViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRecord();
      }
    });
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.typeV = Utils.findRequiredViewAsType(source, R.id.type, "field 'typeV'", ImageView.class);
    target.moneylayoutV = Utils.findRequiredView(source, R.id.moneylayout, "field 'moneylayoutV'");
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.statusV = Utils.findRequiredView(source, R.id.status, "field 'statusV'");
    // The end view's id comes from the core library's resource class rather than the app's,
    // matching the field's annotation.
    target.endV = Utils.findRequiredView(source, net.duohuo.core.R.id.end, "field 'endV'");
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    // The detail and layout views only receive listeners; the window keeps no field for either.
    view = Utils.findRequiredView(source, R.id.detail, "method 'toDetail'");
    detailViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClosed'");
    layoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view to onClosed, which closes the popup.
        target.onClosed(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of running on cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.openV = null;
    target.unopenLayoutV = null;
    target.openLayoutV = null;
    target.explainV = null;
    target.recordV = null;
    target.headV = null;
    target.nameV = null;
    target.typeV = null;
    target.moneylayoutV = null;
    target.money = null;
    target.statusV = null;
    target.endV = null;
    target.desV = null;

    // Listeners are detached through the stored references because the target's fields were
    // already cleared above, and detail and layout never had fields.
    openViewRef.setOnClickListener(null);
    openViewRef = null;
    unopenLayoutViewRef.setOnClickListener(null);
    unopenLayoutViewRef = null;
    openLayoutViewRef.setOnClickListener(null);
    openLayoutViewRef = null;
    recordViewRef.setOnClickListener(null);
    recordViewRef = null;
    detailViewRef.setOnClickListener(null);
    detailViewRef = null;
    layoutViewRef.setOnClickListener(null);
    layoutViewRef = null;

    this.target = null;
  }
}
