/*
 * Connects IndexSearchDataViewTop to its layout by finding the browse-record box, which must
 * exist, and sending debounced taps on it to browseRecordBoxClick(). No view is stored on the
 * target, so unbind() only detaches the listener and clears the target. Calling unbind() a second
 * time throws IllegalStateException.
 */
package net.duohuo.magappx.more.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class IndexSearchDataViewTop_ViewBinding<T extends IndexSearchDataViewTop> implements Unbinder {
  protected T target;

  private View browseRecordBoxV;

  @UiThread
  public IndexSearchDataViewTop_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.browse_record_box, "method 'browseRecordBoxClick'");
    browseRecordBoxV = view;
    // Rapid repeat taps are dropped, so a double tap opens BrowseRecordsActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browseRecordBoxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    browseRecordBoxV.setOnClickListener(null);
    browseRecordBoxV = null;

    this.target = null;
  }
}
