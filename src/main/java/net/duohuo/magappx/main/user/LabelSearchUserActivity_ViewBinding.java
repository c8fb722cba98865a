/*
 * Wires LabelSearchUserActivity to its layout: it assigns the list, label and empty-box stub
 * fields, and routes clicks on both the search and screen views to screenClick. The findRequired
 * lookups throw if an id is missing or has the wrong type. unbind undoes each assignment and
 * listener.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class LabelSearchUserActivity_ViewBinding<T extends LabelSearchUserActivity> implements Unbinder {
  protected T target;

  /**
   * Both clicked views are kept so unbind can detach their listeners.
   */
  private View view2131232668;

  private View view2131232651;

  @UiThread
  public LabelSearchUserActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.labelV = Utils.findRequiredViewAsType(source, R.id.label, "field 'labelV'", TextView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'stub'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.search, "method 'screenClick'");
    view2131232668 = view;
    // The debouncing listener swallows rapid repeat taps, so a double tap opens the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.screen, "method 'screenClick'");
    view2131232651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call fails here instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listview = null;
    target.labelV = null;
    target.stub = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131232668.setOnClickListener(null);
    view2131232668 = null;
    view2131232651.setOnClickListener(null);
    view2131232651 = null;

    this.target = null;
  }
}
