/*
 * Attaches a MagSocketChatActivity to its layout. The constructor looks up the input field and the
 * chat list, stores them on the activity, and wires seven views to activity click handlers through
 * debouncing listeners. unbind reverses all of this and must run once, after the constructor; a
 * second call throws because target is already null by then. The seven view fields exist so that
 * unbind can detach each listener it set.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.view.MagChatListView;

public class MagSocketChatActivity_ViewBinding<T extends MagSocketChatActivity> implements Unbinder {
  /**
   * Set in the constructor and set to null at the end of unbind; that null is how unbind
   * recognises that the bindings are already cleared.
   */
  protected T target;

  private View view2131233212;

  private View view2131231737;

  private View view2131232703;

  private View view2131232728;

  private View view2131231186;

  private View view2131230901;

  private View view2131232546;

  @UiThread
  public MagSocketChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error quoting the given description if the id is absent
    // or the view is not an EditText, so a layout without et_input breaks at bind time rather than
    // later.
    target.etInputV = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInputV'", EditText.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagChatListView.class);
    view = Utils.findRequiredView(source, R.id.video, "method 'onVideo'");
    view2131233212 = view;
    // DebouncingOnClickListener drops further clicks until it re-enables, so a fast double tap
    // does not run onVideo twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideo();
      }
    });
    // Unlike the other ids here, image is taken from the core module's R class rather than the
    // app's.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.image, "method 'onImage'");
    view2131231737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'sendMessage'");
    view2131232703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareClick, "method 'shareClick'");
    view2131232728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_all, "method 'onNotify'");
    view2131231186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotify();
      }
    });
    view = Utils.findRequiredView(source, R.id.at_message, "method 'onAtMessage'");
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAtMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshok, "method 'onrefreshOk'");
    view2131232546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrefreshOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the last step below sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields lets these views be released along with the old layout.
    target.etInputV = null;
    target.listV = null;

    // Each listener is removed before its reference is dropped; the anonymous listeners capture
    // target, so leaving them attached keeps the activity reachable from the views.
    view2131233212.setOnClickListener(null);
    view2131233212 = null;
    view2131231737.setOnClickListener(null);
    view2131231737 = null;
    view2131232703.setOnClickListener(null);
    view2131232703 = null;
    view2131232728.setOnClickListener(null);
    view2131232728 = null;
    view2131231186.setOnClickListener(null);
    view2131231186 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131232546.setOnClickListener(null);
    view2131232546 = null;

    this.target = null;
  }
}
