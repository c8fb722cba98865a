/*
 * Binds a RecommendSubjectDataView's title view, its list-link view and four two-element view
 * arrays, and wires three clickable views to their click methods. Each lookup throws if the
 * required view is missing from the source. The picture, box, title and time views are gathered
 * into arrays in order, so index 0 holds the first and index 1 the second view of each pair,
 * matching how the data view indexes them. unbind clears the fields and the three listeners, and
 * it can succeed only once.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class RecommendSubjectDataView_ViewBinding<T extends RecommendSubjectDataView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the all_subject listener. The next two fields do the same for box1
   * and box2.
   */
  private View view2131230859;

  private View view2131231001;

  private View view2131231002;

  @UiThread
  public RecommendSubjectDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.subjectTitleV = Utils.findRequiredViewAsType(source, R.id.subject_title, "field 'subjectTitleV'", TextView.class);
    // The same view is both stored in llAllSubjectV and given the allSubjectClick listener.
    view = Utils.findRequiredView(source, R.id.all_subject, "field 'llAllSubjectV' and method 'allSubjectClick'");
    target.llAllSubjectV = Utils.castView(view, R.id.all_subject, "field 'llAllSubjectV'", LinearLayout.class);
    view2131230859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allSubjectClick();
      }
    });
    // box1 and box2 are looked up twice: here only to attach their click methods, and again below
    // as members of the boxVs array.
    view = Utils.findRequiredView(source, R.id.box1, "method 'clickBox1'");
    view2131231001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBox1();
      }
    });
    view = Utils.findRequiredView(source, R.id.box2, "method 'clickBox2'");
    view2131231002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBox2();
      }
    });
    // Utils.arrayOf builds the array from its arguments in the order given, so pic1 is element 0
    // and pic2 is element 1.
    target.picVs = Utils.arrayOf(
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.pic1, "field 'picVs'", FrescoImageView.class), 
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.pic2, "field 'picVs'", FrescoImageView.class));
    target.picLeftVs = Utils.arrayOf(
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.pic1_left, "field 'picLeftVs'", FrescoImageView.class), 
        Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.pic2_left, "field 'picLeftVs'", FrescoImageView.class));
    target.boxVs = Utils.arrayOf(
        Utils.<LinearLayout>findRequiredViewAsType(source, R.id.box1, "field 'boxVs'", LinearLayout.class), 
        Utils.<LinearLayout>findRequiredViewAsType(source, R.id.box2, "field 'boxVs'", LinearLayout.class));
    target.titleVs = Utils.arrayOf(
        Utils.<TextView>findRequiredViewAsType(source, R.id.title1, "field 'titleVs'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.title2, "field 'titleVs'", TextView.class));
    target.fromVs = Utils.arrayOf(
        Utils.<TextView>findRequiredViewAsType(source, R.id.time1, "field 'fromVs'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.time2, "field 'fromVs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call fails here, because the target reference is cleared at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.subjectTitleV = null;
    target.llAllSubjectV = null;
    target.picVs = null;
    target.picLeftVs = null;
    target.boxVs = null;
    target.titleVs = null;
    target.fromVs = null;

    // Removes the three click listeners so these views no longer call back into a target whose
    // fields are null.
    view2131230859.setOnClickListener(null);
    view2131230859 = null;
    view2131231001.setOnClickListener(null);
    view2131231001 = null;
    view2131231002.setOnClickListener(null);
    view2131231002 = null;

    this.target = null;
  }
}
