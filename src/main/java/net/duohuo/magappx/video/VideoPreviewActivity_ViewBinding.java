/*
 * Connects the video preview layout's views to VideoPreviewActivity fields and routes taps on
 * eight views to its handlers. For each clickable view it finds the view, casts it into the
 * activity field where there is one, remembers it for unbind, and attaches a listener. The filter
 * label and the filter icon both call filterClick, and the music label and icon both call
 * musicClick; each view has its own listener, kept in its own field. unbind clears the nine
 * activity fields, removes all eight listeners and drops the target, and it throws if called a
 * second time.
 */
package net.duohuo.magappx.video;

import android.opengl.GLSurfaceView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoPreviewActivity_ViewBinding<T extends VideoPreviewActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind; that null is what makes a repeated unbind throw.
     */
    protected T target;
    /**
     * There is one field per listener-bearing view, because unbind must also reach black,
     * delete_video and concat, which have no activity field.
     */
    private View nextClickView;
    private View filterTextClickView;
    private View filterIconClickView;
    private View musicTextClickView;
    private View musicIconClickView;
    private View blackClickView;
    private View deleteVideoClickView;
    private View concatClickView;

    @UiThread
    public VideoPreviewActivity_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id, or a view of a different class, throws here with the quoted field named in
        // the message.
        target.preview = Utils.findRequiredViewAsType(source, R.id.preview_video, "field 'preview'", GLSurfaceView.class);
        target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", ImageView.class);
        View view;
        // nextV is declared as a plain View, so the found view is assigned without a cast.
        view = Utils.findRequiredView(source, R.id.next, "field 'nextV' and method 'nextClick'");
        target.nextV = view;
        nextClickView = view;
        // Debounced: a tap is ignored until the main thread has run the re-enable step posted by
        // the previous debounced tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextClick();
            }
        });
        target.bottomItemV = Utils.findRequiredView(source, R.id.bottom_item, "field 'bottomItemV'");
        view = Utils.findRequiredView(source, R.id.filter_text, "field 'filterTextV' and method 'filterClick'");
        target.filterTextV = Utils.castView(view, R.id.filter_text, "field 'filterTextV'", TextView.class);
        filterTextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filterClick();
            }
        });
        // The icon gets its own listener instance that calls the same filterClick, so tapping the
        // text or the icon behaves the same.
        view = Utils.findRequiredView(source, R.id.filter_icon, "field 'fileterIconV' and method 'filterClick'");
        target.fileterIconV = view;
        filterIconClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filterClick();
            }
        });
        target.rightItemV = Utils.findRequiredView(source, R.id.right_item, "field 'rightItemV'");
        view = Utils.findRequiredView(source, R.id.music_text, "field 'musicTextV' and method 'musicClick'");
        target.musicTextV = Utils.castView(view, R.id.music_text, "field 'musicTextV'", TextView.class);
        musicTextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.musicClick();
            }
        });
        // Like the filter pair, the music icon repeats the label's handler through a separate
        // listener.
        view = Utils.findRequiredView(source, R.id.music_icon, "field 'musicIconV' and method 'musicClick'");
        target.musicIconV = view;
        musicIconClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.musicClick();
            }
        });
        // The last three views are click targets only; the activity has no fields for them.
        view = Utils.findRequiredView(source, R.id.black, "method 'blackClick'");
        blackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.blackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_video, "method 'deleteVideoClick'");
        deleteVideoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteVideoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.concat, "method 'concatClick'");
        concatClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.concatClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity's view fields lets the views be collected even while the activity
        // object is still referenced.
        target.preview = null;
        target.picV = null;
        target.nextV = null;
        target.bottomItemV = null;
        target.filterTextV = null;
        target.fileterIconV = null;
        target.rightItemV = null;
        target.musicTextV = null;
        target.musicIconV = null;

        // Each listener captures target, so removing them stops the views from keeping the
        // activity reachable.
        nextClickView.setOnClickListener(null);
        nextClickView = null;
        filterTextClickView.setOnClickListener(null);
        filterTextClickView = null;
        filterIconClickView.setOnClickListener(null);
        filterIconClickView = null;
        musicTextClickView.setOnClickListener(null);
        musicTextClickView = null;
        musicIconClickView.setOnClickListener(null);
        musicIconClickView = null;
        blackClickView.setOnClickListener(null);
        blackClickView = null;
        deleteVideoClickView.setOnClickListener(null);
        deleteVideoClickView = null;
        concatClickView.setOnClickListener(null);
        concatClickView = null;

        this.target = null;
    }
}
