/*
 * Attaches BusinessInfoActivity's five view fields with ButterKnife and clears them again in
 * unbind(), which throws if called a second time.
 */
package net.duohuo.magappx.circle.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LinearListView;

/**
 * Binds BusinessInfoActivity's views. childs, child_title and show_top are optional.
 */
public class BusinessInfoActivity_ViewBinding<T extends BusinessInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BusinessInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Optional lookups set the field to null when the layout lacks the id, so the activity must
    // check these three before use.
    target.childsV = Utils.findOptionalViewAsType(source, R.id.childs, "field 'childsV'", LinearListView.class);
    target.childTitle = Utils.findOptionalViewAsType(source, R.id.child_title, "field 'childTitle'", TextView.class);
    // thread_box and show_box are required: a layout without them fails here with an exception
    // naming the field.
    target.threadBoxV = Utils.findRequiredView(source, R.id.thread_box, "field 'threadBoxV'");
    target.showBoxV = Utils.findRequiredView(source, R.id.show_box, "field 'showBoxV'");
    target.showTopV = Utils.findOptionalViewAsType(source, R.id.show_top, "field 'showTopV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.childsV = null;
    target.childTitle = null;
    target.threadBoxV = null;
    target.showBoxV = null;
    target.showTopV = null;

    // Clearing target is what makes a second unbind() throw.
    this.target = null;
  }
}
