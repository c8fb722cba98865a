/*
 * Binds GoodsContentDataView's five view fields from source and forwards taps on goods_content_box
 * to its onClick; unbind nulls those fields, removes the listener and then drops target, so a
 * second unbind throws IllegalStateException.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class GoodsContentDataView_ViewBinding<T extends GoodsContentDataView> implements Unbinder {
  protected T target;

  /**
   * The tapped box has no field on the target, so this is the only reference unbind can use to
   * clear its listener.
   */
  private View view2131231601;

  @UiThread
  public GoodsContentDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.goodsPicV = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPicV'", FrescoImageView.class);
    target.goodsTitlev = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitlev'", TextView.class);
    target.goodsLikeNumV = Utils.findRequiredViewAsType(source, R.id.goods_like_num, "field 'goodsLikeNumV'", TextView.class);
    target.goodsPriceV = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPriceV'", TextView.class);
    // purchaseV is kept as a plain View, so no type cast is checked for it.
    target.purchaseV = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseV'");
    view = Utils.findRequiredView(source, R.id.goods_content_box, "method 'onClick'");
    view2131231601 = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodsPicV = null;
    target.goodsTitlev = null;
    target.goodsLikeNumV = null;
    target.goodsPriceV = null;
    target.purchaseV = null;

    view2131231601.setOnClickListener(null);
    view2131231601 = null;

    this.target = null;
  }
}
