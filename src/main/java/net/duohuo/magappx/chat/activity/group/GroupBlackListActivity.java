/*
 * Lists a group's muted members from the black-list endpoint, using BlackListDataView rows. The
 * groupId extra is sent as the "groupid" parameter. It is also stored on the adapter with set(),
 * along with the server id and both role flags.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupBlackBean;
import net.duohuo.magappx.chat.dataview.BlackListDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A group's muted members. groupId is the chat group id and id the server group id; the role
 * flags arrive as boolean extras.
 */
@SchemeName("groupBlack")
public class GroupBlackListActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        setTitle("禁言列表");
        Intent intent = getIntent();
        // Extras are read straight from the intent here, not through @Extra fields.
        String groupId = intent.getStringExtra("groupId");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.groupBlackList, GroupBlackBean.class, BlackListDataView.class);
        adapter.param("groupid", groupId);
        adapter.set("group_id", groupId);
        adapter.set("id", intent.getStringExtra("id"));
        // Missing role flags default to false.
        adapter.set("is_master", intent.getBooleanExtra("is_master", false));
        adapter.set("isManager", intent.getBooleanExtra("isManager", false));
        // All values are set before next() starts the load.
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
