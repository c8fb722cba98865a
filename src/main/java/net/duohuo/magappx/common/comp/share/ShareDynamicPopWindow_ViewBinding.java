/*
 * Connects ShareDynamicPopWindow to its inflated views. The constructor fills its two RecyclerView
 * fields, sends clicks on the top and cancel views to cancelClick, and loads shareTaskDes from the
 * string resources. It must run on the UI thread, with a source view that holds all of these ids.
 * unbind reverses the wiring and may run only once.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShareDynamicPopWindow_ViewBinding<T extends ShareDynamicPopWindow> implements Unbinder {
  protected T target;

  private View view2131233022;

  private View view2131231037;

  @UiThread
  public ShareDynamicPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.shareplatRecyclerView = Utils.findRequiredViewAsType(source, R.id.shareplat_recyclerview, "field \'shareplatRecyclerView\'", RecyclerView.class);
    target.shareotherRecyclerview = Utils.findRequiredViewAsType(source, R.id.shareother_recyclerview, "field \'shareotherRecyclerview\'", RecyclerView.class);
    // The top id comes from the core library's R, not the app's. Both the top and cancel views end
    // in the same cancelClick.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method \'cancelClick\'");
    view2131233022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method \'cancelClick\'");
    view2131231037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });

    // shareTaskDes is a plain string and holds no view, so unbind leaves it in place.
    Resources res = source.getResources();
    target.shareTaskDes = res.getString(R.string.share_task_des);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shareplatRecyclerView = null;
    target.shareotherRecyclerview = null;

    view2131233022.setOnClickListener(null);
    view2131233022 = null;
    view2131231037.setOnClickListener(null);
    view2131231037 = null;

    this.target = null;
  }
}
