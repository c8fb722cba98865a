/*
 * Drives the album list screen against the test server and follows one album into its video list.
 * The test registers replies for albumList and albumDetail, starts AllVideoAlbumActivity and
 * clicks an album row. It then starts VideoAlbumListActivity itself with the title and albumId
 * extras of the recorded intent, because Robolectric records a started activity rather than
 * launching it.
 */
package net.duohuo.magappx.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;

@RunWith(RobolectricTestRunner.class)
public class VideoAlbumTest extends VideoTestBase {

    @Test
    public void anAlbumOfTheListOpensWithItsVideos() throws Exception {
        server.reply(VIDEO + "albumList", "{\"success\":true,\"list\":[{\"title\":\"纪录片\",\"desc\":\"自然\",\"albumId\":11},{\"title\":\"动画\",\"albumId\":12}]}");
        server.reply(VIDEO + "albumDetail", "{\"success\":true,\"list\":[{\"title\":\"第一集\",\"duration\":61},{\"title\":\"第二集\",\"duration\":62}]}");
        final AllVideoAlbumActivity albums = start(AllVideoAlbumActivity.class);
        final View root = albums.getWindow().getDecorView();
        // Waits for 动画, the second entry of the reply, so both rows are drawn before the first one
        // is checked.
        waitUntil(() -> texts(root).contains("动画"));
        assertTrue(texts(root).containsAll(Arrays.asList("全部专辑", "纪录片", "自然")));
        click(upTo(find(root, "纪录片"), R.id.item));
        Intent intent = next(albums);
        assertEquals(VideoAlbumListActivity.class.getName(), intent.getComponent().getClassName());

        final VideoAlbumListActivity album = start(VideoAlbumListActivity.class, "title", intent.getStringExtra("title"), "albumId", intent.getStringExtra("albumId"));
        final View albumRoot = album.getWindow().getDecorView();
        waitUntil(() -> texts(albumRoot).contains("第二集"));
        assertEquals("纪录片", ((TextView) album.findViewById(R.id.navi_title)).getText().toString());
        // The album id 11 from the list reply travels through the intent and reaches the detail
        // request as the album_id parameter.
        assertEquals("11", server.last(VIDEO + "albumDetail").params.get("album_id"));
        // Durations arrive in seconds, so 61 shows as 01:01 and 62 as 01:02.
        assertTrue(texts(albumRoot).containsAll(Arrays.asList("第一集", "01:01", "01:02")));
    }
}
