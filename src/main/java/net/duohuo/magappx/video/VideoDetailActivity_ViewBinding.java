/*
 * Connects the video detail screen's layout views to fields of a VideoDetailActivity and routes
 * taps on seven views to its handler methods. The constructor looks up each view by id in the
 * given root view. Where the field has a narrower type, it casts the view. Each clickable view is
 * kept in a private field so that unbind can later detach its listener. unbind should run once
 * after construction: it clears every activity field it set, removes the listeners and drops the
 * target, and a second call throws.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.aliyunplayer.widget.AliyunVodPlayerView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LocalListView;
import net.duohuo.magappx.common.view.MagWebView;

/**
 * The binding writes directly to fields of T, which is VideoDetailActivity or a subclass, so those
 * activity fields must be visible from this package.
 */
public class VideoDetailActivity_ViewBinding<T extends VideoDetailActivity> implements Unbinder {
    /**
     * Held from construction until unbind sets it to null; that null is how unbind detects a
     * repeated call.
     */
    protected T target;
    /**
     * Each ...ClickView field keeps the exact view that received a listener, because comment,
     * comment_view and icon_navi_back have no activity field and unbind still needs to reach them.
     */
    private View purchaseClickView;
    private View vipOpeningClickView;
    private View trySeeClickView;
    private View vipPlayClickView;
    private View commentClickView;
    private View commentLocationClickView;
    private View naviBackClickView;

    @UiThread
    public VideoDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each required lookup throws when the id is missing from the layout, naming the quoted
        // field in the message. The AsType variants also throw when the view is not of the given
        // class, so every id here must exist in the activity's layout with a matching type.
        target.blankForStatueV = Utils.findRequiredView(source, R.id.blank_for_statue, "field 'blankForStatueV'");
        target.videoPayBoxV = Utils.findRequiredViewAsType(source, R.id.video_pay_box, "field 'videoPayBoxV'", ViewGroup.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", AliyunVodPlayerView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MagWebView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LocalListView.class);
        target.errorTipV = Utils.findRequiredView(source, R.id.error_tip, "field 'errorTipV'");
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
        target.vipBoxV = Utils.findRequiredView(source, R.id.vip_box, "field 'vipBoxV'");
        target.vipToastTextV = Utils.findRequiredViewAsType(source, R.id.vip_toast_text, "field 'vipToastTextV'", TextView.class);
        // view is reused for each clickable id: it is found once, cast into the activity field
        // where there is one, remembered for unbind, then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseV' and method 'purchaseClick'");
        target.purchaseV = Utils.castView(view, R.id.purchase, "field 'purchaseV'", TextView.class);
        purchaseClickView = view;
        // Debounced listener: a tap is ignored if it arrives before the main thread has run the
        // re-enable step posted by the previous debounced tap, so a double tap runs purchaseClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.purchaseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.vip_opening, "field 'vipOpeningV' and method 'vipOpeningClcik'");
        target.vipOpeningV = Utils.castView(view, R.id.vip_opening, "field 'vipOpeningV'", TextView.class);
        vipOpeningClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.vipOpeningClcik();
            }
        });
        view = Utils.findRequiredView(source, R.id.try_see, "field 'trySeeV' and method 'trySeeClick'");
        target.trySeeV = Utils.castView(view, R.id.try_see, "field 'trySeeV'", TextView.class);
        trySeeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.trySeeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.vip_play, "field 'vipPlayV' and method 'vipPlayClick'");
        target.vipPlayV = Utils.castView(view, R.id.vip_play, "field 'vipPlayV'", TextView.class);
        vipPlayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.vipPlayClick();
            }
        });
        target.vipBgV = Utils.findRequiredViewAsType(source, R.id.vip_bg, "field 'vipBgV'", FrescoImageView.class);
        // From here on the views are click targets only; the activity gets no field for comment,
        // comment_view or icon_navi_back.
        view = Utils.findRequiredView(source, R.id.comment, "method 'commentClick'");
        commentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commentClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentLocation'");
        commentLocationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commentLocation();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'naviBackFinish'");
        naviBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.naviBackFinish();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call ends here, because the last step of the first call sets this.target
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity's view fields lets the views be collected even while the activity
        // object is still referenced.
        target.blankForStatueV = null;
        target.videoPayBoxV = null;
        target.videoView = null;
        target.webView = null;
        target.listview = null;
        target.errorTipV = null;
        target.seekBar = null;
        target.vipBoxV = null;
        target.vipToastTextV = null;
        target.purchaseV = null;
        target.vipOpeningV = null;
        target.trySeeV = null;
        target.vipPlayV = null;
        target.vipBgV = null;

        // Listeners are removed before the references are dropped. Each anonymous listener
        // captures target, so leaving one attached would keep the activity reachable from its
        // view.
        purchaseClickView.setOnClickListener(null);
        purchaseClickView = null;
        vipOpeningClickView.setOnClickListener(null);
        vipOpeningClickView = null;
        trySeeClickView.setOnClickListener(null);
        trySeeClickView = null;
        vipPlayClickView.setOnClickListener(null);
        vipPlayClickView = null;
        commentClickView.setOnClickListener(null);
        commentClickView = null;
        commentLocationClickView.setOnClickListener(null);
        commentLocationClickView = null;
        naviBackClickView.setOnClickListener(null);
        naviBackClickView = null;

        this.target = null;
    }
}
