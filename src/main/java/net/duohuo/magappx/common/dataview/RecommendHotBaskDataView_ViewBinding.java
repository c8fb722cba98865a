/*
 * Connects a RecommendHotBaskDataView to its layout. The constructor finds the required
 * RecyclerView and stores it in the target's field. unbind clears that field and drops the target.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class RecommendHotBaskDataView_ViewBinding<T extends RecommendHotBaskDataView> implements Unbinder {
  protected T target;

  @UiThread
  public RecommendHotBaskDataView_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view found is not a RecyclerView.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerview = null;

    this.target = null;
  }
}
