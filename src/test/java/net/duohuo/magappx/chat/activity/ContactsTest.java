/*
 * Covers the contacts index, its paged friend list and the user search screen, all fed by replies
 * registered on server before each activity starts. The index merges official accounts and friends
 * into one list with a section title on the first row of each group. Clicks on rows and buttons
 * are checked through the intent each one starts. The search test checks that an empty keyword is
 * refused before any call, and that the clear button follows the field's text.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.ChatTestCase;
import net.duohuo.magappx.chat.activity.group.GroupListActivity;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest extends ChatTestCase {

    @Test
    public void contactsShowCountsOfficialAccountsAndFriends() throws Exception {
        // Counts come from top-level fields, while the list rows come from two arrays: one
        // official account at row 0, then two friends at rows 1 and 2.
        server.reply("/mag/user/v1/UserNotify/searchIndex", "{\"success\":true,\"fans_count\":3,\"follow_count\":4,\"group_count\":2,\"friend_count\":5,"
                + "\"official_customer_arr\":[{\"id\":1,\"name\":\"客服\"}],\"list\":[{\"id\":9,\"name\":\"好友\"},{\"id\":10,\"name\":\"同学\"}]}");
        SearchPeopleIndexActivity activity = route("contactIndex");
        request("/mag/user/v1/UserNotify/searchIndex");

        // The fans option label is built from fans_count, here 3.
        assertEquals("粉丝 3", ((TextView) activity.findViewById(R.id.option_fans)).getText().toString());
        click(activity.findViewById(R.id.option_group));
        assertEquals(GroupListActivity.class.getName(), next(activity).getComponent().getClassName());

        ListView list = (ListView) activity.findViewById(R.id.friend_listView);
        View official = row(list, 0);
        // Only the first row of each group shows a section title, so row 0 carries the official
        // heading.
        assertEquals("官方客服", ((TextView) official.findViewById(R.id.section_title)).getText().toString());
        click(official.findViewById(R.id.item));
        // An official row opens ServiceChatActivity and passes the account's name as the name
        // extra.
        Intent service = next(activity);
        assertEquals(ServiceChatActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("客服", service.getStringExtra("name"));

        View friend = row(list, 1);
        // The header count comes from friend_count (5), not from the two friends actually in the
        // list.
        assertEquals("我的好友(5)", ((TextView) friend.findViewById(R.id.section_title)).getText().toString());
        // Row 2 is the second friend, so its section title is hidden.
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.section_title).getVisibility());
        click(friend.findViewById(R.id.item));
        // Friend rows pass their numeric id as the string extra userId, here "9".
        assertEquals("9", next(activity).getStringExtra("userId"));

        click(activity.findViewById(R.id.friend_search));
        assertEquals(SearchPeopleActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void friendsOfTheNextPageAreShown() throws Exception {
        String path = "/mag/user/v1/UserNotify/searchIndex";
        // The replies are keyed on the page parameter p: page 1 declares friend_count 2 but holds
        // one friend, page 2 holds the other, and page 3 is empty.
        server.reply(path, Collections.singletonMap("p", "1"), "{\"success\":true,\"friend_count\":2,\"official_customer_arr\":[],\"list\":[{\"id\":9,\"name\":\"好友\"}]}");
        server.reply(path, Collections.singletonMap("p", "2"), "{\"success\":true,\"list\":[{\"id\":10,\"name\":\"同学\"}]}");
        server.reply(path, Collections.singletonMap("p", "3"), "{\"success\":true,\"list\":[]}");
        SearchPeopleIndexActivity activity = route("contactIndex");
        // The first call, page 1, is consumed. The next call must ask for p=2 without any user
        // action, leaving two rows afterwards.
        request(path);
        assertEquals("2", request(path).params.get("p"));
        ListView list = (ListView) activity.findViewById(R.id.friend_listView);
        assertEquals(2, rows(list));
        click(row(list, 1).findViewById(R.id.item));
        assertEquals("10", next(activity).getStringExtra("userId"));
    }

    @Test
    public void userSearchNeedsAKeyword() throws Exception {
        server.reply("/mag/user/v1/User/userSearch", "{\"success\":true,\"list\":[{\"userId\":\"3\",\"name\":\"张三\"},{\"userId\":\"4\",\"name\":\"张四\"}]}");
        SearchPeopleActivity activity = route("usersearch");
        // With the field empty, search shows a toast and sends nothing, so server.last finds no
        // call.
        click(activity.findViewById(R.id.friend_search_cancel));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/mag/user/v1/User/userSearch"));

        ((EditText) activity.findViewById(R.id.friend_search_edit)).setText("张");
        // Typing text makes the clear button visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_clear).getVisibility());
        click(activity.findViewById(R.id.friend_search_cancel));
        assertEquals("张", request("/mag/user/v1/User/userSearch").params.get("keywords"));
        ListView list = (ListView) activity.findViewById(R.id.search_listView);
        assertEquals("张四", ((TextView) row(list, 1).findViewById(R.id.name)).getText().toString());
        // The whole row is clickable here, and row 0 carries userId "3".
        click(row(list, 0));
        assertEquals("3", next(activity).getStringExtra("userId"));

        // Clearing hides the clear button again.
        click(activity.findViewById(R.id.search_clear));
        assertEquals(View.GONE, activity.findViewById(R.id.search_clear).getVisibility());
    }
}
