/*
 * Binds UserHomeActivity's layout views and one color to its fields and wires four clickable areas
 * to its handlers. The constructor looks up each required view, stores every clicked view in a
 * private field, and resolves grey_bg through the source view's context. unbind clears the view
 * fields and click listeners and may run only once. The edit layout is both a bound field and a
 * click target, and two handlers receive the clicked view.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class UserHomeActivity_ViewBinding<T extends UserHomeActivity> implements Unbinder {
  protected T target;

  private View view2131231410;

  private View view2131231577;

  private View view2131231084;

  private View view2131230907;

  /**
   * Must run on the UI thread; every required lookup fails if its ID is absent from the layout.
   */
  @UiThread
  public UserHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.attentionChatLayoutV = Utils.findRequiredView(source, R.id.attention_chat_layout, "field 'attentionChatLayoutV'");
    target.attentionTextV = Utils.findRequiredViewAsType(source, R.id.attention_text, "field 'attentionTextV'", TextView.class);
    target.attentionImg = Utils.findRequiredViewAsType(source, R.id.attention_img, "field 'attentionImg'", ImageView.class);
    // One lookup serves both the editlayoutV field and the onEdit click listener.
    view = Utils.findRequiredView(source, R.id.edit_layout, "field 'editlayoutV' and method 'onEdit'");
    target.editlayoutV = view;
    view2131231410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit();
      }
    });
    target.framelayoutV = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'framelayoutV'", FrameLayout.class);
    // Gift and chat areas are not stored on the activity, only here, so unbind can reach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.gift_layout, "method 'giftLayoutClick'");
    view2131231577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_layout, "method 'chatLayoutClick'");
    view2131231084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler and attentionClick receive the clicked view, unlike onEdit and
        // giftLayoutClick.
        target.chatLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention, "method 'attentionClick'");
    view2131230907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attentionClick(p0);
      }
    });
    // The color is read with the context's theme as well as its resources, so a theme-dependent
    // color value resolves correctly.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey_bg = Utils.getColor(res, theme, R.color.grey_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.attentionChatLayoutV = null;
    target.attentionTextV = null;
    target.attentionImg = null;
    target.editlayoutV = null;
    target.framelayoutV = null;

    // Each stored view has its listener removed and its reference dropped, releasing the handlers
    // that point back to the activity.
    view2131231410.setOnClickListener(null);
    view2131231410 = null;
    view2131231577.setOnClickListener(null);
    view2131231577 = null;
    view2131231084.setOnClickListener(null);
    view2131231084 = null;
    view2131230907.setOnClickListener(null);
    view2131230907 = null;

    this.target = null;
  }
}
