/*
 * Wires FriendIndexPopupWindow's clicks. The constructor looks up each required view in the
 * inflated source, keeps a reference to it, and sets a debouncing listener that calls the matching
 * target method. unbind() removes every listener, drops the references and clears the target. Both
 * the cancel view and the core "top" view route to onCancel.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FriendIndexPopupWindow_ViewBinding<T extends FriendIndexPopupWindow> implements Unbinder {
  protected T target;

  /**
   * Each view field keeps the view its listener was set on, so unbind() can clear that listener
   * later.
   */
  private View view2131232730;

  private View view2131232732;

  private View view2131233349;

  private View view2131232575;

  private View view2131231037;

  private View view2131233022;

  @UiThread
  public FriendIndexPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.share_card, "method 'onCard'");
    view2131232730 = view;
    // ButterKnife's DebouncingOnClickListener drops quick repeat clicks, so a double tap reaches
    // the target method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_chat, "method 'onChat'");
    view2131232732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.word_of_command, "method 'onCommand'");
    view2131233349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommand();
      }
    });
    view = Utils.findRequiredView(source, R.id.report, "method 'onReport'");
    view2131232575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    view2131231037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    // The id comes from the core module's R, not the app's, and is bound to the same onCancel as
    // the cancel view.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'onCancel'");
    view2131233022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran; a second call throws instead of working on cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131232730.setOnClickListener(null);
    view2131232730 = null;
    view2131232732.setOnClickListener(null);
    view2131232732 = null;
    view2131233349.setOnClickListener(null);
    view2131233349 = null;
    view2131232575.setOnClickListener(null);
    view2131232575 = null;
    view2131231037.setOnClickListener(null);
    view2131231037 = null;
    view2131233022.setOnClickListener(null);
    view2131233022 = null;

    // Clearing the target marks the binding as used up for the guard above.
    this.target = null;
  }
}
