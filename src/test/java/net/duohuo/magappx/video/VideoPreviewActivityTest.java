/*
 * Checks the preview screen: choosing music and a filter yields a new edited file, an unedited
 * video goes back as it is, and a picture offers only use or retake. Each test writes a 2048-byte
 * file to the cache directory and starts VideoPreviewActivity with its path and a name extra. The
 * name normal shows the filter and music controls, sweety hides the filter text, and without a
 * name the screen shows the picture controls.
 */
package net.duohuo.magappx.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.video.util.Config;

@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest extends VideoTestBase {

    /**
     * Writes 2048 zero bytes, enough to give the file a known length that the edited output is
     * later compared with.
     */
    File recorded() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "recorded.mp4");
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[2048]);
        out.close();
        return file;
    }

    @Test
    public void musicAndFilterChosenInThePreviewGiveANewVideo() throws Exception {
        Ioc.get(SiteConfig.class).globalCirlceSeniorShootVoice = "1";
        server.reply("/mag/voice/v1/VoiceConfig/voiceList", "{\"success\":true,\"list\":[{\"id\":4,\"name\":\"轻音乐\",\"url\":\"https://cdn.example/music/light.mp3\"}]}");
        // Serves the music file itself so that the download started by the chooser can finish.
        server.reply("/music/light.mp3", "{\"success\":true}");
        final VideoPreviewActivity activity = start(VideoPreviewActivity.class, "path", recorded().getPath(), "name", "normal");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.filter_text).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.music_text).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_item).getVisibility());

        click(activity.findViewById(R.id.music_text));
        // The popup is read from the application's shadow, which keeps the latest popup that was
        // shown.
        final PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        waitUntil(() -> find(popup.getContentView(), "轻音乐") != null);
        assertTrue(texts(popup.getContentView()).contains("无音乐"));
        click(find(popup.getContentView(), "轻音乐"));
        // Choosing a track reports a download count for its id 4, closes the popup and stores the
        // file under the video storage directory.
        waitUntil(() -> server.last("/mag/voice/v1/VoiceConfig/updateDownLoadCount") != null);
        assertEquals("4", server.last("/mag/voice/v1/VoiceConfig/updateDownLoadCount").params.get("id"));
        assertTrue(!popup.isShowing());
        assertTrue(new File(Config.VIDEO_STORAGE_DIR + "music/light.mp3").exists());
        // Choosing the same track a second time has to reuse the stored file, so the loop below
        // counts the requests for the mp3 and expects only the first one.
        click(activity.findViewById(R.id.music_icon));
        click(find(popup.getContentView(), "轻音乐"));
        assertTrue(!popup.isShowing());
        int downloads = 0;
        for (backend.BackendServer.Request request : server.requests()) {
            downloads += request.path.equals("/music/light.mp3") ? 1 : 0;
        }
        assertEquals(1, downloads);

        click(activity.findViewById(R.id.filter_icon));
        PopupWindow filters = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(find(filters.getContentView(), "黑白"));
        assertTrue(!filters.isShowing());

        // Next finishes with RESULT_OK and the edited file path, and that file keeps the 2048-byte
        // length of the input.
        click(activity.findViewById(R.id.next));
        waitUntil(() -> activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Config.EDITED_FILE_PATH, shadowOf(activity).getResultIntent().getStringExtra("video"));
        assertEquals(2048, new File(Config.EDITED_FILE_PATH).length());
    }

    @Test
    public void anUneditedVideoGoesBackAsItIsAndAPictureOnlyOffersUseOrRetake() throws Exception {
        String path = recorded().getPath();
        VideoPreviewActivity video = start(VideoPreviewActivity.class, "path", path, "name", "sweety");
        assertEquals(View.GONE, video.findViewById(R.id.filter_text).getVisibility());
        // Without edits, the original path goes back together with a duration extra.
        click(video.findViewById(R.id.next));
        Intent result = shadowOf(video).getResultIntent();
        assertEquals(path, result.getStringExtra("video"));
        assertTrue(result.hasExtra("duration"));

        VideoPreviewActivity picture = start(VideoPreviewActivity.class, "path", path);
        assertEquals(View.VISIBLE, picture.findViewById(R.id.bottom_item).getVisibility());
        assertEquals(View.GONE, picture.findViewById(R.id.next).getVisibility());
        // The music control is tapped before concat, and the result is still RESULT_OK.
        click(picture.findViewById(R.id.music_text));
        click(picture.findViewById(R.id.concat));
        assertEquals(Activity.RESULT_OK, shadowOf(picture).getResultCode());
    }
}
