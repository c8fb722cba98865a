/*
 * Binds CommunityInfoActivity's four view fields and two click handlers to the views under a root
 * view, and undoes that in unbind. The go view is both stored as goV and wired to goClick. The
 * history view is wired to toHistory but kept only privately, because the activity declares no
 * field for it. The private references let unbind detach both listeners after the target fields
 * are nulled, and a second unbind throws.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class CommunityInfoActivity_ViewBinding<T extends CommunityInfoActivity> implements Unbinder {
  protected T target;

  private View view2131231591;

  private View view2131231677;

  @UiThread
  public CommunityInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.assistantHeadV = Utils.findRequiredViewAsType(source, R.id.assistantHead, "field 'assistantHeadV'", FrescoImageView.class);
    // The title id comes from the core library's R class, not the app's, so the layout must use
    // that id.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go, "field 'goV' and method 'goClick'");
    // castView checks that the go view is a TextView; the same instance also receives the
    // debounced click listener.
    target.goV = Utils.castView(view, R.id.go, "field 'goV'", TextView.class);
    view2131231591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goClick();
      }
    });
    // Only a method is bound to this view, so a missing view fails with a message naming just
    // toHistory.
    view = Utils.findRequiredView(source, R.id.history, "method 'toHistory'");
    view2131231677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because toHistory takes a View parameter.
        target.toHistory(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.assistantHeadV = null;
    target.titleV = null;
    target.desV = null;
    target.goV = null;

    // Listeners are removed through the private references, since the history view has no field on
    // the target.
    view2131231591.setOnClickListener(null);
    view2131231591 = null;
    view2131231677.setOnClickListener(null);
    view2131231677 = null;

    this.target = null;
  }
}
