/*
 * Attaches a VideoRecommendAlbumDataView to its layout. It assigns the RecyclerView field and
 * gives the all view a debounced listener that calls toAllVideoAlbum, the same action the strip's
 * last tile triggers. unbind clears the field and the listener, throwing if called twice.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoRecommendAlbumDataView_ViewBinding<T extends VideoRecommendAlbumDataView> implements Unbinder {
  protected T target;

  private View view2131230848;

  @UiThread
  public VideoRecommendAlbumDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.all, "method 'toAllVideoAlbum'");
    view2131230848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAllVideoAlbum();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    // The all view is reached only through this private reference, since the data view keeps no
    // field for it.
    view2131230848.setOnClickListener(null);
    view2131230848 = null;

    this.target = null;
  }
}
