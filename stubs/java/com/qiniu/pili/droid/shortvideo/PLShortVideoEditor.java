// Stand-in for Qiniu short video's editor (com.qiniu.pili.droid.shortvideo, not served): no filter or music mixing and no preview drawing; saving writes the source video to the output file, reporting progress and the result on the UI thread.
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PLShortVideoEditor {
    /** The error code of a save that could not read the source or write the output. */
    public static final int ERROR_IO = -1;

    private final PLVideoEditSetting setting;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String builtinFilter;
    private String audioMixFile;
    private PLVideoSaveListener saveListener;
    private volatile boolean saveCanceled;

    public PLShortVideoEditor(GLSurfaceView preview, PLVideoEditSetting setting) {
        this.setting = setting;
    }

    public void setBuiltinFilter(String name) {
        builtinFilter = name;
    }

    public void setAudioMixFile(String path) {
        audioMixFile = path;
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        saveListener = listener;
    }

    public long getDurationMs() {
        PLMediaFile file = new PLMediaFile(setting.sourceFilepath);
        try {
            return file.getDurationMs();
        } finally {
            file.release();
        }
    }

    public void save() {
        saveCanceled = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                File source = new File(setting.sourceFilepath);
                File dest = new File(setting.destFilepath);
                try {
                    if (dest.getParentFile() != null) dest.getParentFile().mkdirs();
                    long total = Math.max(source.length(), 1);
                    long done = 0;
                    byte[] buffer = new byte[64 * 1024];
                    try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            if (saveCanceled) break;
                            out.write(buffer, 0, n);
                            done += n;
                            final float percentage = (float) done / total;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (saveListener != null) saveListener.onProgressUpdate(percentage);
                                }
                            });
                        }
                    }
                    if (saveCanceled) {
                        dest.delete();
                        post(-2);
                        return;
                    }
                    if (!setting.keepOriginFile) source.delete();
                    post(0);
                } catch (IOException e) {
                    dest.delete();
                    post(ERROR_IO);
                }
            }
        }).start();
    }

    /** 0 reports success, -2 a cancel, anything else a failure with that code. */
    private void post(final int outcome) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (saveListener == null) return;
                if (outcome == 0) saveListener.onSaveVideoSuccess(setting.destFilepath);
                else if (outcome == -2) saveListener.onSaveVideoCanceled();
                else saveListener.onSaveVideoFailed(outcome);
            }
        });
    }

    public void cancelSave() {
        saveCanceled = true;
    }

    // No preview is drawn, so playback has nothing to drive.
    public void startPlayback() {
    }

    public void resumePlayback() {
    }

    public void pausePlayback() {
    }

    public void stopPlayback() {
    }
}
