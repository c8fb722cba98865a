/*
 * Checks the video home tab, shown through TabFragmentActivity with the videoHome fragment,
 * against a single videoHome reply that holds two albums and two blocks. Once the reply is drawn,
 * the test clicks a video cover, an album, the more-albums entry, and the history and search
 * buttons. It checks the intent that each click starts, read in turn from the activity's shadow.
 */
package net.duohuo.magappx.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.main.indextab.TabFragmentActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoHomeTest extends VideoTestBase {

    @Test
    public void theHomeShowsItsAlbumsAndBlocksAndOpensThem() throws Exception {
        server.reply(VIDEO + "videoHome", "{\"success\":true,\"data\":{\"albums\":[{\"title\":\"纪录片\",\"albumId\":11},{\"title\":\"动画\",\"albumId\":12}]},"
                + "\"list\":[{\"title\":\"热门\",\"link\":\"magappx://videoAlbumList\",\"list\":[{\"title\":\"第一集\",\"duration\":\"01:20\",\"link\":\"magappx://videoContent?contentId=7\"},{\"title\":\"第二集\"}]},"
                + "{\"title\":\"最新\",\"list\":[]}]}");
        final Activity activity = start(TabFragmentActivity.class, TabFragmentActivity.FRAGMENT, "videoHome");
        final View root = activity.getWindow().getDecorView();
        // 第二集 is the last video of the first block, so waiting for it means the block has been
        // drawn.
        waitUntil(() -> texts(root).contains("第二集"));
        List<String> texts = texts(root);
        assertTrue(texts.containsAll(Arrays.asList("纪录片", "动画", "更多专辑", "热门", "第一集", "01:20")));
        assertTrue(!texts.contains("拍摄"));
        // The adapter holds two rows besides the blocks, so subtracting 2 leaves the block count;
        // the empty 最新 block still counts as a block.
        assertEquals(2, ((ListView) activity.findViewById(R.id.listview)).getAdapter().getCount() - 2);

        // findViewById returns the first cover in the tree, which belongs to 第一集, whose link
        // carries contentId=7.
        click(activity.findViewById(R.id.pic_cover));
        Intent video = next(activity);
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("7", video.getStringExtra("contentId"));
        // The album title's parent takes the click and passes the album's id and title to the
        // album list screen.
        click(((View) find(root, "纪录片").getParent()));
        Intent album = next(activity);
        assertEquals(VideoAlbumListActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("11", album.getStringExtra("albumId"));
        assertEquals("纪录片", album.getStringExtra("title"));
        // The more-albums entry is clicked through its parent, the same way as an album.
        click(((View) find(root, "更多专辑").getParent()));
        assertEquals(AllVideoAlbumActivity.class.getName(), next(activity).getComponent().getClassName());
        click(activity.findViewById(R.id.history));
        assertEquals(WatchVideoRecordActivity.class.getName(), next(activity).getComponent().getClassName());
        click(activity.findViewById(R.id.search));
        assertEquals(VideoSearchActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
