/*
 * Opens GroupListActivity with a shareInfo JSON extra, checks that the joined groups from the
 * backend are listed, and checks that picking one stores a conversation for that group id with
 * type 2.
 */
package net.duohuo.magappx.openimui.group;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.ChatStore;
import net.duohuo.magappx.chat.ChatTestCase;

@RunWith(RobolectricTestRunner.class)
public class GroupListActivityTest extends ChatTestCase {

    @Test
    public void aSharedCardIsOfferedToThePickedGroup() throws Exception {
        server.reply("/mag/easemob/ChatGroups/listJoinedChatGroups", "{\"success\":true,\"list\":[{\"id\":\"1\",\"groupId\":\"g1\",\"groupName\":\"一群\"},{\"id\":\"2\",\"groupId\":\"g2\",\"groupName\":\"二群\"}]}");
        GroupListActivity activity = launch(GroupListActivity.class, new Intent().putExtra("shareInfo", "{\"title\":\"好文\",\"shareType\":1}"));
        request("/mag/easemob/ChatGroups/listJoinedChatGroups");
        ListView list = (ListView) activity.findViewById(R.id.listview);
        assertEquals("二群", ((TextView) row(list, 1).findViewById(R.id.group_name)).getText().toString());
        // Clicking the second row picks g2, so the check reads g2's conversation in ChatStore.
        click(row(list, 1).findViewById(R.id.group_list_layout));
        assertEquals(2, ChatStore.conversation("g2").getIntValue("type"));
    }
}
