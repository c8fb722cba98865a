/*
 * Robolectric tests that drive the video recording screen by clicking its views and advancing the
 * paused main looper's clock with idleFor, so that recording timers, the countdown and the
 * 15-second cap fire on demand. They cover speed selection, recording and deleting a section, the
 * countdown start, the automatic stop, and both ways back to the caller. One way is recording then
 * previewing; the other is picking from the album then trimming. Each way ends with the activity
 * finishing with a JSON array of paths, a duration string and media type 2.
 */
package net.duohuo.magappx.video.videorecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.video.VideoPreviewActivity;
import net.duohuo.magappx.video.VideoTranscodeActivity;
import net.duohuo.magappx.video.util.Config;

@RunWith(RobolectricTestRunner.class)
public class ShotVideoActivityTest {

    ShotVideoActivity activity;

    @Before
    public void setUp() throws Exception {
        net.duohuo.magappx.video.VideoTestBase.enableClicks();
        Ioc.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(ShotVideoActivity.class).setup().get();
    }

    /**
     * Idling after the click runs any work the click posted to the main looper, so the following
     * asserts see its effects.
     */
    void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * This advances the looper's clock by ms and runs every timer due within it. Recording
     * progress and the countdown only move this way.
     */
    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * At slow speed, 1.5 s of clock makes the label read 2.0 seconds, so the shown time is not
     * plain elapsed time. After the countdown's 3100 ms, the timer view hides and the pause icon
     * shows, meaning recording has begun. The preview gets the record file path and the speed name
     * "normal". Its result's long duration of 1000 comes back as the string "1000".
     */
    @Test
    public void sectionsAreRecordedThenPreviewedAndTheVideoGoesBack() {
        assertEquals(View.VISIBLE, activity.videoCameraTip.getVisibility());
        assertEquals(View.GONE, activity.topItemRightV.getVisibility());
        click(R.id.slow_speed);
        assertEquals(activity.short_red, activity.slowSpeedV.getCurrentTextColor());
        assertEquals(activity.white, activity.normalSpeedV.getCurrentTextColor());

        click(R.id.rl_button);
        assertEquals(View.GONE, activity.rightItemV.getVisibility());
        idleFor(1500);
        click(R.id.video_shot_icon_suspend);
        assertEquals("2.0秒", activity.shotTimeV.getText().toString());
        assertEquals(View.VISIBLE, activity.topItemRightV.getVisibility());
        click(R.id.delete_video);
        assertEquals(0, activity.progressBar.getProgress());
        assertEquals(View.VISIBLE, activity.videoCameraTip.getVisibility());

        click(R.id.normal_speed);
        click(R.id.count_down);
        click(R.id.count_down_btn_view);
        assertEquals("3", activity.countDowntimeV.getText().toString());
        idleFor(3100);
        assertEquals(View.GONE, activity.timeviewV.getVisibility());
        assertEquals(View.VISIBLE, activity.videoShotIconSuspendV.getVisibility());
        idleFor(1000);
        click(R.id.rl_button);
        click(R.id.concat);
        Intent preview = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(Config.RECORD_FILE_PATH, preview.getStringExtra("path"));
        assertEquals("normal", preview.getStringExtra("name"));

        shadowOf(activity).receiveResult(preview, Activity.RESULT_OK, new Intent().putExtra("video", "/edited.mp4").putExtra("duration", 1000L));
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("[\"/edited.mp4\"]", result.getStringExtra("result"));
        assertEquals("1000", result.getStringExtra("duration"));
        assertEquals(2, result.getIntExtra("mediatype", 0));
    }

    /**
     * With 16 s of clock, progress stops at 15000, the side items return, and the preview starts
     * with no click. Pressing record again afterwards must not show the pause icon, so recording
     * does not restart past the cap.
     */
    @Test
    public void recordingStopsAtFifteenSecondsAndGoesToThePreview() {
        click(R.id.rl_button);
        idleFor(16000);
        assertEquals(15000, activity.progressBar.getProgress());
        assertEquals(View.VISIBLE, activity.rightItemV.getVisibility());
        assertEquals(VideoPreviewActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        click(R.id.rl_button);
        assertEquals(View.GONE, activity.videoShotIconSuspendV.getVisibility());
    }

    /**
     * The album's result is a JSON array, and its first path is handed to the trimming screen
     * under key_video_editer_path. The activity stays open until the trimming screen answers. That
     * answer is passed back unchanged, with its duration already a string ("4200"), unlike the
     * preview's long.
     */
    @Test
    public void aVideoPickedFromTheAlbumIsTrimmedThenGoesBack() {
        click(R.id.iv_photo);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PicPickAlbumActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"/DCIM/a.mp4\"]").putExtra("mediatype", 2));
        Intent transcode = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VideoTranscodeActivity.class.getName(), transcode.getComponent().getClassName());
        assertEquals("/DCIM/a.mp4", transcode.getStringExtra("key_video_editer_path"));
        assertTrue(!activity.isFinishing());

        shadowOf(activity).receiveResult(transcode, Activity.RESULT_OK, new Intent().putExtra("result", "[\"/trimmed.mp4\"]").putExtra("duration", "4200").putExtra("mediatype", 2));
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("[\"/trimmed.mp4\"]", result.getStringExtra("result"));
        assertEquals("4200", result.getStringExtra("duration"));
        assertEquals(2, result.getIntExtra("mediatype", 0));
    }
}
