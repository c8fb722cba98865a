/*
 * A single PLShortVideoRecorder, prepared in onCreate, holds the sections, and every control reads
 * or changes it. startSection and stopSection flip the recording flag, refresh the layout through
 * showState, and start or stop tick, which redraws the ring and seconds every 100 ms and ends the
 * take at the limit. concatClick joins the sections and opens the preview; onActivityResult then
 * routes preview, album and transcode results back to the caller. onDestroy drops pending handler
 * work before destroying the recorder, because tick and the countdown both reach it.
 */
package net.duohuo.magappx.video.videorecord;

import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SectionProgressBar;
import net.duohuo.magappx.main.user.view.ShortPopWindow;
import net.duohuo.magappx.video.VideoPreviewActivity;
import net.duohuo.magappx.video.VideoTranscodeActivity;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.view.CircleProgressBar;
import net.duohuo.magappx.video.videorecord.view.FocusIndicator;

/**
 * Records a short video in sections (at most 15 s): tap the button to start a section, tap again
 * or the pause mark to end it; the last section can be deleted. Flash, camera, beauty, filter,
 * speed and a 3 s countdown can be set before a section. Done concatenates the sections and opens
 * the preview; a video taken there, or one picked from the album and trimmed, goes back to the
 * caller as "result" (a JSON array with the path), "duration" (ms, as text) and "mediatype" 2.
 */
@SchemeName("seniorShortVideo")
public class ShotVideoActivity extends MagBaseActivity {

    /**
     * Caps the whole take, not one section: it is the ring's max and the length at which tick
     * stops and joins the sections.
     */
    static final long MAX_DURATION_MS = 15000;

    /**
     * Request codes telling onActivityResult which screen answered: preview, album pick or
     * transcode.
     */
    static final int code_preview = 1;

    static final int code_pick = 2;

    static final int code_transcode = 3;

    /**
     * Record speeds in the order of the five speed buttons in onSpeedClicked; button i picks
     * SPEEDS[i].
     */
    static final double[] SPEEDS = {0.5, 0.75, 1, 1.5, 2};

    View mDeleteBtn;
    View mSwitchFlashBtn;
    GLSurfaceView preview;
    SectionProgressBar mSectionProgressBar;
    View rlbuttonV;
    CircleProgressBar progressBar;
    ImageView mConcatBtn;
    TextView shotTimeV;
    ImageView beautyIconV;
    TextView beautyTextV;
    ImageView filterIconV;
    TextView filterTextV;
    FocusIndicator mFocusIndicator;
    View allSpeedV;
    TextView superSlowSpeedV;
    TextView slowSpeedV;
    TextView normalSpeedV;
    TextView fastSlowSpeedV;
    TextView superfastSlowSpeedV;
    View bgViewWhite;
    View closev;
    View topItemV;
    View rightItemV;
    View bottomItemV;
    View topItemRightV;
    View videoShotIconSuspendV;
    ImageView videoShotIconV;
    ImageView countDownImgV;
    View timeviewV;
    TextView countDowntimeV;
    TextView videoCameraTip;
    TextView countDownTextV;
    TextView flashLampTextV;
    TextView rotateTextV;
    View rlView;
    View countDownViewV;
    View ivPhotoV;
    int white;
    int short_red;

    PLShortVideoRecorder recorder;
    final Handler handler = new Handler();
    /**
     * True between a successful beginSection and a successful endSection; showState, tick and the
     * record button all branch on it.
     */
    boolean recording;
    boolean beauty;
    boolean flash;
    /**
     * Name of the builtin filter last chosen, "normal" until one is picked; it is also sent to the
     * preview as "name".
     */
    String filter = "normal";
    int countDown;

