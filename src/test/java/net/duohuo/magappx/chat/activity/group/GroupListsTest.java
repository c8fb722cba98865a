/*
 * Tests the group list screens: mention picking, chat rooms, joined groups, muted members and join
 * requests. Each starts one activity on replies registered beforehand, and checks the parameters
 * of its first call and the intent or result a click produces. The mute tests confirm a dialog
 * before each unmute and check that exactly the clicked row is removed. The join request test
 * checks that a label changes in place after agreeing and that deleting removes a row.
 */
package net.duohuo.magappx.chat.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.ChatTestCase;
import net.duohuo.magappx.chat.bean.GroupBlackBean;
import net.duohuo.magappx.openimui.chat.ChatView;

@RunWith(RobolectricTestRunner.class)
public class GroupListsTest extends ChatTestCase {

    static final String MEMBERS = "/mag/easemob/ChatGroups/pageChatGroupUserv2";

    /**
     * Every screen tested here keeps its rows in R.id.listview.
     */
    static ListView list(Activity activity) {
        return (ListView) activity.findViewById(R.id.listview);
    }

    @Test
    public void pickingAMemberToMentionReturnsIt() throws Exception {
        // is_master and is_manager decide which suffix is added to the user name.
        server.reply(MEMBERS, "{\"success\":true,\"list\":[{\"userId\":\"3\",\"name\":\"甲\",\"is_master\":true},{\"userId\":\"4\",\"name\":\"乙\",\"is_manager\":true}]}");
        AtGroupMemberListActivity activity = route("groupMemberListActivity?group_id=g1");
        // The route's group_id is sent as groupid.
        assertEquals("g1", request(MEMBERS).params.get("groupid"));
        View first = row(list(activity), 0);
        assertEquals("甲 (群主)", ((TextView) first.findViewById(R.id.user_name)).getText().toString());
        assertEquals("乙 (管理员)", ((TextView) row(list(activity), 1).findViewById(R.id.user_name)).getText().toString());
        // Picking a member finishes with RESULT_OK and returns that member's name and userid.
        click(first.findViewById(R.id.fans_item));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("甲", shadowOf(activity).getResultIntent().getStringExtra("name"));
        assertEquals("3", shadowOf(activity).getResultIntent().getStringExtra("userid"));
    }

