// Stand-in for Qiniu short video's media file (com.qiniu.pili.droid.shortvideo, not served): its facts come from Android's MediaMetadataRetriever.
package com.qiniu.pili.droid.shortvideo;

import android.media.MediaMetadataRetriever;

public class PLMediaFile {
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public PLMediaFile(String path) {
        try {
            retriever.setDataSource(path);
        } catch (RuntimeException e) {
            // Not a readable media file: it has no facts.
        }
    }

    /** Length in milliseconds, 0 when unknown. */
    public long getDurationMs() {
        return metadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
    }

    public int getVideoWidth() {
        return (int) metadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
    }

    public int getVideoHeight() {
        return (int) metadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
    }

    private long metadata(int key) {
        try {
            return Long.parseLong(retriever.extractMetadata(key));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public void release() {
        try {
            retriever.release();
        } catch (Exception e) {
            // Already released.
        }
    }
}
