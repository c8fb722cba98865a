/*
 * Tests for the full-screen video activity. Each test starts a local BackendServer and stops it
 * afterwards. A remote URL is downloaded before playback, so the remote test polls the main looper
 * until the played path appears, while a local file plays at once. The local test also walks the
 * delete button's confirmation dialog through both of its answers, and checks the toast shown when
 * no URL is given.
 */
package net.duohuo.magappx.video.videoplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.video.videoplay.view.VideoPicView;

@RunWith(RobolectricTestRunner.class)
public class VideoPicActivityTest {

    BackendServer server;

    @Before
    public void setUp() throws Exception {
        net.duohuo.magappx.video.VideoTestBase.enableClicks();
        Ioc.init(RuntimeEnvironment.getApplication());
        server = BackendServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The url and isDelete values go in as string extras, and the activity is built to the resumed
     * state with setup().
     */
    VideoPicActivity start(String url, String isDelete) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPicActivity.class).putExtra("url", url).putExtra("isDelete", isDelete);
        return Robolectric.buildActivity(VideoPicActivity.class, intent).setup().get();
    }

    /**
     * The VideoView is taken as the first child of the VideoPicView. The path comes from
     * Robolectric's shadow, so it stays null until the activity hands a path to the view.
     */
    String played(Activity activity) {
        VideoView videoView = (VideoView) ((VideoPicView) activity.findViewById(R.id.videoPicView)).getChildAt(0);
        return shadowOf(videoView).getVideoPath();
    }

    /**
     * The download and the save run off the main thread and post back to it, so the loop sleeps 20
     * ms and then idles the main looper, up to 300 times (about 6 s). The final assert fails the
     * test if the condition never came true.
     */
    void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aRemoteVideoPlaysOnceDownloadedAndALongPressSavesIt() throws Exception {
        // The server answers the video path with a short JSON body. The test checks only that a
        // local .mp4 file exists and is played, not what it holds.
        server.reply("/v/cat.mp4", "{\"success\":true}");
        final VideoPicActivity activity = start("https://cdn.example/v/cat.mp4", "");
        idleUntil(() -> played(activity) != null);
        assertTrue(played(activity).endsWith(".mp4"));
        assertTrue(new File(played(activity)).exists());
        View videoPicView = activity.findViewById(R.id.videoPicView);
        videoPicView.performLongClick();
        idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // A plain click after the save is expected to close the activity.
        videoPicView.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLocalVideoPlaysAtOnceAndItsDeleteAsksFirst() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "local.mp4");
        file.createNewFile();
        VideoPicActivity activity = start(file.getPath(), "1");
        assertEquals(file.getPath(), played(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.navi_action).getVisibility());
        activity.findViewById(R.id.navi_action).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button must leave the activity open. Only the positive button finishes it
        // with RESULT_OK, so the delete is reported back to the caller.
        assertTrue(!activity.isFinishing());
        activity.findViewById(R.id.navi_action).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // An empty url with no isDelete value hides the delete action and shows the can't-play
        // toast once the looper idles.
        VideoPicActivity noUrl = start("", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, noUrl.findViewById(R.id.navi_action).getVisibility());
        assertEquals("该视频文件暂时无法播放", ShadowToast.getTextOfLatestToast());
    }
}