    final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Total length is the finished sections plus the running one; for example, 7340 ms
            // shows as "7.3秒" and fills 7340/15000 of the ring.
            long done = recorder.getDurationMs() + recorder.getCurrentSectionDurationMs();
            progressBar.setProgress((int) done);
            shotTimeV.setText(String.format("%.1f秒", done / 1000f));
            // At the limit the section is ended and the sections are joined at once. Otherwise the
            // runnable reposts itself only while recording, so a call made when idle redraws just
            // once.
            if (recording && done >= MAX_DURATION_MS) {
                stopSection();
                concatClick();
            } else if (recording) {
                handler.postDelayed(this, 100);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shot_video_activity);
        setSwipeBackEnable(false);
        findViewById(R.id.navigator_bar).setVisibility(View.GONE);
        recorder = new PLShortVideoRecorder();
        // The recorder is prepared on the GLSurfaceView, with RECORD_FILE_PATH as output, before
        // any section can start.
        recorder.prepare(preview, Config.RECORD_FILE_PATH);
        progressBar.setMax((int) MAX_DURATION_MS);
        rlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recording) {
                    stopSection();
                } else {
                    startSection();
                }
            }
        });
        preview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Focus is shown only when the finger lifts, and returning true consumes every
                // touch on the preview.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mFocusIndicator.focus(event.getX(), event.getY());
                }
                return true;
            }
        });
        // Selecting the normal button at start sets speed 1 and colours that button, so the marked
        // button and the recorder agree.
        onSpeedClicked(findViewById(R.id.normal_speed));
        showState();
    }

    void startSection() {
        // A new section is refused once 15 s are already recorded or when beginSection fails,
        // leaving the flag and layout unchanged.
        if (recorder.getDurationMs() >= MAX_DURATION_MS || !recorder.beginSection()) {
            return;
        }
        recording = true;
        showState();
        handler.post(tick);
    }

    void stopSection() {
        // Only a successful endSection changes state; tick is removed, then run once by hand so
        // the final length and ring match the closed section.
        if (recorder.endSection()) {
            recording = false;
            handler.removeCallbacks(tick);
            tick.run();
            showState();
        }
    }

    /**
     * While recording only the button shows; the delete and done buttons need a section.
     */
    void showState() {
        int settings = recording ? View.GONE : View.VISIBLE;
        topItemV.setVisibility(settings);
        rightItemV.setVisibility(settings);
        allSpeedV.setVisibility(settings);
        ivPhotoV.setVisibility(settings);
        videoCameraTip.setVisibility(recording || recorder.getSectionCount() > 0 ? View.GONE : View.VISIBLE);
        videoShotIconSuspendV.setVisibility(recording ? View.VISIBLE : View.GONE);
        topItemRightV.setVisibility(recorder.getSectionCount() > 0 ? View.VISIBLE : View.GONE);
    }

    public void deleteVideoClick() {
        // After the last section is dropped, tick runs once to shrink the ring and time, and
        // showState hides the delete and done buttons if no section remains.
        if (recorder.deleteLastSection()) {
            tick.run();
            showState();
        }
    }

    public void onClickSwitchFlash(View view) {
        flash = !flash;
        // The front camera gets the white full-screen view instead of the recorder flash; the rear
        // camera uses setFlashEnabled.
        if (recorder.isFrontCamera()) {
            bgViewWhite.setVisibility(flash ? View.VISIBLE : View.GONE);
        } else {
            recorder.setFlashEnabled(flash);
        }
        flashLampTextV.setTextColor(flash ? short_red : white);
    }

    public void onClickSwitchCamera(View view) {
        recorder.switchCamera();
        // Switching camera clears the flash flag and the white view, so the next toggle starts
        // from off on either camera.
        flash = false;
        bgViewWhite.setVisibility(View.GONE);
        flashLampTextV.setTextColor(white);
    }

    public void onClickBeauty(View view) {
        beauty = !beauty;
        recorder.setBeautyEnabled(beauty);
        beautyTextV.setTextColor(beauty ? short_red : white);
    }

    public void onClickFilter(View view) {
        ShortPopWindow shortPopWindow = new ShortPopWindow(getActivity(), 2, 1);
        shortPopWindow.show(getActivity());
        shortPopWindow.setAddOnClickListener(new ShortPopWindow.AddOnClickListener() {
            @Override
            public void addOnClickListener(String pos) {
                // The popup reports the chosen filter name, which is kept for the preview and
                // applied to the recorder right away.
                filter = pos;
                recorder.setBuiltinFilter(filter);
            }
        });
    }

    public void onSpeedClicked(View view) {
        int[] ids = {R.id.super_slow_speed, R.id.slow_speed, R.id.normal_speed, R.id.fast_speed, R.id.super_fast_speed};
        TextView[] texts = {superSlowSpeedV, slowSpeedV, normalSpeedV, fastSlowSpeedV, superfastSlowSpeedV};
        for (int i = 0; i < ids.length; i++) {
            // Only the button whose id matches turns red and sets its speed; for example,
            // fast_speed is index 3, so the speed is 1.5.
            boolean chosen = ids[i] == view.getId();
            texts[i].setTextColor(chosen ? short_red : white);
            if (chosen) {
                recorder.setRecordSpeed(SPEEDS[i]);
            }
        }
    }

    public void countDownClick() {
        countDownViewV.setVisibility(View.VISIBLE);
    }

    /**
     * Counts 3, 2, 1 in the middle of the screen, then starts a section.
     */
    public void countDownViewClick() {
        countDownViewV.setVisibility(View.GONE);
        rlbuttonV.setVisibility(View.GONE);
        timeviewV.setVisibility(View.VISIBLE);
        // The runnable shows 3, 2 and 1 one second apart, then at 0 restores the button and starts
        // a section, about three seconds after the tap.
        countDown = 3;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (countDown > 0) {
                    countDowntimeV.setText(String.valueOf(countDown--));
                    handler.postDelayed(this, 1000);
                } else {
                    timeviewV.setVisibility(View.GONE);
                    rlbuttonV.setVisibility(View.VISIBLE);
                    startSection();
                }
            }
        });
    }

    public void videoShotIconSuspendClick() {
        stopSection();
    }

    public void concatClick() {
        if (recorder.getSectionCount() == 0) {
            return;
        }
        // The joined file's path goes to the preview together with the filter name; a failure only
        // shows a toast.
        recorder.concatSections(new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(String destFilepath) {
                Intent intent = new Intent(getActivity(), VideoPreviewActivity.class);
                intent.putExtra("path", destFilepath);
                intent.putExtra("name", filter);
                startActivityForResult(intent, code_preview);
            }

            @Override
            public void onSaveVideoFailed(int errorCode) {
                showToast("视频合成失败");
            }

            @Override
            public void onSaveVideoCanceled() {
            }

            @Override
            public void onProgressUpdate(float percentage) {
            }
        });
    }

    public void ivPhotoClick() {
        UrlSchemeProxy.pic_pick_album(getActivity()).loaderVideo(true).goForResult(code_pick);
    }

    public void closeClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == code_preview) {
            // The preview's "video" path is wrapped in a one-element JSON array, and its long
            // "duration" is sent as text; with no duration it becomes "0".
            JSONArray result = new JSONArray();
            result.add(data.getStringExtra("video"));
            Intent intent = new Intent();
            intent.putExtra("result", result.toJSONString());
            intent.putExtra("duration", String.valueOf(data.getLongExtra("duration", 0)));
            intent.putExtra("mediatype", 2);
            setResult(RESULT_OK, intent);
            finish();
        } else if (requestCode == code_pick && data.getIntExtra("mediatype", 1) == 2) {
            Intent intent = new Intent(getActivity(), VideoTranscodeActivity.class);
            intent.putExtra("key_video_editer_path", JSONArray.parseArray(data.getStringExtra("result")).getString(0));
            startActivityForResult(intent, code_transcode);
        } else if (requestCode == code_pick || requestCode == code_transcode) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending tick and countdown runnables are removed first, so none runs against the
        // destroyed recorder.
        handler.removeCallbacksAndMessages(null);
        recorder.destroy();
        super.onDestroy();
    }
}
