/*
 * Wires FriendIndexDynamicDataview to its layout. Each of the three thumbnail views gets a
 * debounced listener that passes the tapped view to picClick, then the thumbnails and their play
 * overlays are collected into the imageV and playV arrays in first, second, third order. unbind
 * clears both arrays and the three listeners.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FriendIndexDynamicDataview_ViewBinding<T extends FriendIndexDynamicDataview> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the clicked views so unbind can detach exactly the listeners it
   * attached.
   */
  private View view2131231484;

  private View view2131232920;

  private View view2131232687;

  @UiThread
  public FriendIndexDynamicDataview_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.first, "method 'picClick'");
    view2131231484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets picClick tell the three slots apart by view id.
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second, "method 'picClick'");
    view2131232687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.third, "method 'picClick'");
    view2131232920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    });
    // Array order must match the slot index used by bindView and picClick, so first maps to index
    // 0 and third to index 2.
    target.imageV = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.first, "field 'imageV'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.second, "field 'imageV'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.third, "field 'imageV'", FrescoImageView.class));
    target.playV = Utils.arrayOf(Utils.findRequiredView(source, R.id.play_first, "field 'playV'"), Utils.findRequiredView(source, R.id.play_second, "field 'playV'"), Utils.findRequiredView(source, R.id.play_third, "field 'playV'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageV = null;
    target.playV = null;

    view2131231484.setOnClickListener(null);
    view2131231484 = null;
    view2131232687.setOnClickListener(null);
    view2131232687 = null;
    view2131232920.setOnClickListener(null);
    view2131232920 = null;

    this.target = null;
  }
}
