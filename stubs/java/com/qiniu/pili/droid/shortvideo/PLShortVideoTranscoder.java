// Stand-in for Qiniu short video's transcoder (com.qiniu.pili.droid.shortvideo, not served): it holds the source and output paths.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoTranscoder {
    private final String sourceFilepath;
    private final String destFilepath;
    private volatile boolean canceled;

    public PLShortVideoTranscoder(Context context, String sourceFilepath, String destFilepath) {
        this.sourceFilepath = sourceFilepath;
        this.destFilepath = destFilepath;
    }

    public void cancelTranscode() {
        canceled = true;
    }
}
