/*
 * Tests the forum thread list, which is fed by one forumView reply. That reply carries both the
 * forum head (name, moderators, fans and joined flag) and the threads. Each row's layout follows
 * its pics count and style_type, and grid threads are paired two to a row. The tests also cover
 * joining the forum and opening the post screen with the fid. They also cover applauding a thread,
 * where the shown count goes up with the add request and back down with the cancel.
 */
package net.duohuo.magappx.circle.forum;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.CircleTestBase;

@RunWith(RobolectricTestRunner.class)
public class ForumStyleListActivityTest extends CircleTestBase {

    static final String LIST = "/mag/circle/v2/forum/forumView";

    @Test
    public void showsTheForumHeadAndItsThreads() throws Exception {
        // The circle has five moderators and one fan. The two threads have one and three pics, so
        // both picture layouts are exercised.
        server.reply(LIST, "{\"success\":true,\"circle\":{\"id\":5,\"fid\":\"9\",\"name\":\"跑步版\",\"joined\":false,"
                + "\"member\":[{\"moderators\":[{\"name\":\"甲\"},{\"name\":\"乙\"},{\"name\":\"丙\"},{\"name\":\"丁\"},{\"name\":\"戊\"}],\"fansList\":[{\"head\":\"a\"}]}]},"
                + "\"list\":[{\"title\":\"周末约跑\",\"userName\":\"小王\",\"click\":\"30\",\"pics\":[{\"tburl\":\"http://pic.example/1.png\"}]},"
                + "{\"title\":\"新鞋\",\"userName\":\"小李\",\"click\":\"7\",\"pics\":[{\"tburl\":\"a\"},{\"tburl\":\"b\"},{\"tburl\":\"c\"}]}]}");
        login();
        final ForumStyleListActivity activity = launch(ForumStyleListActivity.class, "fid", "9", "circleId", "5");
        final ListView list = activity.findViewById(R.id.listview);
        until(() -> count(list) == 2);
        assertEquals("跑步版", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        // moderators_count shows how many moderators are listed, 5 here.
        assertEquals("5", ((TextView) activity.findViewById(R.id.moderators_count)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.head2).getVisibility());

        View one = row(list, 0);
        assertEquals("周末约跑", ((TextView) one.findViewById(net.duohuo.core.R.id.title)).getText().toString());
        // One pic uses the single-picture layout and hides the picture grid.
        assertEquals(View.VISIBLE, one.findViewById(R.id.pic_layout_single_pic).getVisibility());
        assertEquals(View.GONE, one.findViewById(R.id.pic_layout_picboxs).getVisibility());
        // Three pics use the grid instead.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.pic_layout_picboxs).getVisibility());

        final TextView join = activity.findViewById(R.id.is_add);
        // joined is false, so the tap sends circleAttention with the circle id 5. When that is
        // answered, the button reads 已加入.
        click(join);
        assertEquals("5", request("/mag/circle/v1/show/circleAttention").params.get("circle_id"));
        until(() -> "已加入".contentEquals(join.getText()));

        // The navi action opens ThreadPostActivity, passing on the fid from the launch intent.
        click(activity.findViewById(R.id.navi_action_text));
        Intent intent = started();
        assertEquals(ThreadPostActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("9", intent.getStringExtra("fid"));
    }

    @Test
    public void eachThreadShowsInItsStyleAndGridThreadsGoTwoARow() throws Exception {
        server.reply(LIST, "{\"success\":true,\"list\":[{\"title\":\"微博式\",\"style_type\":\"weibo\",\"pics\":[{\"tburl\":\"a\"},{\"tburl\":\"b\"},{\"tburl\":\"c\"},{\"tburl\":\"d\"}]},"
                + "{\"title\":\"朋友圈式\",\"style_type\":\"friends\",\"click\":\"99\",\"applaudCount\":3},{\"title\":\"左\",\"style_type\":\"grid\",\"click\":\"98\",\"applaudCount\":5},{\"title\":\"右\",\"style_type\":\"grid\"}]}");
        final ForumStyleListActivity activity = launch(ForumStyleListActivity.class, "fid", "9");
        final ListView list = activity.findViewById(R.id.listview);
        // Four threads give three rows. The weibo and friends threads each take a row, and the two
        // grid threads share the last one.
        until(() -> count(list) == 3);
        assertEquals("微博式", ((TextView) row(list, 0).findViewById(net.duohuo.core.R.id.title)).getText().toString());
        // The weibo row shows the total pics count, 4, in image_num.
        assertEquals("4", ((TextView) row(list, 0).findViewById(R.id.image_num)).getText().toString());
        assertEquals("朋友圈式", ((TextView) row(list, 1).findViewById(net.duohuo.core.R.id.content)).getText().toString());
        // The friends row shows its applaudCount, 3.
        assertEquals("3", ((TextView) row(list, 1).findViewById(R.id.applauds_count)).getText().toString());
        assertEquals("左", ((TextView) row(list, 2).findViewById(R.id.des)).getText().toString());
        assertEquals("5", ((TextView) row(list, 2).findViewById(R.id.applauds_count)).getText().toString());
        // In the shared grid row, the left thread's title goes to des and the right one's to des2.
        // Each half shows its own applaudCount; the left one here is 5.
        assertEquals("右", ((TextView) row(list, 2).findViewById(R.id.des2)).getText().toString());
    }

    @Test
    public void aLoggedInTapOnZanApplaudsTheThreadAndASecondCancels() throws Exception {
        // is_applaud is false, so the first tap is an add.
        server.reply(LIST, "{\"success\":true,\"list\":[{\"tid\":\"81\",\"title\":\"周末约跑\",\"applaudCount\":4,\"is_applaud\":false}]}");
        login();
        final ForumStyleListActivity activity = launch(ForumStyleListActivity.class, "fid", "9");
        final ListView list = activity.findViewById(R.id.listview);
        until(() -> count(list) == 1);
        View one = row(list, 0);
        final TextView applauds = one.findViewById(R.id.applauds_count);
        assertEquals("4", applauds.getText().toString());

        click(one.findViewById(R.id.thumbs_up));
        assertEquals("81", request("/mag/circle/v1/Forum/contentAddApplaud").params.get("content_id"));
        // Both requests are keyed by the thread's tid, 81. The count goes from 4 to 5 after the
        // add.
        until(() -> "5".contentEquals(applauds.getText()));

        click(one.findViewById(R.id.thumbs_up));
        assertEquals("81", request("/mag/circle/v1/Forum/contentCancelApplaud").params.get("content_id"));
        // The count goes back from 5 to 4 after the cancel.
        until(() -> "4".contentEquals(applauds.getText()));
    }
}
