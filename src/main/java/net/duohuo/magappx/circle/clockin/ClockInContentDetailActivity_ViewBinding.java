/*
 * Looks up the activity's views when constructed and clears them again in unbind. The constructor
 * and unbind must each run once, in that order, and target is the activity whose fields are set.
 */
package net.duohuo.magappx.circle.clockin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Binds ClockInContentDetailActivity's list and manage view, and sends taps on the comment editor
 * icon to commentClick.
 */
public class ClockInContentDetailActivity_ViewBinding<T extends ClockInContentDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View editorCommentIconView;

  @UiThread
  public ClockInContentDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A findRequired lookup throws an exception naming the field when the layout lacks the id, so
    // the field is never left null.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.manageV = Utils.findRequiredView(source, R.id.manage, "field 'manageV'");
    view = Utils.findRequiredView(source, R.id.editor_comment_icon, "method 'commentClick'");
    editorCommentIconView = view;
    // The debouncing listener drops taps that arrive before the main thread has finished handling
    // the previous one, so a double tap does not run commentClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.manageV = null;

    // Removing the listener drops the view's reference to the activity.
    editorCommentIconView.setOnClickListener(null);
    editorCommentIconView = null;

    this.target = null;
  }
}
