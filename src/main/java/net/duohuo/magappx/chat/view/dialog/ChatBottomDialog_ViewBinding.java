/*
 * Wires a ChatBottomDialog to its layout with ButterKnife. The constructor looks up each panel in
 * source, stores it on the dialog's fields and routes the taps of all six panels through one
 * listener to the dialog's onClick. unbind() undoes this and may run only once; after it, the
 * binding holds nothing.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChatBottomDialog_ViewBinding<T extends ChatBottomDialog> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can detach the click listener; the six view fields pair one-to-one with
   * the six clickable panels.
   */
  private View view2131231437;

  private View view2131231440;

  private View view2131231435;

  private View view2131231433;

  private View view2131231441;

  private View view2131231436;

  @UiThread
  public ChatBottomDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One debounced listener serves every panel, so the dialog tells panels apart by view id, and
    // quick repeated taps are dropped before they reach onClick.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // findRequiredView throws if the id is absent from the layout; the string only names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.panel_homepage, "field 'panelHomepage' and method 'onClick'");
    target.panelHomepage = Utils.castView(view, R.id.panel_homepage, "field 'panelHomepage'", TextView.class);
    view2131231437 = view;
    view.setOnClickListener(listener);
    // panel_report has no field on the dialog; it is bound for its click alone.
    view = Utils.findRequiredView(source, R.id.panel_report, "method 'onClick'");
    view2131231440 = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.panel_addBlack, "field 'panelAddBlack' and method 'onClick'");
    target.panelAddBlack = Utils.castView(view, R.id.panel_addBlack, "field 'panelAddBlack'", TextView.class);
    view2131231435 = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.panel_cancel, "field 'panelCancel' and method 'onClick'");
    target.panelCancel = Utils.castView(view, R.id.panel_cancel, "field 'panelCancel'", TextView.class);
    view2131231433 = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.panel_removeBlack, "field 'panelRemoveBlack' and method 'onClick'");
    target.panelRemoveBlack = Utils.castView(view, R.id.panel_removeBlack, "field 'panelRemoveBlack'", TextView.class);
    view2131231441 = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.panel_clearMsg, "field 'panelClearMsg' and method 'onClick'");
    target.panelClearMsg = Utils.castView(view, R.id.panel_clearMsg, "field 'panelClearMsg'", TextView.class);
    view2131231436 = view;
    view.setOnClickListener(listener);
    // pop_layout is stored but gets no click listener, so it is not among the views detached in
    // unbind().
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.panelHomepage = null;
    target.panelAddBlack = null;
    target.panelCancel = null;
    target.popLayout = null;
    target.panelClearMsg = null;
    target.panelRemoveBlack = null;

    // Listeners are removed so the views no longer call back into the dialog once the references
    // are dropped.
    view2131231437.setOnClickListener(null);
    view2131231437 = null;
    view2131231440.setOnClickListener(null);
    view2131231440 = null;
    view2131231435.setOnClickListener(null);
    view2131231435 = null;
    view2131231433.setOnClickListener(null);
    view2131231433 = null;
    view2131231441.setOnClickListener(null);
    view2131231441 = null;
    view2131231436.setOnClickListener(null);
    view2131231436 = null;

    this.target = null;
  }
}
