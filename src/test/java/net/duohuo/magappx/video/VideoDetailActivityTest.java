/*
 * Checks the video detail screen: playback with its album info, related videos and comments,
 * switching to another video, posting a comment, the watch history left behind, and the paid and
 * failed cases. Each scenario registers replies keyed by content_id, starts VideoDetailActivity
 * with a contentId extra, and idles the looper until the reply is applied. The detail helper
 * builds every detail reply, so only the id, the title and an optional JSON fragment differ
 * between videos.
 */
package net.duohuo.magappx.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest extends VideoTestBase {

    /**
     * The video URL ends in the id, which lets a test tell which video is loaded. The extra
     * fragment is spliced in after list, inside data, so it must be empty or begin with a comma.
     * The duration 125 shows as 02:05, and the first related item's 60 shows as 01:00.
     */
    static String detail(String id, String title, String extra) {
        return "{\"success\":true,\"data\":{\"info\":{\"title\":\"" + title + "\",\"playNum\":12,\"source\":\"央视\",\"duration\":125,\"desc\":\"简介\",\"videoUrl\":\"https://cdn.example/" + id + ".mp4\"},"
                + "\"albumInfo\":{\"title\":\"纪录片\",\"videoNum\":8,\"albumId\":11},\"albumName\":\"本专辑\",\"albumLink\":\"magappx://videoAlbum?albumId=11\","
                + "\"list\":[{\"title\":\"下一集\",\"source\":\"央视\",\"duration\":60,\"videoContentId\":\"2\"},{\"title\":\"再下一集\",\"videoContentId\":\"3\"}]" + extra + "}}";
    }

    @Test
    public void aVideoPlaysWithItsAlbumAndCommentsAndIsKeptInTheHistory() throws Exception {
        server.reply(VIDEO + "videoDetail", Collections.singletonMap("content_id", "1"), detail("1", "第一集", ""));
        server.reply(VIDEO + "showCommentv2", "{\"success\":true,\"list\":[{\"content\":\"好看\"},{\"content\":\"不错\"}]}");
        final VideoDetailActivity activity = start(VideoDetailActivity.class, "contentId", "1");
        final View root = activity.getWindow().getDecorView();
        // An adapter count of 2 means both comments from showCommentv2 are loaded.
        waitUntil(() -> activity.adapter.getCount() == 2);
        assertTrue(texts(root).containsAll(Arrays.asList("第一集", "12", "央视/02:05", "简介", "纪录片", "8个视频", "本专辑", "下一集", "01:00", "好看")));
        assertEquals("https://cdn.example/1.mp4", activity.videoView.getSource());
        assertTrue(activity.videoView.isPlaying());
        // Starting playback also reports a play count request for content 1.
        assertEquals("1", server.last(VIDEO + "playNumCount").params.get("content_id"));

        server.reply(VIDEO + "videoDetail", Collections.singletonMap("content_id", "3"), detail("3", "第三集", ""));
        // Climbs three parents from the title text to reach the clickable row of related video 3.
        // The reply for content 3 is registered first so that the switch finds data.
        click((View) find(root, "再下一集").getParent().getParent().getParent());
        waitUntil(() -> texts(root).contains("第三集"));
        assertEquals("https://cdn.example/3.mp4", activity.videoView.getSource());

        Ioc.get(UserPreference.class).userId = 9;
        click(activity.findViewById(R.id.comment));
        assertEquals(CommonCommentActivity.class.getName(), next(activity).getComponent().getClassName());
        // Calls the static callback that the comment screen would call, so the detail screen sends
        // the text to contentAddComment without that screen running.
        CommonCommentActivity.commentCallBack.onCommentSuccess("我也来说", "", "", 0, null);
        waitUntil(() -> server.last(VIDEO + "contentAddComment") != null);
        assertEquals("我也来说", server.last(VIDEO + "contentAddComment").params.get("content"));

        WatchVideoRecordActivity history = start(WatchVideoRecordActivity.class);
        View historyRoot = history.getWindow().getDecorView();
        // Videos 1 and 3 both appear in the history with their source and duration, so the history
        // outlives the detail screen.
        assertTrue(texts(historyRoot).containsAll(Arrays.asList("第一集", "第三集", "央视", "02:05")));
        click(upTo(find(historyRoot, "第一集"), R.id.item));
        Intent again = next(history);
        assertEquals(VideoDetailActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("1", again.getStringExtra("contentId"));
        // The delete button sits inside the row's swipe menu layout, so it is found from that
        // layout; pressing it removes the entry from the shown list.
        click(upTo(find(historyRoot, "第一集"), R.id.swipe_menu_layout).findViewById(R.id.delete));
        assertTrue(!texts(historyRoot).contains("第一集"));
    }

    @Test
    public void aPaidVideoWaitsForBuyingOrTryingAndAFailedOrEmptyReplyShowsTheError() throws Exception {
        // Adds a pay block to the data of content 4, with need_buy and can_try set and a buy link
        // that opens AllVideoAlbumActivity.
        server.reply(VIDEO + "videoDetail", Collections.singletonMap("content_id", "4"), detail("4", "付费集",
                ",\"pay\":{\"need_buy\":1,\"price_text\":\"9元购买\",\"can_try\":1,\"buy_link\":\"magappx://videoAlbumList\"}"));
        // Content 5 fails with a message, while content 6 gets no registered reply and so covers
        // the empty case.
        server.reply(VIDEO + "videoDetail", Collections.singletonMap("content_id", "5"), "{\"success\":false,\"msg\":\"视频已删除\"}");
        final VideoDetailActivity paid = start(VideoDetailActivity.class, "contentId", "4");
        waitUntil(() -> paid.videoPayBoxV.getVisibility() == View.VISIBLE);
        // A paid video does not start playing until the user buys or chooses to try it.
        assertTrue(!paid.videoView.isPlaying());
        assertEquals("9元购买", paid.purchaseV.getText().toString());
        assertEquals(View.GONE, paid.vipOpeningV.getVisibility());
        assertEquals(View.GONE, paid.vipBoxV.getVisibility());
        click(paid.purchaseV);
        assertEquals(AllVideoAlbumActivity.class.getName(), next(paid).getComponent().getClassName());
        // Trying hides the pay box and starts playback.
        click(paid.trySeeV);
        assertEquals(View.GONE, paid.videoPayBoxV.getVisibility());
        assertTrue(paid.videoView.isPlaying());

        final VideoDetailActivity gone = start(VideoDetailActivity.class, "contentId", "5");
        waitUntil(() -> gone.errorTipV.getVisibility() == View.VISIBLE);
        // Besides the error tip, the reply's failure message is also shown as a toast.
        assertEquals("视频已删除", ShadowToast.getTextOfLatestToast());

        final VideoDetailActivity empty = start(VideoDetailActivity.class, "contentId", "6");
        waitUntil(() -> empty.errorTipV.getVisibility() == View.VISIBLE);
    }
}
