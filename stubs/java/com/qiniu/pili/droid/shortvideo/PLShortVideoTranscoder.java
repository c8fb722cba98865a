// Stand-in for Qiniu short video's transcoder (com.qiniu.pili.droid.shortvideo, not served): no re-encoding; transcoding writes the source video to the output file, with progress, as the editor's save does, and a cancel reports cancelled.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoTranscoder {
    private final String sourceFilepath;
    private final String destFilepath;
    private PLShortVideoEditor editor;

    public PLShortVideoTranscoder(Context context, String sourceFilepath, String destFilepath) {
        this.sourceFilepath = sourceFilepath;
        this.destFilepath = destFilepath;
    }

    /** Size and bitrate are not applied. */
    public boolean transcode(int width, int height, int bitrate, PLVideoSaveListener listener) {
        PLVideoEditSetting setting = new PLVideoEditSetting();
        setting.setSourceFilepath(sourceFilepath);
        setting.setDestFilepath(destFilepath);
        editor = new PLShortVideoEditor(null, setting);
        editor.setVideoSaveListener(listener);
        editor.save();
        return true;
    }

    public void cancelTranscode() {
        if (editor != null) editor.cancelSave();
    }
}
