/*
 * Connects FriendPrivacySettingActivity to its layout. The constructor finds five toggle views by
 * id, stores each in the activity's matching field, and sends each toggle's clicks to its own
 * no-argument handler on the activity through a debouncing listener. Each toggle is also kept in a
 * private field here so that unbind can later remove its listener. unbind can succeed only once,
 * because it sets target to null and a second call throws.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FriendPrivacySettingActivity_ViewBinding<T extends FriendPrivacySettingActivity> implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Holds the protect_eye toggle only so unbind can clear its click listener. The four view fields
   * below do the same for their own toggles.
   */
  private View view2131232460;

  private View view2131231366;

  private View view2131231795;

  private View view2131231794;

  private View view2131231793;

  @UiThread
  public FriendPrivacySettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, so the layout must contain this toggle. The
    // description string names the field and method in that failure.
    view = Utils.findRequiredView(source, R.id.protect_eye, "field 'protectEyeV' and method 'protectEyeClick'");
    target.protectEyeV = Utils.castView(view, R.id.protect_eye, "field 'protectEyeV'", ToggleButton.class);
    view2131232460 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap calls
    // protectEyeClick once rather than flipping the setting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.protectEyeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.distance, "field 'distanceV' and method 'distanceClick'");
    target.distanceV = Utils.castView(view, R.id.distance, "field 'distanceV'", ToggleButton.class);
    view2131231366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.distanceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.is_meet_hide, "field 'meetHideV' and method 'isMeetHideClick'");
    target.meetHideV = Utils.castView(view, R.id.is_meet_hide, "field 'meetHideV'", ToggleButton.class);
    view2131231795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isMeetHideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.is_list_hide, "field 'listHideV' and method 'isListHideClick'");
    target.listHideV = Utils.castView(view, R.id.is_list_hide, "field 'listHideV'", ToggleButton.class);
    view2131231794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isListHideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.is_hide_dynamic, "field 'hideDynamicV' and method 'isHideDynamicClick'");
    target.hideDynamicV = Utils.castView(view, R.id.is_hide_dynamic, "field 'hideDynamicV'", ToggleButton.class);
    view2131231793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isHideDynamicClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind stops here instead
    // of running on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.protectEyeV = null;
    target.distanceV = null;
    target.meetHideV = null;
    target.listHideV = null;
    target.hideDynamicV = null;

    // Listeners are removed as well as the references dropped. Each anonymous listener refers to
    // target and would otherwise keep the activity reachable through its view.
    view2131232460.setOnClickListener(null);
    view2131232460 = null;
    view2131231366.setOnClickListener(null);
    view2131231366 = null;
    view2131231795.setOnClickListener(null);
    view2131231795 = null;
    view2131231794.setOnClickListener(null);
    view2131231794 = null;
    view2131231793.setOnClickListener(null);
    view2131231793 = null;

    this.target = null;
  }
}
