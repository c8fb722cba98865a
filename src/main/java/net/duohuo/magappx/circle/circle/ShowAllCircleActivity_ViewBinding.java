/*
 * On construction, binds the activity's listView field to the listview view found in the given
 * source. unbind clears that field again.
 */
package net.duohuo.magappx.circle.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Binds ShowAllCircleActivity's list.
 */
public class ShowAllCircleActivity_ViewBinding<T extends ShowAllCircleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShowAllCircleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    // Dropping target releases the activity and marks this binding as used.
    this.target = null;
  }
}
