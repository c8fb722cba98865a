/*
 * Binds MeetRankGrildViewHolder to its cell layout. It looks up the six required views by id,
 * assigns them to the holder's fields and sends debounced clicks on the item box to onClick.
 * unbind nulls those fields and removes the listener, after which this binding cannot be reused.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class MeetRankGrildViewHolder_ViewBinding<T extends MeetRankGrildViewHolder> implements Unbinder {
  protected T target;

  private View itemmBoxView;

  @UiThread
  public MeetRankGrildViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The item box is both a bound field and the click source, so one lookup serves both, and the
    // view is kept in itemmBoxView.
    target.itemmBoxV = Utils.castView(view = Utils.findRequiredView(source, R.id.itemm_box, "field 'itemmBoxV' and method 'onClick'"), R.id.itemm_box, "field 'itemmBoxV'", ViewGroup.class);
    itemmBoxView = view;
    // ButterKnife's DebouncingOnClickListener suppresses repeat clicks delivered in quick
    // succession, on top of the holder's own double-click check in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.textviewV = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textviewV'", TextView.class);
    target.viewV = Utils.findRequiredView(source, R.id.view, "field 'viewV'");
    target.viewBottomV = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottomV'");
    target.llMemberGroup = Utils.findRequiredViewAsType(source, R.id.ll_member_group, "field 'llMemberGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemmBoxV = null;
    target.picV = null;
    target.textviewV = null;
    target.viewV = null;
    target.viewBottomV = null;
    target.llMemberGroup = null;

    itemmBoxView.setOnClickListener(null);
    itemmBoxView = null;

    this.target = null;
  }
}
