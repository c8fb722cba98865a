/*
 * Looks up the listview and toast views in the given root and stores them in the activity's
 * groupMemberLv and toast fields; unbind nulls both fields and drops its reference to the
 * activity.
 */
package net.duohuo.magappx.openimui.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class GroupListInfoActivity_ViewBinding<T extends GroupListInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GroupListInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, quoting the field name, when the id is absent or the view is
    // not of the requested type.
    target.groupMemberLv = Utils.findRequiredViewAsType(source, R.id.listview, "field 'groupMemberLv'", MagListView.class);
    target.toast = Utils.findRequiredViewAsType(source, R.id.toast, "field 'toast'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupMemberLv = null;
    target.toast = null;

    this.target = null;
  }
}
