/*
 * Binds a ShowInterestedDataView's recommendations row, its heading text and its layout view by id
 * at construction. unbind sets those three fields back to null. No click listeners are attached.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShowInterestedDataView_ViewBinding<T extends ShowInterestedDataView> implements Unbinder {
  protected T target;

  @UiThread
  public ShowInterestedDataView_ViewBinding(T target, View source) {
    this.target = target;

    target.recommentsLine = Utils.findRequiredViewAsType(source, R.id.recomments, "field 'recommentsLine'", LinearLayout.class);
    target.textInterested = Utils.findRequiredViewAsType(source, R.id.text_interested, "field 'textInterested'", TextView.class);
    target.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call clears the target
    // at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recommentsLine = null;
    target.textInterested = null;
    target.layout = null;

    this.target = null;
  }
}
