/*
 * Stacks a cover image over a VideoView and plays a local path directly or a remote url through a
 * cache file. downVideo picks the source, and play hides the cover and starts the player. The
 * empty-url, failed-download and player-error cases all go through error, which posts before
 * calling the error listener. The listeners are plain fields that may be set at any time and are
 * read only when an event arrives.
 */
package net.duohuo.magappx.video.videoplay.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.io.File;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.MD5Encoder;

/**
 * Plays one video: a local file at once, a remote one after it is downloaded into the cache
 * (once per url). The cover shows until playback starts.
 */
public class VideoPicView extends FrameLayout {

    public interface OnPlayFinishListener {
        void OnFinish();
    }

    public interface OnPlayErrorListener {
        void OnError();
    }

    VideoView videoView;

    FrescoImageView coverV;

    OnPlayFinishListener onPlayFinishListener;

    OnPlayErrorListener onPlayErrorListener;

    public VideoPicView(Context context) {
        this(context, null);
    }

    public VideoPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        // The cover is added after the video, so it is drawn on top and hides the player until
        // play makes it GONE.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        coverV = new FrescoImageView(context);
        addView(coverV, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (onPlayFinishListener != null) {
                    onPlayFinishListener.OnFinish();
                }
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                error();
                // Returning true marks the error handled, so MediaPlayer does not go on to call
                // the completion listener and the finish listener stays silent after a failure.
                return true;
            }
        });
    }

    public void downVideo(String url, String coverUrl) {
        // Without a cover url the cover keeps its earlier visibility and image.
        if (!TextUtils.isEmpty(coverUrl)) {
            coverV.setVisibility(View.VISIBLE);
            coverV.loadView(coverUrl, R.color.image_def);
        }
        if (TextUtils.isEmpty(url)) {
            error();
            return;
        }
        // Anything not starting with "http" is treated as a local path and played without caching.
        if (!url.startsWith("http")) {
            play(url);
            return;
        }
        String name;
        try {
            // The cache name is the MD5 of the url, so one url maps to one file and a later call
            // plays it without downloading; if encoding throws, the url's hashCode is used
            // instead.
            name = MD5Encoder.encode(url);
        } catch (Exception e) {
            name = String.valueOf(url.hashCode());
        }
        final File file = new File(FileUtil.getCacheDir(), "video/" + name + ".mp4");
        if (file.exists()) {
            play(file.getPath());
            return;
        }
        Net net = Net.url(url);
        net.showProgress(false);
        // The download writes straight to the cache path, and playback starts only on success.
        net.download(file.getPath(), new Task() {
            @Override
            public void onResult(Object result) {
                play(file.getPath());
            }

            @Override
            public void onError() {
                error();
            }
        });
    }

    void play(String path) {
        coverV.setVisibility(View.GONE);
        videoView.setVideoPath(path);
        videoView.start();
    }

    /**
     * Reported after the caller's current work, as a player reports its errors.
     */
    void error() {
        // Posting means the listener is read when the message runs, so one set just after
        // downVideo returns still hears an empty-url failure.
        post(new Runnable() {
            @Override
            public void run() {
                if (onPlayErrorListener != null) {
                    onPlayErrorListener.OnError();
                }
            }
        });
    }

    public void setOnPlayFinishListener(OnPlayFinishListener onPlayFinishListener) {
        this.onPlayFinishListener = onPlayFinishListener;
    }

    public void setOnPlayErrorListener(OnPlayErrorListener onPlayErrorListener) {
        this.onPlayErrorListener = onPlayErrorListener;
    }

    public void onRelease() {
        videoView.stopPlayback();
    }
}
