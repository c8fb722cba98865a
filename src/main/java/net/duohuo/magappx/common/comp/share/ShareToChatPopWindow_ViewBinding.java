/*
 * Connects ShareToChatPopWindow to its inflated layout. It assigns all fourteen view fields,
 * casting des to EditText, and sends des clicks to onClick, cancel clicks to cancleClick and
 * confirm clicks to sendClick. Every lookup is required, so a layout that lacks an id or has the
 * wrong view type makes the constructor throw before any popup code reads these fields. unbind
 * nulls every field, removes the three listeners, and may run only once.
 */
package net.duohuo.magappx.common.comp.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShareToChatPopWindow_ViewBinding<T extends ShareToChatPopWindow> implements Unbinder {
  protected T target;

  private View view2131231335;

  private View view2131231037;

  private View view2131231252;

  @UiThread
  public ShareToChatPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field \'view1\'", LinearLayout.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field \'headV\'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field \'headTag\'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field \'nameV\'", TextView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field \'sexV\'", SimpleDraweeView.class);
    // The title and icon ids come from the core library's R, unlike the other ids.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field \'titleV\'", TextView.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field \'view2\'", LinearLayout.class);
    target.des2v = Utils.findRequiredViewAsType(source, R.id.des2, "field \'des2v\'", TextView.class);
    target.title1V = Utils.findRequiredViewAsType(source, R.id.title1, "field \'title1V\'", TextView.class);
    target.iconV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.icon, "field \'iconV\'", FrescoImageView.class);
    target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field \'view3\'", LinearLayout.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field \'picV\'", FrescoImageView.class);
    target.title2V = Utils.findRequiredViewAsType(source, R.id.title2, "field \'title2V\'", TextView.class);
    // des is looked up once as a plain View to receive the listener, then cast to EditText for
    // desV.
    view = Utils.findRequiredView(source, R.id.des, "field \'desV\' and method \'onClick\'");
    target.desV = Utils.castView(view, R.id.des, "field \'desV\'", EditText.class);
    view2131231335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The cancel and confirm handlers pass the clicked view on, because cancleClick and sendClick
    // each take a View parameter.
    view = Utils.findRequiredView(source, R.id.cancel, "method \'cancleClick\'");
    view2131231037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method \'sendClick\'");
    view2131231252 = view;
    // The debounced listener drops any click that arrives before the main thread re-enables
    // clicking, so a burst of fast taps on confirm does not call sendClick once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view1 = null;
    target.headV = null;
    target.headTag = null;
    target.nameV = null;
    target.sexV = null;
    target.titleV = null;
    target.view2 = null;
    target.des2v = null;
    target.title1V = null;
    target.iconV = null;
    target.view3 = null;
    target.picV = null;
    target.title2V = null;
    target.desV = null;

    // The listeners are removed through the saved views, because the target's fields are already
    // null at this point.
    view2131231335.setOnClickListener(null);
    view2131231335 = null;
    view2131231037.setOnClickListener(null);
    view2131231037 = null;
    view2131231252.setOnClickListener(null);
    view2131231252 = null;

    this.target = null;
  }
}
