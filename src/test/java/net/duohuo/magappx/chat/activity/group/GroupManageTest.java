/*
 * Tests group management: the owner toggles join approval, removes a manager, and adds one by
 * picking a member on a second screen. The announcement is loaded, edited on a separate screen and
 * published, and a publish event goes out on the bus. The management screen uses two ids: groupId
 * for manager and audit calls, and longGroupId for member paging. The announcement test registers
 * its listener before idling the main looper so the queued event still arrives.
 */
package net.duohuo.magappx.chat.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.ChatTestCase;

@RunWith(RobolectricTestRunner.class)
public class GroupManageTest extends ChatTestCase {

    static final String MANAGERS = "/mag/easemob/ChatGroups/getGroupsManagerInfo";

    @Test
    public void ownerSetsAuditAndAddsAndRemovesManagers() throws Exception {
        server.reply(MANAGERS, "{\"success\":true,\"list\":[{\"userId\":\"3\",\"name\":\"管一\"},{\"userId\":\"4\",\"name\":\"管二\"}]}");
        server.reply("/mag/easemob/ChatGroups/pageChatGroupUserv2", "{\"success\":true,\"list\":[{\"userId\":\"8\",\"name\":\"成员\"},{\"userId\":\"9\",\"name\":\"成员二\"}]}");
        // need_audit "1" starts the toggle checked; s1 and g1 feed different endpoints.
        GroupManageAcitivity activity = launch(GroupManageAcitivity.class, new Intent().putExtra("groupId", "s1").putExtra("need_audit", "1").putExtra("longGroupId", "g1"));
        assertEquals("s1", request(MANAGERS).params.get("id"));

        ToggleButton audit = (ToggleButton) activity.findViewById(R.id.audit_tb);
        assertTrue(audit.isChecked());
        click(audit);
        // Unchecking sends need_audit "0".
        assertEquals("0", request("/mag/easemob/ChatGroups/updateGroupsAuditStatus").params.get("need_audit"));

        ListView list = (ListView) activity.findViewById(R.id.listview);
        // Cancelling row 0 removes manager 3 and drops the row, leaving 1.
        click(row(list, 0).findViewById(R.id.cancel));
        assertEquals("3", request("/mag/easemob/ChatGroups/removeGroupsManager").params.get("user_id"));
        assertEquals(1, rows(list));

        click(activity.findViewById(R.id.add_manager));
        Intent pick = next(activity);
        // The picker is started from the captured intent and pages members by groupid g1, which
        // came from longGroupId.
        GroupMemberActivity members = launch(GroupMemberActivity.class, pick);
        assertEquals("g1", request("/mag/easemob/ChatGroups/pageChatGroupUserv2").params.get("groupid"));
        // Picking row 1 adds user 9 as a manager of s1 and closes the picker.
        click(row((ListView) members.findViewById(R.id.listview), 1).findViewById(R.id.item));
        assertEquals("9", request("/mag/easemob/ChatGroups/addGroupsManager").params.get("user_id"));
        assertEquals("s1", server.last("/mag/easemob/ChatGroups/addGroupsManager").params.get("id"));
        assertTrue(members.isFinishing());
        // The manager list is fetched again after the add.
        request(MANAGERS);
    }

    @Test
    public void announcementIsEditedAndPublished() throws Exception {
        server.reply("/mag/easemob/ChatGroups/getChatGroupAnnouncement", "{\"success\":true,\"data\":{\"announcement\":\"明天开会\"}}");
        GroupAnnouncementActivity activity = route("groupAnnouncement?group_id=g1");
        // The route's group_id is sent as groupid, and the loaded text is shown.
        assertEquals("g1", request("/mag/easemob/ChatGroups/getChatGroupAnnouncement").params.get("groupid"));
        assertEquals("明天开会", ((TextView) activity.findViewById(R.id.content_text)).getText().toString());

        click(activity.findViewById(R.id.navi_action_text));
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The editor starts from a copy of the captured intent and is prefilled with the current
        // announcement.
        GroupAnnouncementEditActivity editor = launch(GroupAnnouncementEditActivity.class, new Intent(edit));
        EditText content = (EditText) editor.findViewById(R.id.content_edit);
        assertEquals("明天开会", content.getText().toString());
        // Whitespace-only text is refused with a toast and is not published.
        content.setText(" ");
        click(editor.findViewById(R.id.navi_action_text));
        assertEquals("请输入公告内容", ShadowToast.getTextOfLatestToast());

        content.setText("后天开会");
        click(editor.findViewById(R.id.navi_action_text));
        // Valid text is published as the announcement parameter, and the editor closes.
        assertEquals("后天开会", request("/mag/easemob/ChatGroups/publicAnnouncement").params.get("announcement"));
        assertTrue(editor.isFinishing());
        final List<Object> published = new ArrayList<>();
        Ioc.get(EventBus.class).registerListener("announcementSend", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // The first event parameter carries the published text.
                published.add(event.getParams()[0]);
                return super.doInUI(event);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("后天开会", published.get(0));

        // Returning RESULT_OK to the announcement screen makes it finish.
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }
}
