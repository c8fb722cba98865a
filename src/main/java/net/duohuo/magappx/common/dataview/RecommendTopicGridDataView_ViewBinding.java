/*
 * Wires a RecommendTopicGridDataView to its layout. The constructor finds four required views.
 * Three topic views get a listener that passes the tapped view to topicClick, and the fourth gets
 * one that calls topicMoreClick. Two three-slot arrays on the target are then filled with the
 * topic texts and their images. unbind undoes this: it nulls the arrays, removes the four
 * listeners and forgets the target, and it may run only once after the constructor.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class RecommendTopicGridDataView_ViewBinding<T extends RecommendTopicGridDataView> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listeners set here; each of the four fields, named by
   * number, holds one looked-up view.
   */
  private View view2131233041;

  private View view2131233043;

  private View view2131233045;

  private View view2131233047;

  @UiThread
  public RecommendTopicGridDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.topic1, "method 'topicClick'");
    view2131233041 = view;
    // DebouncingOnClickListener ignores repeat clicks that come before it re-enables itself on the
    // main thread, so a fast double tap calls topicClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic2, "method 'topicClick'");
    view2131233043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic3, "method 'topicClick'");
    view2131233045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicClick(p0);
      }
    });
    // This view is looked up by a numeric resource id, not an R.id name; its click ignores the
    // view and calls topicMoreClick.
    view = Utils.findRequiredView(source, 2131233047, "method 'topicMoreClick'");
    view2131233047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicMoreClick();
      }
    });
    // Slots follow topic1 to topic3 in both arrays, and these are the same views that got click
    // listeners, so the view passed to topicClick is one of topicVs.
    target.topicVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.topic1, "field 'topicVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.topic2, "field 'topicVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.topic3, "field 'topicVs'", TextView.class));
    target.topicImgVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.topic1_img, "field 'topicImgVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.topic2_img, "field 'topicImgVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.topic3_img, "field 'topicImgVs'", FrescoImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topicVs = null;
    target.topicImgVs = null;

    // Each listener is removed before its reference is dropped, so a later tap cannot reach the
    // unbound target.
    view2131233041.setOnClickListener(null);
    view2131233041 = null;
    view2131233043.setOnClickListener(null);
    view2131233043 = null;
    view2131233045.setOnClickListener(null);
    view2131233045 = null;
    view2131233047.setOnClickListener(null);
    view2131233047 = null;

    this.target = null;
  }
}
