/*
 * Connects a TopicApplaudDataView to its inflated layout. The constructor finds each required view
 * under source and stores the big_pic_list_two view plus nine two-element view arrays on the
 * target. It attaches debounced click listeners to eight views, one for each id named in the
 * target's @OnClick annotations. Those eight views are also kept in private fields. unbind later
 * nulls the target's fields, removes the eight listeners and drops target, so a second unbind
 * throws IllegalStateException. Construction is marked @UiThread and needs every id in the layout,
 * because ButterKnife's findRequiredView throws when an id is absent.
 */
package net.duohuo.magappx.circle.show.dataview;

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

public class TopicApplaudDataView_ViewBinding<T extends TopicApplaudDataView> implements Unbinder {
  /**
   * Set to null at the end of unbind, and that null is what the unbind guard checks.
   */
  protected T target;

  /**
   * The eight View fields below hold the clickable views only for unbind, which removes their
   * listeners and nulls them.
   */
  private View view2131230966;

  private View view2131230877;

  private View view2131230878;

  private View view2131230965;

  private View view2131231647;

  private View view2131233197;

  private View view2131231663;

  private View view2131233198;

  @UiThread
  public TopicApplaudDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This view is both a target field and a click source. The description string names both roles
    // in the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.big_pic_list_two, "field 'bigPicListTwoV' and method 'itemTwoClick'");
    target.bigPicListTwoV = view;
    view2131230966 = view;
    // The debouncing listener ignores clicks that come before it re-enables itself, so a rapid
    // double tap runs itemTwoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemTwoClick();
      }
    });
    // Each applaud box forwards to its own method, and the target maps that method to slot 0 or
    // slot 1.
    view = Utils.findRequiredView(source, R.id.applaudbox, "method 'applaudboxClick'");
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox_two, "method 'applaudboxTwoClick'");
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.big_pic_list, "method 'itemClick'");
    view2131230965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    // head is both clickable here and bound into headVs below, so the same view object serves both
    // roles.
    view = Utils.findRequiredView(source, R.id.head, "method 'headClick'");
    view2131231647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    // user_name gets its own listener calling the same headClick, which is how one @OnClick with
    // two ids is wired.
    view = Utils.findRequiredView(source, R.id.user_name, "method 'headClick'");
    view2131233197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    // The second slot mirrors the first: head_two and user_name_two both call headTwoClick.
    view = Utils.findRequiredView(source, R.id.head_two, "method 'headTwoClick'");
    view2131231663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name_two, "method 'headTwoClick'");
    view2131233198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    // Array order sets the slot: index 0 is the first id and index 1 is the *_two or numbered id.
    // The target reads every array by slot index.
    target.picVs = Utils.arrayOf(
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.covermap, "field 'picVs'", FrescoImageView.class), 
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.covermap_two, "field 'picVs'", FrescoImageView.class));
    target.picNumberVs = Utils.arrayOf(
        Utils.<TextView>findRequiredViewAsType(source, R.id.pic_number, "field 'picNumberVs'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.pic_number_two, "field 'picNumberVs'", TextView.class));
    target.headVs = Utils.arrayOf(
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.head, "field 'headVs'", FrescoImageView.class), 
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.head_two, "field 'headVs'", FrescoImageView.class));
    target.userNameVs = Utils.arrayOf(
        Utils.<TextView>findRequiredViewAsType(source, R.id.user_name, "field 'userNameVs'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.user_name_two, "field 'userNameVs'", TextView.class));
    target.applaudiconVs = Utils.arrayOf(
        Utils.<ImageView>findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconVs'", ImageView.class), 
        Utils.<ImageView>findRequiredViewAsType(source, R.id.applaudicon_two, "field 'applaudiconVs'", ImageView.class));
    target.applaudsCountVs = Utils.arrayOf(
        Utils.<TextView>findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountVs'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.applauds_count_two, "field 'applaudsCountVs'", TextView.class));
    // headTag and iconPlays are bound here before des, and unbind clears them in the same order.
    // Order has no effect on the result.
    target.headTag = Utils.arrayOf(
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class), 
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.head_tag_two, "field 'headTag'", FrescoImageView.class));
    target.iconPlays = Utils.arrayOf(
        Utils.<ImageView>findRequiredViewAsType(source, R.id.icon_play1, "field 'iconPlays'", ImageView.class), 
        Utils.<ImageView>findRequiredViewAsType(source, R.id.icon_play2, "field 'iconPlays'", ImageView.class));
    target.des = Utils.arrayOf(
        Utils.<TextView>findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.des2, "field 'des'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls each view field that was assigned on the target. The listener-only views are handled
    // through this class's own fields.
    target.bigPicListTwoV = null;
    target.picVs = null;
    target.picNumberVs = null;
    target.headVs = null;
    target.userNameVs = null;
    target.applaudiconVs = null;
    target.applaudsCountVs = null;
    target.headTag = null;
    target.iconPlays = null;
    target.des = null;

    // The listeners capture target, so they are removed before the stored views are released.
    view2131230966.setOnClickListener(null);
    view2131230966 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
    view2131230965.setOnClickListener(null);
    view2131230965 = null;
    view2131231647.setOnClickListener(null);
    view2131231647 = null;
    view2131233197.setOnClickListener(null);
    view2131233197 = null;
    view2131231663.setOnClickListener(null);
    view2131231663 = null;
    view2131233198.setOnClickListener(null);
    view2131233198 = null;

    // After this line the binding is spent, and any further unbind call throws.
    this.target = null;
  }
}
