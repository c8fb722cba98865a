// Stand-in for Qiniu short video's recorder (com.qiniu.pili.droid.shortvideo, not served). It drives a camera, a device that is not rebuilt here: no camera is opened and the preview only clears to black; a section lasts from beginSection to endSection at the chosen speed, and concatSections writes the output file with nothing recorded in it.
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class PLShortVideoRecorder {
    private final List<Long> sections = new ArrayList<>();
    private String destFilepath;
    private long sectionStart = -1;
    private double speed = 1;
    private String builtinFilter;
    private boolean beautyEnabled;
    private boolean flashEnabled;
    private boolean frontCamera;

    public void prepare(GLSurfaceView preview, String destFilepath) {
        this.destFilepath = destFilepath;
        preview.setEGLContextClientVersion(2);
        preview.setRenderer(new GLSurfaceView.Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                GLES20.glViewport(0, 0, width, height);
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                GLES20.glClearColor(0, 0, 0, 1);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            }
        });
    }

    /** False while a section is already running. */
    public boolean beginSection() {
        if (sectionStart >= 0) return false;
        sectionStart = SystemClock.elapsedRealtime();
        return true;
    }

    /** False when no section is running. */
    public boolean endSection() {
        if (sectionStart < 0) return false;
        sections.add(getCurrentSectionDurationMs());
        sectionStart = -1;
        return true;
    }

    /** The recorded length of the running section, 0 when none runs. */
    public long getCurrentSectionDurationMs() {
        return sectionStart < 0 ? 0 : (long) ((SystemClock.elapsedRealtime() - sectionStart) / speed);
    }

    public boolean deleteLastSection() {
        if (sections.isEmpty()) return false;
        sections.remove(sections.size() - 1);
        return true;
    }

    public int getSectionCount() {
        return sections.size();
    }

    /** The length of the finished sections. */
    public long getDurationMs() {
        long total = 0;
        for (long section : sections) total += section;
        return total;
    }

    public void concatSections(final PLVideoSaveListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        File dest = new File(destFilepath);
        try {
            if (dest.getParentFile() != null) dest.getParentFile().mkdirs();
            dest.delete();
            dest.createNewFile();
        } catch (IOException e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSaveVideoFailed(PLShortVideoEditor.ERROR_IO);
                }
            });
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onProgressUpdate(1);
                listener.onSaveVideoSuccess(destFilepath);
            }
        });
    }

    public void setRecordSpeed(double speed) {
        this.speed = speed;
    }

    public void setBuiltinFilter(String name) {
        builtinFilter = name;
    }

    public void setBeautyEnabled(boolean enabled) {
        beautyEnabled = enabled;
    }

    public void setFlashEnabled(boolean enabled) {
        flashEnabled = enabled;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
        flashEnabled = false;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void destroy() {
        sectionStart = -1;
    }
}
