/*
 * Connects a ToolDataView to its layout. The constructor fills each field from its id and sends
 * clicks on the delete icon to deleteIconClick through a debouncing listener. unbind clears the
 * fields and the listener, and it can run only once per binding.
 */
package net.duohuo.magappx.find.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class ToolDataView_ViewBinding<T extends ToolDataView> implements Unbinder {
  protected T target;

  private View deleteIconView;

  @UiThread
  public ToolDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Here R is the core library's class imported above, so text and icon use net.duohuo.core ids,
    // while delete_icon and box use the fully qualified app R.
    target.textV = Utils.findRequiredViewAsType(source, R.id.text, "field 'textV'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", FrescoImageView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.delete_icon, "field 'deleteIcon' and method 'deleteIconClick'");
    // castView checks that the view already found is an ImageView, and fails with the field name
    // if it is not.
    target.deleteIcon = Utils.castView(view, net.duohuo.magapp.R.id.delete_icon, "field 'deleteIcon'", ImageView.class);
    // Kept separately so unbind can remove the listener after the target field is set to null.
    deleteIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteIconClick();
      }
    });
    target.box = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.box, "field 'box'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textV = null;
    target.icon = null;
    target.deleteIcon = null;
    target.box = null;

    // Detaching the listener drops its hold on the target.
    deleteIconView.setOnClickListener(null);
    deleteIconView = null;

    this.target = null;
  }
}
