/*
 * Tests the forum member list. Launched with circle_id and fid, it requests forumFansList with the
 * fid and shows one row per member. Tapping a row starts an activity carrying that row's userId.
 */
package net.duohuo.magappx.circle.forum;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.CircleTestBase;

@RunWith(RobolectricTestRunner.class)
public class ThreadMemberActivityTest extends CircleTestBase {

    @Test
    public void listsTheMembersOfAForum() throws Exception {
        server.reply("/mag/circle/v1/forum/forumFansList", "{\"success\":true,\"list\":["
                + "{\"userId\":\"21\",\"name\":\"小王\",\"sex\":2},{\"userId\":\"22\",\"name\":\"小李\",\"sex\":0}]}");
        ThreadMemberActivity activity = launch(ThreadMemberActivity.class, "circle_id", "5", "fid", "9");
        final ListView list = activity.findViewById(R.id.listview);
        until(() -> count(list) == 2);
        assertEquals("9", server.last("/mag/circle/v1/forum/forumFansList").params.get("fid"));
        View first = row(list, 0);
        assertEquals("小王", ((TextView) first.findViewById(R.id.user_name)).getText().toString());
        // The sex icon shows for sex 2 and is GONE for sex 0.
        assertEquals(View.VISIBLE, first.findViewById(R.id.sex).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.sex).getVisibility());
        click(first.findViewById(R.id.item_member));
        // The started extra is the member's userId, 21.
        assertEquals("21", started().getStringExtra("userId"));
    }
}
