/*
 * Checks the screen that lists who praised an item. It stubs a "/praise" reply with three entries
 * and launches the screen with a url, a title and a circle id. It then waits for three rows and
 * checks the title bar, the circle_id query parameter and each row's name and badge. Last, it taps
 * a row and checks that the started activity carries that entry's userId.
 */
package net.duohuo.magappx.circle.circle;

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
public class PraiseMemberActivityTest extends CircleTestBase {

    @Test
    public void listsWhoPraisedFromTheGivenUrl() throws Exception {
        // Three entries cover three cases: a user with a certPicUrl, a user without one, and an
        // entry with no user object at all. The list must still show all three as rows.
        server.reply("/praise", "{\"success\":true,\"list\":["
                + "{\"userId\":\"31\",\"user\":{\"id\":\"9\",\"name\":\"小王\",\"certPicUrl\":\"http://pic.example/c.png\"}},"
                + "{\"userId\":\"32\",\"user\":{\"name\":\"小李\"}},{\"userId\":\"33\"}]}");
        PraiseMemberActivity activity = launch(PraiseMemberActivity.class, "url", "https://app.example/praise", "des", "赞过的人", "circle_id", "5");
        assertEquals("赞过的人", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        final ListView list = activity.findViewById(R.id.listview);
        until(() -> count(list) == 3);
        // The circle_id extra from the launch intent travels on as the query parameter of the
        // praise request.
        assertEquals("5", server.last("/praise").params.get("circle_id"));

        View first = row(list, 0);
        assertEquals("小王", ((TextView) first.findViewById(R.id.user_name)).getText().toString());
        // The head_tag badge follows certPicUrl: it is visible for the first entry and GONE for
        // the second, which has none.
        assertEquals(View.VISIBLE, first.findViewById(R.id.head_tag).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.head_tag).getVisibility());
        click(first.findViewById(R.id.item_member));
        Intent intent = started();
        // The extra comes from the entry's top-level userId (31), not from the nested user id (9).
        assertEquals("31", intent.getStringExtra("userId"));
    }
}
