/*
 * Connects a ShowGiveGiftDataView to the widgets of its layout. The constructor looks up each
 * required view by id, casts it and stores it in the target's fields, then attaches debounced
 * click listeners to the all-gifts head and the icon. unbind reverses this: it sets those fields
 * to null, detaches the two listeners and drops the target. It can run only once per binding.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowGiveGiftDataView_ViewBinding<T extends ShowGiveGiftDataView> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View viewGiftHeadAll;

  private View viewIcon;

  @UiThread
  public ShowGiveGiftDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // This variable is reused for the two views that receive both a field and a click method.
    View view;
    target.fiipperV = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'fiipperV'", ViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.gift_head_all, "field 'giftHeadAllV' and method 'giftHeadAllClick'");
    target.giftHeadAllV = Utils.castView(view, R.id.gift_head_all, "field 'giftHeadAllV'", ImageView.class);
    viewGiftHeadAll = view;
    // DebouncingOnClickListener ignores rapid repeated taps before it calls the target's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftHeadAllClick();
      }
    });
    target.giftView = Utils.findRequiredView(source, R.id.gift_view, "field 'giftView'");
    target.giftEmpty = Utils.findRequiredView(source, R.id.gift_empty, "field 'giftEmpty'");
    target.itemV = Utils.findRequiredView(source, R.id.item, "field 'itemV'");
    target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
    // The icon id and the text id come from the core module's resources, not from this app's R.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.icon, "field 'iconV' and method 'iconClick'");
    target.iconV = Utils.castView(view, net.duohuo.core.R.id.icon, "field 'iconV'", FrescoImageView.class);
    viewIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iconClick();
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.text, "field 'textView'", TextView.class);
    target.paddingV = Utils.findRequiredView(source, R.id.padding, "field 'paddingV'");
    // The six gift avatar slots are collected into one array in order, from head1 to head6.
    target.giftHeadsv = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.gift_head1, "field 'giftHeadsv'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.gift_head2, "field 'giftHeadsv'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.gift_head3, "field 'giftHeadsv'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.gift_head4, "field 'giftHeadsv'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.gift_head5, "field 'giftHeadsv'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.gift_head6, "field 'giftHeadsv'", FrescoImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails at once with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fiipperV = null;
    target.giftHeadAllV = null;
    target.giftView = null;
    target.giftEmpty = null;
    target.itemV = null;
    target.lineV = null;
    target.iconV = null;
    target.textView = null;
    target.paddingV = null;
    target.giftHeadsv = null;

    // The listeners are removed so these views stop calling back into a target that has been
    // released.
    viewGiftHeadAll.setOnClickListener(null);
    viewGiftHeadAll = null;
    viewIcon.setOnClickListener(null);
    viewIcon = null;

    this.target = null;
  }
}