    @Test
    public void joinedRoomsOpenTheChatOthersTheirIntro() throws Exception {
        // Only the first room has joined true, and only the second has a desc.
        server.reply("/mag/easemob/ChatGroups/chatRoomSearch", "{\"success\":true,\"list\":[{\"id\":\"1\",\"groupid\":\"g1\",\"groupname\":\"一号房\",\"joined\":true},"
                + "{\"id\":\"2\",\"groupid\":\"g2\",\"groupname\":\"二号房\",\"desc\":\"聊天\"}]}");
        ChatRoomListActivity activity = route("chatRoomlist");
        request("/mag/easemob/ChatGroups/chatRoomSearch");
        // A joined room opens ChatView with its groupid and group set true.
        click(row(list(activity), 0).findViewById(R.id.itemlayout));
        Intent chat = next(activity);
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals("g1", chat.getStringExtra("id"));
        assertTrue(chat.getBooleanExtra("group", false));
        click(row(list(activity), 1).findViewById(R.id.itemlayout));
        Intent intro = next(activity);
        // A room not joined opens its intro page with its id and its desc passed as des.
        assertEquals(GroupChatHomePageActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals("2", intro.getStringExtra("id"));
        assertEquals("聊天", intro.getStringExtra("des"));
    }

    @Test
    public void aGroupWithoutChatIsLookedUpByItsId() throws Exception {
        // The second group has no groupId, unlike the first.
        server.reply("/mag/easemob/ChatGroups/listJoinedChatGroups", "{\"success\":true,\"list\":[{\"id\":\"1\",\"groupId\":\"g1\",\"groupName\":\"一群\"},{\"id\":\"2\",\"groupName\":\"二群\"}]}");
        GroupListActivity activity = route("groupChatlist");
        request("/mag/easemob/ChatGroups/listJoinedChatGroups");
        // A group with a groupId opens its chat with the group name.
        click(row(list(activity), 0).findViewById(R.id.group_list_layout));
        assertEquals("一群", next(activity).getStringExtra("name"));
        click(row(list(activity), 1).findViewById(R.id.group_list_layout));
        Intent check = next(activity);
        // The group without a groupId opens GroupInfoCheckActivity with its id "2" instead.
        assertEquals(GroupInfoCheckActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("2", check.getStringExtra("id"));
    }

    @Test
    public void mutedMembersAreUnmutedByManagers() throws Exception {
        server.reply("/mag/easemob/ChatGroups/listChatGroupBlocksUserv2", "{\"success\":true,\"list\":[{\"userId\":3,\"name\":\"甲\"},{\"userId\":4,\"name\":\"乙\"}]}");
        // is_master true gives the manager view, where panel_addBlack reads as an unmute action.
        GroupBlackListActivity activity = launch(GroupBlackListActivity.class, new Intent().putExtra("groupId", "g1").putExtra("id", "s1").putExtra("is_master", true));
        assertEquals("g1", request("/mag/easemob/ChatGroups/listChatGroupBlocksUserv2").params.get("groupid"));
        View first = row(list(activity), 0);
        assertEquals("取消禁言", ((TextView) first.findViewById(R.id.panel_addBlack)).getText().toString());
        click(first.findViewById(R.id.panel_addBlack));
        // Unmuting asks for confirmation before any call. The delete call carries the groupId
        // extra and the row's userId, and the row is removed, leaving 1 of 2.
        confirm();
        Map<String, String> unmute = request("/mag/easemob/ChatGroups/deleteBlocksUser").params;
        assertEquals("g1", unmute.get("groupid"));
        assertEquals("3", unmute.get("user_id"));
        assertEquals(1, rows(list(activity)));

        // Without is_master, the remove control is hidden on each row.
        GroupBlackListActivity member = launch(GroupBlackListActivity.class, new Intent().putExtra("groupId", "g1"));
        request("/mag/easemob/ChatGroups/listChatGroupBlocksUserv2");
        assertEquals(View.GONE, row(list(member), 0).findViewById(R.id.remove).getVisibility());
    }

    @Test
    public void twoUnmutesEachDropTheirOwnRow() throws Exception {
        server.reply("/mag/easemob/ChatGroups/listChatGroupBlocksUserv2", "{\"success\":true,\"list\":[{\"userId\":3,\"name\":\"甲\"},{\"userId\":4,\"name\":\"乙\"},{\"userId\":5,\"name\":\"丙\"}]}");
        GroupBlackListActivity activity = launch(GroupBlackListActivity.class, new Intent().putExtra("groupId", "g1").putExtra("is_master", true));
        request("/mag/easemob/ChatGroups/listChatGroupBlocksUserv2");
        // Both row views are taken before any click, so the second click goes to the view that
        // showed user 4 when the list first loaded.
        View first = row(list(activity), 0);
        View second = row(list(activity), 1);
        click(first.findViewById(R.id.panel_addBlack));
        confirm();
        // The first delete call is consumed so the next request returns the call made for the
        // second row.
        request("/mag/easemob/ChatGroups/deleteBlocksUser");
        click(second.findViewById(R.id.panel_addBlack));
        confirm();
        assertEquals("4", request("/mag/easemob/ChatGroups/deleteBlocksUser").params.get("user_id"));
        assertEquals(1, rows(list(activity)));
        // ListView.getAdapter counts header views, so the first data row sits at
        // getHeaderViewsCount(); only user 5 is left.
        assertEquals(5, ((GroupBlackBean) list(activity).getAdapter().getItem(list(activity).getHeaderViewsCount())).getUserId());
    }

    @Test
    public void joinRequestsAreAgreedOrDeleted() throws Exception {
        // Status 0 is a pending request and shows the agree label, while status 2 shows the agreed
        // label.
        server.reply("/mag/easemob/ChatGroups/pageApplyJoinMember", "{\"success\":true,\"list\":[{\"id\":\"a1\",\"name\":\"甲\",\"reason\":\"想加入\",\"status\":0},{\"id\":\"a2\",\"name\":\"乙\",\"status\":2}]}");
        JoinGroupApplysActivity activity = route("groupchatapplylist?groupId=s1");
        // The groupId query value is sent as id.
        assertEquals("s1", request("/mag/easemob/ChatGroups/pageApplyJoinMember").params.get("id"));
        View first = row(list(activity), 0);
        Button agree = (Button) first.findViewById(R.id.tv_agree);
        assertEquals("同意", agree.getText().toString());
        assertEquals("已同意", ((Button) row(list(activity), 1).findViewById(R.id.tv_agree)).getText().toString());
        click(agree);
        // Agreeing sends the request id and switches the same button to the agreed label.
        assertEquals("a1", request("/mag/easemob/ChatGroups/agreedApplyJoinMember").params.get("id"));
        assertEquals("已同意", agree.getText().toString());
        click(row(list(activity), 1).findViewById(R.id.tvDelete));
        // Deleting sends the request id and removes that row, leaving 1.
        assertEquals("a2", request("/mag/easemob/ChatGroups/deleteApplyJoinMember").params.get("id"));
        assertEquals(1, rows(list(activity)));
    }
}
