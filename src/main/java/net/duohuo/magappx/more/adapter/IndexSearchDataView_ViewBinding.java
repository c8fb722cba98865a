/*
 * Binds IndexSearchDataView to its layout: taps on the fifth tile go to moreViewClick(), and the
 * four tile boxes, images and titles are gathered into arrays in id order. Index 0 holds tile 1
 * and index 3 holds tile 4. bindView relies on this order and loops over all four boxes. unbind()
 * nulls the three arrays, detaches the more-tile listener and clears the target; it does not touch
 * the listeners bindView set on the four tile boxes.
 */
package net.duohuo.magappx.more.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class IndexSearchDataView_ViewBinding<T extends IndexSearchDataView> implements Unbinder {
  protected T target;

  /**
   * Only the more tile is kept here, because it is the only view whose listener this binding sets.
   */
  private View picBox5V;

  @UiThread
  public IndexSearchDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pic_box5, "method 'moreViewClick'");
    picBox5V = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreViewClick();
      }
    });
    // Arguments keep their order, so pic_box1 lands at index 0 and pic_box4 at index 3, matching
    // the image and title arrays below.
    target.picBoxV = Utils.arrayOf(Utils.findRequiredView(source, R.id.pic_box1, "field 'picBoxV'"), Utils.findRequiredView(source, R.id.pic_box2, "field 'picBoxV'"), Utils.findRequiredView(source, R.id.pic_box3, "field 'picBoxV'"), Utils.findRequiredView(source, R.id.pic_box4, "field 'picBoxV'"));
    target.imageView = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.pic1, "field 'imageView'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.pic2, "field 'imageView'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.pic3, "field 'imageView'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.pic4, "field 'imageView'", FrescoImageView.class));
    target.textView = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.name1, "field 'textView'", TextView.class), Utils.findRequiredViewAsType(source, R.id.name2, "field 'textView'", TextView.class), Utils.findRequiredViewAsType(source, R.id.name3, "field 'textView'", TextView.class), Utils.findRequiredViewAsType(source, R.id.name4, "field 'textView'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here instead of reaching a null picBox5V.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picBoxV = null;
    target.imageView = null;
    target.textView = null;

    picBox5V.setOnClickListener(null);
    picBox5V = null;

    this.target = null;
  }
}
