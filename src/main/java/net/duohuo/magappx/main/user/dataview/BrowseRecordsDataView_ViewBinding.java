/*
 * Binds BrowseRecordsDataView's views and clicks. The swipe layout and description text go into
 * the target's fields. The description view also gets a debounced listener that calls desClick,
 * and the delete view gets one that calls deleteClick. unbind undoes all of this and may run once.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class BrowseRecordsDataView_ViewBinding<T extends BrowseRecordsDataView> implements Unbinder {
  protected T target;

  private View desClickView;

  private View deleteClickView;

  @UiThread
  public BrowseRecordsDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.swipeMenuLayoutV = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayoutV'", SwipeMenuLayout.class);
    // The description view is looked up once and serves both the field and the click method, so
    // the description string names both.
    View view = Utils.findRequiredView(source, R.id.des, "field 'desV' and method 'desClick'");
    // castView checks that the view is a TextView before assigning it.
    target.desV = Utils.castView(view, R.id.des, "field 'desV'", TextView.class);
    desClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.desClick();
      }
    });
    deleteClickView = Utils.findRequiredView(source, R.id.delete, "method 'deleteClick'");
    deleteClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeMenuLayoutV = null;
    target.desV = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the released row.
    desClickView.setOnClickListener(null);
    desClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;

    this.target = null;
  }
}
