/*
 * Connects AtGroupMemberListDataView fields to views in its inflated layout and sends taps on the
 * row container to its onclick method. The constructor looks up each required view, failing if one
 * is missing or of the wrong type. It keeps the clickable view so unbind can detach its listener.
 * unbind clears the fields and may run only once; a second call throws IllegalStateException.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

public class AtGroupMemberListDataView_ViewBinding<T extends AtGroupMemberListDataView> implements Unbinder {
  protected T target;

  private View view2131231456;

  @UiThread
  public AtGroupMemberListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.friendFansAvatar = Utils.findRequiredViewAsType(source, R.id.friend_fans_avatar, "field 'friendFansAvatar'", SimpleDraweeView.class);
    target.friendFansName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'friendFansName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fans_item, "field 'fansItem' and method 'onclick'");
    target.fansItem = Utils.castView(view, R.id.fans_item, "field 'fansItem'", LinearLayout.class);
    view2131231456 = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap does not run onclick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    target.levelV = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelV'", SimpleDraweeView.class);
    target.llMemberGroup = Utils.findRequiredViewAsType(source, R.id.ll_member_group, "field 'llMemberGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.friendFansAvatar = null;
    target.friendFansName = null;
    target.fansItem = null;
    target.levelV = null;
    target.llMemberGroup = null;

    // The listener is removed from the stored view because the target's field has already been
    // nulled above.
    view2131231456.setOnClickListener(null);
    view2131231456 = null;

    this.target = null;
  }
}
