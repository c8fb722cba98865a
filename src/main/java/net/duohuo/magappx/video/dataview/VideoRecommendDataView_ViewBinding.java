/*
 * Wires VideoRecommendDataView's view fields to children of its inflated layout and routes taps on
 * the "all" view to allSubjectClick. Every lookup is required, so a missing id or a view of the
 * wrong type fails while the binding is built. unbind clears the fields and the listener and may
 * run only once.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoRecommendDataView_ViewBinding<T extends VideoRecommendDataView>
  implements Unbinder {
  protected T target;
  private View allSubjectClickView;

  @UiThread public VideoRecommendDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.recommendBoxV = Utils.findRequiredView(source, R.id.recommend_box, "field 'recommendBoxV'");
    target.recommendName = Utils.findRequiredViewAsType(source, R.id.recommend_name, "field 'recommendName'", TextView.class);
    target.videoItemBoxV = Utils.findRequiredViewAsType(source, R.id.video_item_box, "field 'videoItemBoxV'", ViewGroup.class);
    View view;
    // One view fills the allSubjectV field and also carries the click handler, so it is kept in
    // allSubjectClickView for removal in unbind.
    view = Utils.findRequiredView(source, R.id.all_subject, "field 'allSubjectV' and method 'allSubjectClick'");
    target.allSubjectV = view;
    allSubjectClickView = view;
    // ButterKnife's DebouncingOnClickListener drops repeat taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.allSubjectClick();
      }
    });
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recommendBoxV = null;
    target.recommendName = null;
    target.videoItemBoxV = null;
    target.allSubjectV = null;

    allSubjectClickView.setOnClickListener(null);
    allSubjectClickView = null;

    this.target = null;
  }
}
