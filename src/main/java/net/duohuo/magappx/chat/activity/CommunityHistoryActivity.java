/*
 * Lists one assistant's past messages. A paged adapter is bound to the community history endpoint,
 * which supplies JSONObject items, and to AssistantMessageDataView rows. It gets the assistant id
 * and starts loading, then is attached to the list in the shared chat-list layout.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.dataview.AssistantMessageDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The past messages of one assistant.
 */
public class CommunityHistoryActivity extends MagBaseActivity {

    /**
     * Assistant id from the launching intent. It is sent as the "id" request parameter before
     * next() starts the load.
     */
    @Extra
    String assistantId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        setTitle("历史消息");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.communityHistory, JSONObject.class, AssistantMessageDataView.class);
        adapter.param("id", assistantId);
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
