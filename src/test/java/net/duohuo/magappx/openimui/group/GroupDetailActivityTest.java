/*
 * Tests the group details screen and the member list screen against primed backend replies. open()
 * primes the group info reply, routes to the detail screen for g1 and checks that the info request
 * named g1, so each detail test starts from a screen filled by that reply. The owner test walks
 * the management links, the toggles and dissolving. The member test checks the leave label and the
 * announcement handed back through the EventBus. The list test covers muting, removal and search.
 */
package net.duohuo.magappx.openimui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.ChatStore;
import net.duohuo.magappx.chat.ChatTestCase;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.activity.group.GroupManageAcitivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;

@RunWith(RobolectricTestRunner.class)
public class GroupDetailActivityTest extends ChatTestCase {

    static final String INFO = "/mag/easemob/ChatGroups/getChatGroupInfo";

    /**
     * The info text is spliced raw into the reply's data field, so callers pass a JSON object
     * literal.
     */
    GroupDetailActivity open(String info) throws Exception {
        server.reply(INFO, "{\"success\":true,\"data\":" + info + "}");
        GroupDetailActivity activity = route("groupchatdetail?chatterid=g1");
        assertEquals("g1", request(INFO).params.get("groupid"));
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theOwnerManagesAndDissolvesTheGroup() throws Exception {
        // With is_master true the bottom button reads "解散该群", apply_count 2 shows as the pending
        // join count, and a missing announcement shows "暂无公告".
        GroupDetailActivity activity = open("{\"is_master\":true,\"is_manager\":false,\"members_number\":\"8\",\"group_id\":\"s1\",\"need_audit\":\"1\",\"apply_count\":2}");
        assertEquals("暂无公告", text(activity, R.id.group_announcement));
        assertEquals("8", text(activity, R.id.group_members));
        assertEquals("解散该群", text(activity, R.id.dissolution_group));
        assertEquals("2", text(activity, R.id.add_group_number));

        click(activity.findViewById(R.id.group_member_layout));
        Intent members = next(activity);
        assertEquals(GroupListInfoActivity.class.getName(), members.getComponent().getClassName());
        // The member list receives the server group id s1 as "id", not g1, together with the owner
        // flag.
        assertEquals("s1", members.getStringExtra("id"));
        assertTrue(members.getBooleanExtra("is_master", false));
        click(activity.findViewById(R.id.group_manage));
        Intent manage = next(activity);
        assertEquals(GroupManageAcitivity.class.getName(), manage.getComponent().getClassName());
        assertEquals("g1", manage.getStringExtra("longGroupId"));
        click(activity.findViewById(R.id.group_dispose));
        assertEquals(JoinGroupApplysActivity.class.getName(), next(activity).getComponent().getClassName());
        // Opening the join requests screen hides the pending count badge.
        assertEquals(View.GONE, activity.findViewById(R.id.add_group_number).getVisibility());
        click(activity.findViewById(2131231636));
        assertEquals("群聊举报", next(activity).getStringExtra("title"));

        // Turning on no-disturb sends open "1" to noDisturbGroup and stores notice true in the g1
        // conversation; pinning only stores top true locally.
        click(activity.findViewById(R.id.group_notify_tb));
        assertEquals("1", request("/mag/easemob/chatGroups/noDisturbGroup").params.get("open"));
        assertTrue(ChatStore.conversation("g1").getBooleanValue("notice"));
        click(activity.findViewById(R.id.group_top_chat));
        assertTrue(ChatStore.conversation("g1").getBooleanValue("top"));

        // Dissolving must be confirmed; it then sends the server id s1 to dismissGroups and
        // finishes the screen.
        click(activity.findViewById(R.id.dissolution_group));
        confirm();
        assertEquals("s1", request("/mag/easemob/ChatGroups/dismissGroups").params.get("id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMemberOnlyLeavesAndAPublishedAnnouncementGoesBack() throws Exception {
        // A plain member sees "退出群聊" and neither the join request nor the manage entry.
        GroupDetailActivity activity = open("{\"is_master\":false,\"is_manager\":false,\"announcement\":\"周末活动\",\"group_id\":\"s1\"}");
        assertEquals("周末活动", text(activity, R.id.group_announcement));
        assertEquals("退出群聊", text(activity, R.id.dissolution_group));
        assertEquals(View.GONE, activity.findViewById(R.id.group_dispose).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.group_manage).getVisibility());

        // An "announcementSend" event finishes the screen and returns the text as the
        // "announcement" result extra, the extra ChatView reads on its result.
        Ioc.get(EventBus.class).fireEvent("announcementSend", "新公告");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals("新公告", shadowOf(activity).getResultIntent().getStringExtra("announcement"));
    }

    @Test
    public void membersListMutesRemovesAndSearches() throws Exception {
        // The first member has is_master true, so its remove button stays hidden.
        server.reply("/mag/easemob/ChatGroups/pageChatGroupUserv2", "{\"success\":true,\"members_number\":2,\"list\":[{\"userId\":\"3\",\"name\":\"甲\",\"is_master\":true},{\"userId\":\"4\",\"name\":\"乙\"}]}");
        // The list is launched directly with groupId g1 for queries, id s1 for changes and
        // isManager true.
        GroupListInfoActivity activity = launch(GroupListInfoActivity.class, new Intent().putExtra("groupId", "g1").putExtra("id", "s1").putExtra("isManager", true));
        assertEquals("g1", request("/mag/easemob/ChatGroups/pageChatGroupUserv2").params.get("groupid"));
        // The title shows members_number from the reply, here "成员(2)".
        assertEquals("成员(2)", text(activity, R.id.navi_title));

        ListView list = (ListView) activity.findViewById(R.id.listview);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.remove).getVisibility());
        View member = row(list, 1);
        // Muting with panel_addBlack and removing both need confirming; member 乙 is sent as
        // user_id "4".
        click(member.findViewById(R.id.panel_addBlack));
        confirm();
        assertEquals("4", request("/mag/easemob/ChatGroups/addBlocksUser").params.get("user_id"));
        click(member.findViewById(R.id.remove));
        confirm();
        assertEquals("s1", request("/mag/easemob/ChatGroups/removeGroupsUser").params.get("id"));

        click(activity.findViewById(R.id.black_list_layout));
        Intent black = next(activity);
        assertEquals(GroupBlackListActivity.class.getName(), black.getComponent().getClassName());
        // The isManager flag is passed on to the black list screen.
        assertTrue(black.getBooleanExtra("isManager", false));

        EditText search = (EditText) activity.findViewById(R.id.short_search_edit);
        search.setText("乙");
        // The search reply is primed after typing but before the search action, and its list is
        // empty.
        server.reply("/mag/easemob/ChatGroups/pageChatGroupUserv2", "{\"success\":true,\"members_number\":2,\"list\":[]}");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("乙", request("/mag/easemob/ChatGroups/pageChatGroupUserv2").params.get("keywords"));
        // An empty search result shows the toast view, after which the black list entry is no
        // longer shown.
        idleUntil(() -> activity.findViewById(R.id.toast).getVisibility() == View.VISIBLE);
        assertFalse(activity.findViewById(R.id.black_list_layout).isShown());
    }
}
