/*
 * Connects MeetPairSuccessActivity to its layout. The constructor stores three required views in
 * the activity and routes clicks on the send and continue buttons to pairSendMsgClick and
 * ontinuePairClick. unbind() undoes this once. A missing id or a wrong view type throws
 * IllegalStateException during construction.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class MeetPairSuccessActivity_ViewBinding<T extends MeetPairSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can remove the listener.
   */
  private View view2131232261;

  private View view2131232211;

  @UiThread
  public MeetPairSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.pairBoxV = Utils.findRequiredView(source, R.id.pair_box, "field 'pairBoxV'");
    target.pairEditTextV = Utils.findRequiredViewAsType(source, R.id.pair_edit_text, "field 'pairEditTextV'", EditText.class);
    target.pairPicV = Utils.findRequiredViewAsType(source, R.id.pair_pic, "field 'pairPicV'", FrescoImageView.class);
    view2131232261 = Utils.findRequiredView(source, R.id.pair_send_msg, "method 'pairSendMsgClick'");
    // Debounced: a repeated tap before clicks are re-enabled on the main thread is ignored, so one
    // quick double tap does not send the message twice.
    view2131232261.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pairSendMsgClick();
      }
    });
    view2131232211 = Utils.findRequiredView(source, R.id.ontinue_pair, "method 'ontinuePairClick'");
    view2131232211.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontinuePairClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws. Otherwise target is cleared, then the activity's fields, then the
    // listeners, which capture target and would otherwise keep the activity reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pairBoxV = null;
    target.pairEditTextV = null;
    target.pairPicV = null;

    view2131232261.setOnClickListener(null);
    view2131232261 = null;
    view2131232211.setOnClickListener(null);
    view2131232211 = null;
  }
}
