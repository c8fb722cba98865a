/*
 * Attaches the views of a PhotoPagerActivity layout to the activity's fields and routes their
 * clicks to its handler methods, then undoes both on unbind. The constructor looks up each view by
 * id in the source view and assigns it to a field of the target. For each clickable view it keeps
 * a private reference, so unbind can later remove that view's listener. The constructor must run
 * once before unbind. A second unbind throws IllegalStateException because the first one clears
 * target. Each listener is a DebouncingOnClickListener, which forwards doClick to one method of
 * the activity.
 */
package net.duohuo.magappx.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class PhotoPagerActivity_ViewBinding<T extends PhotoPagerActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is the only marker that the
   * bindings were cleared.
   */
  protected T target;

  /**
   * Each private View field below keeps a clickable view only so unbind can remove its listener.
   * For head_box, navi_action, share_box, comment_box and thumbs_up_box this is the only reference
   * kept, since the activity has no field for them.
   */
  private View view2131232634;

  private View view2131232977;

  private View view2131232769;

  private View view2131230994;

  private View view2131231655;

  private View view2131232124;

  private View view2131232729;

  private View view2131231230;

  private View view2131232937;

  @UiThread
  public PhotoPagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager_view, "field 'mViewPager'", ViewPager.class);
    target.bottomLayoutV = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayoutV'");
    View view;
    // save is stored twice, in the activity field saveV and in a private field, so unbind can
    // clear the field and also detach onSavePic.
    view = Utils.findRequiredView(source, R.id.save, "field 'saveV' and method 'onSavePic'");
    target.saveV = view;
    view2131232634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavePic();
      }
    });
    target.countV = Utils.findRequiredViewAsType(source, R.id.count, "field 'countV'", TextView.class);
    // title_box and bottom_box (bound further down) both call bottomBoxClikc, so a tap on either
    // runs the same handler.
    view = Utils.findRequiredView(source, R.id.title_box, "field 'titleBoxV' and method 'bottomBoxClikc'");
    target.titleBoxV = view;
    view2131232977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomBoxClikc();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // shrink is found as a plain View, and castView then checks that it is an ImageView before it
    // goes into shrinkV. The listener is set on the uncast reference.
    view = Utils.findRequiredView(source, R.id.shrink, "field 'shrinkV' and method 'shrinkClick'");
    target.shrinkV = Utils.castView(view, R.id.shrink, "field 'shrinkV'", ImageView.class);
    view2131232769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shrinkClick();
      }
    });
    target.commentNumV = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNumV'", TextView.class);
    target.thumbsUpIcon = Utils.findRequiredViewAsType(source, R.id.thumbs_up_icon, "field 'thumbsUpIcon'", ImageView.class);
    target.thumbsUpNum = Utils.findRequiredViewAsType(source, R.id.thumbs_up_num, "field 'thumbsUpNum'", TextView.class);
    target.menuBoxV = Utils.findRequiredView(source, R.id.menu_box, "field 'menuBoxV'");
    view = Utils.findRequiredView(source, R.id.bottom_box, "field 'bottomBoxV' and method 'bottomBoxClikc'");
    target.bottomBoxV = view;
    view2131230994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomBoxClikc();
      }
    });
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTagV = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTagV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.countsV = Utils.findRequiredViewAsType(source, R.id.counts, "field 'countsV'", TextView.class);
    // From here on the views are bound only for clicks. Their layouts must still exist, but the
    // activity cannot reach them through a field.
    view = Utils.findRequiredView(source, R.id.head_box, "method 'headBoxClick'");
    view2131231655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action, "method 'naviActionClick'");
    view2131232124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviActionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_box, "method 'shareBox'");
    view2131232729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_box, "method 'commentBoxClick'");
    view2131231230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.thumbs_up_box, "method 'thumbsUpBoxClick'");
    view2131232937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thumbsUpBoxClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The local copy of target is checked first, so calling unbind twice throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity must not use these view fields after unbind, because they are all null from
    // here on.
    target.mViewPager = null;
    target.bottomLayoutV = null;
    target.saveV = null;
    target.countV = null;
    target.titleBoxV = null;
    target.progressBar = null;
    target.shrinkV = null;
    target.commentNumV = null;
    target.thumbsUpIcon = null;
    target.thumbsUpNum = null;
    target.menuBoxV = null;
    target.bottomBoxV = null;
    target.headV = null;
    target.headTagV = null;
    target.nameV = null;
    target.countsV = null;

    // Every anonymous listener captures target, so setting the listeners to null also removes the
    // views' references back to the activity.
    view2131232634.setOnClickListener(null);
    view2131232634 = null;
    view2131232977.setOnClickListener(null);
    view2131232977 = null;
    view2131232769.setOnClickListener(null);
    view2131232769 = null;
    view2131230994.setOnClickListener(null);
    view2131230994 = null;
    view2131231655.setOnClickListener(null);
    view2131231655 = null;
    view2131232124.setOnClickListener(null);
    view2131232124 = null;
    view2131232729.setOnClickListener(null);
    view2131232729 = null;
    view2131231230.setOnClickListener(null);
    view2131231230 = null;
    view2131232937.setOnClickListener(null);
    view2131232937 = null;

    // Clearing target last makes any later unbind hit the IllegalStateException above.
    this.target = null;
  }
}
