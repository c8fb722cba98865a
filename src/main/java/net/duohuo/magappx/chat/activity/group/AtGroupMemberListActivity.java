/*
 * Lists the members of chat group group_id for choosing who to @-mention. A paged adapter on the
 * group members endpoint, with AtGroupMemberListDataView rows, gets the group id and starts
 * loading. It is then attached to the list in the shared chat-list layout.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.AtGroupMemberListDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Picks a group member to @-mention; the tapped row returns "name" and "userid" as the result.
 */
@SchemeName("groupMemberListActivity")
public class AtGroupMemberListActivity extends MagBaseActivity {

    @Extra
    String group_id;

    @Extra
    String isManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        setTitle("选择提醒的人");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.groupMembers, GroupMemberBean.class, AtGroupMemberListDataView.class);
        // The group_id extra is sent under the request key "groupid", set before next() starts the
        // load.
        adapter.param("groupid", group_id);
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
