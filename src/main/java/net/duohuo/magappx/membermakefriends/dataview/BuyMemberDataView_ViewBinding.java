/*
 * Connects BuyMemberDataView to its inflated layout. The constructor finds the required pic view,
 * stores it as the target's frescoImageView and routes its clicks to picClick; unbind undoes both
 * steps.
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

public class BuyMemberDataView_ViewBinding<T extends BuyMemberDataView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view it was attached to.
   */
  private View view2131232323;

  @UiThread
  public BuyMemberDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.frescoImageView = Utils.castView(view = Utils.findRequiredView(source, R.id.pic, "field 'frescoImageView' and method 'picClick'"), R.id.pic, "field 'frescoImageView'", FrescoImageView.class);
    view2131232323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frescoImageView = null;

    view2131232323.setOnClickListener(null);
    view2131232323 = null;

    this.target = null;
  }
}
