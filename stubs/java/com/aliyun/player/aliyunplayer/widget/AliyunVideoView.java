// Stand-in for Aliyun's video view (com.aliyun.player, not served): a plain view that keeps its source and play state; it draws no video.
package com.aliyun.player.aliyunplayer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AliyunVideoView extends FrameLayout {
    private String source;
    private boolean playing;

    public AliyunVideoView(Context context) {
        super(context);
    }

    public AliyunVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public void start() {
        playing = source != null;
    }

    public void pause() {
        playing = false;
    }

    public void onDestroy() {
        playing = false;
        source = null;
    }

    public boolean isPlaying() {
        return playing;
    }
}
