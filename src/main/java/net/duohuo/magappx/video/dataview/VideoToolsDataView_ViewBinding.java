/*
 * Attaches debounced click handlers to VideoToolsDataView's search, history and record views,
 * which call toSearch, toHistory and toRecode. No fields are set on the target; each view is held
 * privately only so unbind can detach its handler. A missing id fails during construction, and a
 * second unbind throws.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoToolsDataView_ViewBinding<T extends VideoToolsDataView>
  implements Unbinder {
  protected T target;

  private View searchView;

  private View historyView;

  private View recodeView;

  @UiThread public VideoToolsDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for all three lookups; each view is saved to its own field before the
    // variable is reassigned.
    View view;
    view = Utils.findRequiredView(source, R.id.search, "method 'toSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "method 'toHistory'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.recode, "method 'toRecode'");
    recodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toRecode();
      }
    });
  }

  /**
   * Clears the three listeners in the order they were set, then drops the target reference.
   */
  @Override @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    searchView.setOnClickListener(null);
    searchView = null;

    historyView.setOnClickListener(null);
    historyView = null;

    recodeView.setOnClickListener(null);
    recodeView = null;

    this.target = null;
  }
}
