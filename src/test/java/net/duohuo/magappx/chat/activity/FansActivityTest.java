/*
 * Tests the fans and follows lists. Each fetches one page for a user id taken from the route or,
 * when the route has none, from the logged-in user in UserPreference. The navigation title shows
 * the count field in parentheses when the reply has one. A badge appears only on rows with a
 * certificate picture, and tapping a row opens that user's page with their id.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.ChatTestCase;
import net.duohuo.magappx.main.login.model.UserPreference;

@RunWith(RobolectricTestRunner.class)
public class FansActivityTest extends ChatTestCase {

    /**
     * Tail of a reply object: each test prepends its own opening and count field. Only the second
     * row has certPicUrl.
     */
    static final String ROWS = "\"list\":[{\"userId\":\"5\",\"name\":\"小A\"},{\"userId\":\"6\",\"name\":\"小B\",\"certPicUrl\":\"http://pic.example/c.png\"}]}";

    @Test
    public void fansOfTheUserListWithTheirCountAndOpenTheirHome() throws Exception {
        server.reply("/mag/user/v1/UserNotify/myFansList", "{\"success\":true,\"fans_count\":\"12\"," + ROWS);
        // The route's user_id 42 is sent unchanged as the user_id parameter.
        FansActivity activity = route("fanslist?user_id=42");
        assertEquals("42", request("/mag/user/v1/UserNotify/myFansList").params.get("user_id"));
        assertEquals("粉丝(12)", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());

        ListView list = (ListView) activity.findViewById(R.id.fans_listView);
        // head_tag is hidden on row 0, which has no certPicUrl, and shown on row 1, which has one.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.head_tag).getVisibility());
        View second = row(list, 1);
        assertEquals(View.VISIBLE, second.findViewById(R.id.head_tag).getVisibility());
        click(second.findViewById(R.id.fans_item));
        assertEquals("6", next(activity).getStringExtra("userId"));
    }

    @Test
    public void followsDefaultToTheLoggedInUser() throws Exception {
        // The route has no user_id, so the list falls back to the preference's userId, set here to
        // 77 before the activity starts.
        Ioc.get(UserPreference.class).userId = 77;
        server.reply("/mag/user/v1/UserNotify/MyFollowsList", "{\"success\":true,\"follow_count\":\"2\"," + ROWS);
        FollowsActivity activity = route("followlist");
        assertEquals("77", request("/mag/user/v1/UserNotify/MyFollowsList").params.get("user_id"));
        assertEquals("关注(2)", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
    }

    @Test
    public void noFansShowsTheHint() throws Exception {
        // With no fans_count and an empty list, the title has no parentheses and the empty-list
        // hint is shown.
        server.reply("/mag/user/v1/UserNotify/myFansList", "{\"success\":true,\"list\":[]}");
        FansActivity activity = route("fanslist");
        request("/mag/user/v1/UserNotify/myFansList");
        assertEquals("粉丝", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        assertEquals("积极发布内容，更容易获得粉丝哦", ((TextView) activity.findViewById(R.id.list_empty_text)).getText().toString());
    }
}
