/*
 * Lists the members of a chat group so one can be chosen as manager. The paged adapter queries
 * members by longGroupId and keeps the server groupId on the adapter via set(). It then starts
 * loading and is shown in the shared chat-list layout.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.ChatGroupMemberDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Members of the chat group longGroupId; tapping one makes them a manager of the server group
 * groupId and closes this screen.
 */
@SchemeName("groupMember")
public class GroupMemberActivity extends MagBaseActivity {

    @Extra
    String groupId;

    @Extra
    String longGroupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        setTitle("选择管理员");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.groupMembers, GroupMemberBean.class, ChatGroupMemberDataView.class);
        // The two ids differ: the chat id longGroupId selects the members, while the server
        // groupId is only stored on the adapter.
        adapter.param("groupid", longGroupId);
        adapter.set("group_id", groupId);
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
