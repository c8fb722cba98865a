/*
 * Binds a CircleBasicInfomationDataView to its layout. It finds the icon, info, create_time and
 * add views, sends clicks on add to onClick with the view and clicks on show_box to itemClick, and
 * resolves the white color into the target. unbind nulls the fields, detaches both click listeners
 * and then clears target, so a repeated call throws.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class CircleBasicInfomationDataView_ViewBinding<T extends CircleBasicInfomationDataView> implements Unbinder {
  protected T target;

  private View view2131230798;

  private View view2131232764;

  @UiThread
  public CircleBasicInfomationDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.infoV = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoV'", TextView.class);
    target.createTimeV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.create_time, "field 'createTimeV'", TextView.class);
    // add is looked up once as a plain View, then cast to TextView for the field, so the same
    // object also carries the click listener.
    view = Utils.findRequiredView(source, R.id.add, "field 'addV' and method 'onClick'");
    target.addV = Utils.castView(view, R.id.add, "field 'addV'", TextView.class);
    view2131230798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // show_box has no field on the target; it is held here only so unbind can remove its listener.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.show_box, "method 'itemClick'");
    view2131232764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Resolved from the app's R with the context's theme, then used by bindView through setCircle.
    target.white = Utils.getColor(res, theme, net.duohuo.magapp.R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.infoV = null;
    target.createTimeV = null;
    target.addV = null;

    // Listeners are removed through the held views before those references are nulled; nulling the
    // target's fields above does not detach them.
    view2131230798.setOnClickListener(null);
    view2131230798 = null;
    view2131232764.setOnClickListener(null);
    view2131232764 = null;

    this.target = null;
  }
}
