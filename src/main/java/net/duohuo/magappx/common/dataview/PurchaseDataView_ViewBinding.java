/*
 * Binds six views of a PurchaseDataView to its fields and wires five of them to click methods,
 * using ButterKnife lookup helpers that throw when a required view is missing from the source. The
 * constructor runs on the UI thread. It looks up each view, stores it on the target and keeps its
 * own reference to each clickable view. unbind later clears the target's fields, detaches those
 * listeners and drops the target, so it can succeed only once.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PurchaseDataView_ViewBinding<T extends PurchaseDataView> implements Unbinder {
  /**
   * Held until unbind. It is null afterwards, and that is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the vip_box view. The other four view fields
   * below do the same for their own clickable views.
   */
  private View view2131233303;

  private View view2131233305;

  private View view2131233066;

  private View view2131233304;

  private View view2131232465;

  @UiThread
  public PurchaseDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.vip_box, "field 'vipBoxV' and method 'vipBoxClick'");
    target.vipBoxV = view;
    view2131233303 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished the
    // current one, so a rapid double tap calls vipBoxClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipBoxClick();
      }
    });
    // vip_toast_text has no click method, so no reference is kept for it.
    target.vipToastTextV = Utils.findRequiredViewAsType(source, R.id.vip_toast_text, "field 'vipToastTextV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_play, "field 'vipPlayV' and method 'vipPlayClick'");
    // castView checks that the found view is a TextView and throws with the field description if
    // it is not.
    target.vipPlayV = Utils.castView(view, R.id.vip_play, "field 'vipPlayV'", TextView.class);
    view2131233305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.try_see, "field 'trySeeV' and method 'trySeeClick'");
    target.trySeeV = Utils.castView(view, R.id.try_see, "field 'trySeeV'", TextView.class);
    view2131233066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trySeeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_opening, "field 'vipOpeningV' and method 'vipOpeningClcik'");
    target.vipOpeningV = Utils.castView(view, R.id.vip_opening, "field 'vipOpeningV'", TextView.class);
    view2131233304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipOpeningClcik();
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseV' and method 'purchaseClick'");
    target.purchaseV = Utils.castView(view, R.id.purchase, "field 'purchaseV'", TextView.class);
    view2131232465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchaseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here instead of dereferencing listener views that were already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vipBoxV = null;
    target.vipToastTextV = null;
    target.vipPlayV = null;
    target.trySeeV = null;
    target.vipOpeningV = null;
    target.purchaseV = null;

    // Listeners are removed before the references are dropped, so these views stop calling back
    // into a target whose fields are now null.
    view2131233303.setOnClickListener(null);
    view2131233303 = null;
    view2131233305.setOnClickListener(null);
    view2131233305 = null;
    view2131233066.setOnClickListener(null);
    view2131233066 = null;
    view2131233304.setOnClickListener(null);
    view2131233304 = null;
    view2131232465.setOnClickListener(null);
    view2131232465 = null;

    this.target = null;
  }
}
