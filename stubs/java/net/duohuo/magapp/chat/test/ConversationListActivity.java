// Stand-in for the chat client library's test screen: lists the conversations kept on the device.
package net.duohuo.magapp.chat.test;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.chat.ChatStore;

import java.util.ArrayList;
import java.util.List;

public class ConversationListActivity extends Activity {
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<String> rows = new ArrayList<>();
        JSONObject all = ChatStore.conversations();
        for (String id : all.keySet()) {
            JSONObject conversation = all.getJSONObject(id);
            rows.add(id + "  " + (conversation.getIntValue("type") == 2 ? "群聊" : "单聊") + "  "
                    + conversation.getJSONArray("messages").size() + "条消息");
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
