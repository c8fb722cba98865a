/*
 * Checks the transcode screen that follows picking a video. 完成 returns either the original file or
 * a compressed copy, trimming hands back the trimmer's result, and a missing file or a file that
 * is not a video is reported. setUp creates a 1.5 MB file. postedFromTheAlbum walks the chain of
 * post screen, shooting screen, picker answer and transcode screen, and passes each screen's
 * result back to its caller itself, because Robolectric does not deliver results between screens
 * it has not launched.
 */
package net.duohuo.magappx.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoTranscodeActivityTest extends VideoTestBase {

    /**
     * The picked video; its length of 1,572,864 bytes is what the size label reports as 1.50M.
     */
    File video;

    @Before
    public void setUp() throws Exception {
        VideoTestBase.enableClicks();
        Ioc.init(RuntimeEnvironment.getApplication());
        video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.mp4");
        RandomAccessFile file = new RandomAccessFile(video, "rw");
        // Sets the length to 3 * 1024 * 1024 / 2 = 1,572,864 bytes without writing any data.
        file.setLength(3 * 1024 * 1024 / 2);
        file.close();
    }

    /** Clicks, then lets Butter Knife's debouncing take clicks again. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the transcode screen directly, with the path under key_video_editer_path, the same
     * key that the trimmer is later given.
     */
    VideoTranscodeActivity start(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoTranscodeActivity.class);
        intent.putExtra("key_video_editer_path", path);
        return Robolectric.buildActivity(VideoTranscodeActivity.class, intent).setup().get();
    }

    /**
     * From the post screen: shot video, 相册 picks the video, 完成 on this screen (原视频 ticked
     * or not); returns the video that the post screen then plays.
     */
    String postedFromTheAlbum(boolean original) throws Exception {
        // Opened with addVideoFromCamera, the post screen asks for the shooting screen for a
        // result, and that recorded intent becomes the shooting screen's launch intent.
        ShowPostActivity post = Robolectric.buildActivity(ShowPostActivity.class, new Intent().putExtra("addVideoFromCamera", "true")).setup().get();
        Intent shotIntent = shadowOf(post).getNextStartedActivityForResult().intent;
        ShotVideoActivity shot = Robolectric.buildActivity(ShotVideoActivity.class, shotIntent).setup().get();
        click(shot.findViewById(R.id.iv_photo));
        Intent pick = shadowOf(shot).getNextStartedActivityForResult().intent;
        // Fakes the picker's answer: a JSON array holding the one path, with mediatype 2.
        shadowOf(shot).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + video.getPath() + "\"]").putExtra("mediatype", 2));
        Intent transcodeIntent = shadowOf(shot).getNextStartedActivityForResult().intent;
        VideoTranscodeActivity transcode = Robolectric.buildActivity(VideoTranscodeActivity.class, transcodeIntent).setup().get();
        // radioButton_male is the 原视频 choice, and ticking it makes 完成 send back the original path.
        if (original) {
            click(transcode.findViewById(R.id.radioButton_male));
        }
        click(transcode.findViewById(R.id.complete));
        waitUntil(transcode::isFinishing);
        // Results are passed back up twice, from transcode to shot and from shot to post, in the
        // order the real screens would deliver them.
        shadowOf(shot).receiveResult(transcodeIntent, shadowOf(transcode).getResultCode(), shadowOf(transcode).getResultIntent());
        shadowOf(post).receiveResult(shotIntent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        click(post.findViewById(R.id.video_layout));
        // Tapping the post's video opens a player whose url extra is the video the post will use.
        return shadowOf(post).getNextStartedActivity().getStringExtra("url");
    }

    @Test
    public void completeHandsBackTheOriginalWhenTickedElseTheCompressedVideo() throws Exception {
        assertEquals(video.getPath(), postedFromTheAlbum(true));
        // Deletes the compressed file from the first run so that the second run has to produce it
        // again.
        new File(Config.TRANSCODE_FILE_PATH).delete();
        assertEquals(Config.TRANSCODE_FILE_PATH, postedFromTheAlbum(false));
        // Here the compressed copy has the same length as the input, 1,572,864 bytes.
        assertEquals(video.length(), new File(Config.TRANSCODE_FILE_PATH).length());
    }

    @Test
    public void trimOpensTheTrimmerAndItsResultGoesBackAsAVideo() {
        VideoTranscodeActivity activity = start(video.getPath());
        click(activity.findViewById(R.id.video_trim));
        Intent trim = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VideoTrimActivity.class.getName(), trim.getComponent().getClassName());
        assertEquals(video.getPath(), trim.getStringExtra("key_video_editer_path"));

        // The trimmer's result is a path array and a duration of 4200; both go back unchanged,
        // with mediatype 2 added.
        Intent result = new Intent().putExtra("result", "[\"/trimmed.mp4\"]").putExtra("duration", "4200");
        shadowOf(activity).receiveResult(trim, Activity.RESULT_OK, result);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent back = shadowOf(activity).getResultIntent();
        assertEquals("[\"/trimmed.mp4\"]", back.getStringExtra("result"));
        assertEquals("4200", back.getStringExtra("duration"));
        assertEquals(2, back.getIntExtra("mediatype", 0));
    }

    @Test
    public void aCancelledTrimKeepsTheScreenAndTheOriginalShowsItsSizeInMegabytes() {
        VideoTranscodeActivity activity = start(video.getPath());
        click(activity.findViewById(R.id.video_trim));
        Intent trim = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled trim that carries no data leaves the screen open.
        shadowOf(activity).receiveResult(trim, Activity.RESULT_CANCELED, null);
        assertTrue(!activity.isFinishing());

        RadioButton original = (RadioButton) activity.findViewById(R.id.radioButton_male);
        click(original);
        // 1,572,864 / 1024 / 1024 = 1.5, shown with two decimals as 1.50M; unticking restores the
        // plain label.
        assertEquals("原视频(1.50M)", original.getText().toString());
        click(original);
        assertEquals("原视频", original.getText().toString());

        // Rounding 0.4 to no decimals gives "0".
        assertEquals("0", activity.roundByScale(0.4, 0));
        VideoTranscodeActivity missing = start(new File(video.getParent(), "none.mp4").getPath());
        // For a file that does not exist, getSize returns 0 and a toast shows 文件错误.
        assertEquals(0.0, missing.getSize(missing.videoPath), 0);
        assertEquals("文件错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTrimmerAsksForARangeAndFailsOnAFileThatIsNoVideo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoTrimActivity.class);
        intent.putExtra("key_video_editer_path", video.getPath());
        VideoTrimActivity activity = Robolectric.buildActivity(VideoTrimActivity.class, intent).setup().get();
        // Before any range is chosen, the label reads 00:00 - 00:00, and confirming brings up the
        // toast that asks for a range.
        assertEquals("00:00 - 00:00", ((TextView) activity.findViewById(R.id.trim_range)).getText().toString());
        click(activity.findViewById(R.id.navi_action_text));
        assertEquals("请选择剪辑区间", ShadowToast.getTextOfLatestToast());
        // trim returns false for this file of zeros, which holds no video data, over the range 0
        // to 1000000.
        assertTrue(!VideoTrimActivity.trim(video.getPath(), new File(video.getParent(), "out.mp4").getPath(), 0, 1000000));
    }
}
