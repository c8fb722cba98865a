/*
 * Binds a layout that shows two items side by side. Each pair of ids, such as `x` and `x_two`,
 * becomes a two-element array on the target, with slot 0 for the first item and slot 1 for the
 * second. Six views get debounced listeners, and each one calls its own no-argument method on the
 * target. The constructor wires all the clicks first and then fills the arrays. `unbind` clears
 * the one view field and all the arrays, detaches the six listeners, and finally drops the target.
 */
package net.duohuo.magappx.circle.forum.dataview;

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

/**
 * The bound `T` lets subclasses of FroumDataView share this binding; `target` is nulled by
 * `unbind`.
 */
public class FroumDataView_ViewBinding<T extends FroumDataView> implements Unbinder {
  protected T target;

  /**
   * These six fields exist only so `unbind` can detach the listeners; only `bigPicListTwoV` is
   * also stored on the target.
   */
  private View bigPicListTwoClickView;

  private View bigPicListClickView;

  private View headClickView;

  private View headTwoClickView;

  private View applaudboxClickView;

  private View applaudboxTwoClickView;

  @UiThread
  public FroumDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.big_pic_list_two, "field 'bigPicListTwoV' and method 'itemTwoClick'");
    // Stored as a plain View without a cast, so no type check is done for `big_pic_list_two`.
    target.bigPicListTwoV = view;
    bigPicListTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Target handlers take no argument, so which view was clicked is fixed by which listener
        // fires, not by `p0`.
        target.itemTwoClick();
      }
    });
    // The first slot's `big_pic_list` has no target field; it is reachable only through
    // `itemClick()`.
    view = Utils.findRequiredView(source, R.id.big_pic_list, "method 'itemClick'");
    bigPicListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    // `headView` is the clickable container, while the avatar image `head` is bound separately
    // into `headVs[0]`.
    view = Utils.findRequiredView(source, R.id.headView, "method 'headClick'");
    headClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.headView_two, "method 'headTwoClick'");
    headTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox, "method 'applaudboxClick'");
    applaudboxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox_two, "method 'applaudboxTwoClick'");
    applaudboxTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxTwoClick();
      }
    });
    // `arrayOf` keeps argument order, so for example `picVs[0]` is `covermap` and `picVs[1]` is
    // `covermap_two`. Both lookups share one description, so an error message does not say which
    // slot failed.
    target.picVs = Utils.arrayOf(Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.covermap, "field 'picVs'", FrescoImageView.class), Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.covermap_two, "field 'picVs'", FrescoImageView.class));
    target.picNumberVs = Utils.arrayOf(Utils.<TextView>findRequiredViewAsType(source, R.id.pic_number, "field 'picNumberVs'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.pic_number_two, "field 'picNumberVs'", TextView.class));
    target.headVs = Utils.arrayOf(Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.head, "field 'headVs'", FrescoImageView.class), Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.head_two, "field 'headVs'", FrescoImageView.class));
    target.userNameVs = Utils.arrayOf(Utils.<TextView>findRequiredViewAsType(source, R.id.user_name, "field 'userNameVs'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.user_name_two, "field 'userNameVs'", TextView.class));
    target.applaudiconVs = Utils.arrayOf(Utils.<ImageView>findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconVs'", ImageView.class), Utils.<ImageView>findRequiredViewAsType(source, R.id.applaudicon_two, "field 'applaudiconVs'", ImageView.class));
    target.applaudsCountVs = Utils.arrayOf(Utils.<TextView>findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountVs'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.applauds_count_two, "field 'applaudsCountVs'", TextView.class));
    // This pair uses `des`/`des2` rather than a `_two` suffix, but it follows the same rule: index
    // 0 is the first item, index 1 the second.
    target.des = Utils.arrayOf(Utils.<TextView>findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, R.id.des2, "field 'des'", TextView.class));
    target.headTag = Utils.arrayOf(Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class), Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.head_tag_two, "field 'headTag'", FrescoImageView.class));
    // `icon_play1` goes to index 0 and `icon_play2` to index 1. The code only looks them up and
    // attaches no listener.
    target.iconPlays = Utils.arrayOf(Utils.<ImageView>findRequiredViewAsType(source, R.id.icon_play1, "field 'iconPlays'", ImageView.class), Utils.<ImageView>findRequiredViewAsType(source, R.id.icon_play2, "field 'iconPlays'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means bindings were already cleared, so a repeated call throws instead of
    // detaching twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bigPicListTwoV = null;
    // Whole arrays are dropped rather than element by element, so any copy the target kept of an
    // array keeps its views.
    target.picVs = null;
    target.picNumberVs = null;
    target.headVs = null;
    target.userNameVs = null;
    target.applaudiconVs = null;
    target.applaudsCountVs = null;
    target.des = null;
    target.headTag = null;
    target.iconPlays = null;

    // The listeners capture `target`. Removing them stops the views from keeping the target
    // reachable after unbinding.
    bigPicListTwoClickView.setOnClickListener(null);
    bigPicListTwoClickView = null;
    bigPicListClickView.setOnClickListener(null);
    bigPicListClickView = null;
    headClickView.setOnClickListener(null);
    headClickView = null;
    headTwoClickView.setOnClickListener(null);
    headTwoClickView = null;
    applaudboxClickView.setOnClickListener(null);
    applaudboxClickView = null;
    applaudboxTwoClickView.setOnClickListener(null);
    applaudboxTwoClickView = null;

    // Cleared last, so the guard at the top of `unbind` rejects any later call.
    this.target = null;
  }
}
