/*
 * Connects a FriendDynamicDataView to the child views of a source view. The constructor looks up
 * each required id and stores the view in the matching field of the target. Four views also get
 * debounced click listeners that call onApplaud, friendDynamicBoxClick, onDigest and headBoxClick
 * on the target. Those four views are kept in private fields so unbind can detach their listeners.
 * unbind undoes all of this once, and any later call throws IllegalStateException.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FriendDynamicDataView_ViewBinding<T extends FriendDynamicDataView> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a repeated call.
   */
  protected T target;

  private View applaudboxClickView;

  private View friendDynamicBoxClickView;

  private View digestClickView;

  /**
   * head_box is bound only for its click handler, so this field is the only reference to it held
   * here.
   */
  private View headBoxClickView;

  @UiThread
  public FriendDynamicDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // If source has no view with this id, this fails with an exception naming the quoted field, so
    // every id used here must exist in the inflated layout.
    target.applaudiconV = Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconV'", ImageView.class);
    applaudboxClickView = Utils.findRequiredView(source, R.id.applaudbox, "field 'applaudboxV' and method 'onApplaud'");
    target.applaudboxV = applaudboxClickView;
    // The debouncing listener drops a second tap that arrives before clicks are enabled again
    // after the first, so one quick double tap does not run onApplaud twice.
    applaudboxClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplaud();
      }
    });

    target.themeV = Utils.findRequiredViewAsType(source, R.id.theme, "field 'themeV'", TextView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
    // time and title use ids from the core library's R, while the other fields use the app's R.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.commentCountV = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCountV'", TextView.class);
    target.applaudsCountV = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    target.typeinforV = Utils.findRequiredViewAsType(source, R.id.typeinfor, "field 'typeinforV'", TextView.class);
    friendDynamicBoxClickView = Utils.findRequiredView(source, R.id.friend_dynamic_box, "field 'friendDynamicBoxV' and method 'friendDynamicBoxClick'");
    target.friendDynamicBoxV = friendDynamicBoxClickView;
    friendDynamicBoxClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendDynamicBoxClick();
      }
    });

    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    digestClickView = Utils.findRequiredView(source, R.id.digest, "field 'digestV' and method 'onDigest'");
    target.digestV = digestClickView;
    digestClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDigest();
      }
    });

    target.goodsContentBoxV = Utils.findRequiredView(source, R.id.goods_content_box, "field 'goodsContentBoxV'");
    headBoxClickView = Utils.findRequiredView(source, R.id.head_box, "method 'headBoxClick'");
    headBoxClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headBoxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.applaudiconV = null;
    target.applaudboxV = null;
    target.themeV = null;
    target.nameV = null;
    target.timeV = null;
    target.titleV = null;
    target.commentCountV = null;
    target.applaudsCountV = null;
    target.typeinforV = null;
    target.friendDynamicBoxV = null;
    target.headV = null;
    target.headTag = null;
    target.digestV = null;
    target.goodsContentBoxV = null;

    // Listeners are removed before the references are dropped, so later taps cannot call into the
    // unbound target.
    applaudboxClickView.setOnClickListener(null);
    applaudboxClickView = null;
    friendDynamicBoxClickView.setOnClickListener(null);
    friendDynamicBoxClickView = null;
    digestClickView.setOnClickListener(null);
    digestClickView = null;
    headBoxClickView.setOnClickListener(null);
    headBoxClickView = null;

    this.target = null;
  }
}
