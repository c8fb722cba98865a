// Stand-in for Aliyun's on-demand player view (com.aliyun.player, not served): a plain view that keeps its source and play state; it draws no video.
package com.aliyun.player.aliyunplayer.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AliyunVodPlayerView extends AliyunVideoView {

    public AliyunVodPlayerView(Context context) {
        super(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
