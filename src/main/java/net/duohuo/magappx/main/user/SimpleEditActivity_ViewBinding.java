/*
 * Binds SimpleEditActivity's edit field, picture box, picture upload layout and video views, and
 * wires the click on the video area to videoLayoutClick. The constructor writes the views into the
 * activity's fields. unbind nulls those fields, detaches the one listener and rejects a second
 * call.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

public class SimpleEditActivity_ViewBinding<T extends SimpleEditActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the video area, which is the only view here
   * with a click handler.
   */
  private View videoLayoutView;

  @UiThread
  public SimpleEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // R here is net.duohuo.core.R, while the other ids come from net.duohuo.magapp.R. This matches
    // the annotations in SimpleEditActivity.
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", EditText.class);
    target.picBoxV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_box, "field 'picBoxV'");
    target.picUploadLayoutV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.picuploadlayout, "field 'picUploadLayoutV'", PicUploadLayout.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.video_layout, "field 'videoLayoutV' and method 'videoLayoutClick'");
    target.videoLayoutV = view;
    videoLayoutView = view;
    // Clicks are debounced before videoLayoutClick runs, so a fast double tap does not open the
    // preview twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoLayoutClick();
      }
    });
    target.videoThumbnailV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.video_thumbnail, "field 'videoThumbnailV'", VideoUploadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentV = null;
    target.picBoxV = null;
    target.picUploadLayoutV = null;
    target.videoLayoutV = null;
    target.videoThumbnailV = null;

    // The listener captures target, so it is removed before the reference is dropped, which stops
    // the view from keeping the activity reachable.
    videoLayoutView.setOnClickListener(null);
    videoLayoutView = null;

    this.target = null;
  }
}
