/*
 * Binds UserAuthenticationActivity's list view from its layout and clears it on unbind. The lookup
 * fails if the view is missing or is not a MagListView.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magapp.R;

public class UserAuthenticationActivity_ViewBinding<T extends UserAuthenticationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UserAuthenticationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;

    this.target = null;
  }
}
