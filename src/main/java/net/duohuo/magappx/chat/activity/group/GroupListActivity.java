/*
 * Shows the joined group chats. A paged adapter on the group list endpoint, with GroupListDataView
 * rows, starts loading with no parameters and is attached to the list in the shared chat-list
 * layout.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.chat.dataview.GroupListDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The group chats the user has joined.
 */
@SchemeName("groupChatlist")
public class GroupListActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        setTitle("我的群聊");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.groupList, GroupListBean.class, GroupListDataView.class);
        // Loaded with no request parameters.
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
