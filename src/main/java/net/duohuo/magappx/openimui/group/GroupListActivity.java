/*
 * Shows one page of the chat groups the user has joined, loaded from a remote list endpoint, so
 * the user can pick a group. The share payload passed in the intent as JSON is parsed and handed
 * to the adapter, which creates GroupListMemberDataView rows.
 */
package net.duohuo.magappx.openimui.group;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.openimui.group.dataview.GroupListMemberDataView;

@SchemeName("grouplistActivity")
public class GroupListActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    ListView listView;

    DataPageAdapter adapter;

    Share share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_group_list);
        setTitle("选择一个群");

        String shareInfo = getIntent().getStringExtra("shareInfo");
        // The shareInfo extra is expected to be JSON text that fastjson maps onto a Share.
        share = JSON.parseObject(shareInfo, Share.class);

        // A ViewStub can be inflated only once. The inflated view becomes the list's empty view,
        // shown while the adapter has no rows.
        View emptyView = ((ViewStub) findViewById(R.id.empty_box)).inflate();
        ImageView imageView = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        TextView textView = (TextView) emptyView.findViewById(R.id.list_empty_text);
        textView.setText("报名活动后可加入群聊哦");
        listView.setEmptyView(emptyView);

        adapter = new DataPageAdapter(this, "https://app.magapp.example/mag/easemob/ChatGroups/listJoinedChatGroups", GroupListBean.class, GroupListMemberDataView.class);
        // The parsed share is stored in the adapter under the key "shareInfo", next to the rows it
        // renders.
        adapter.set("shareInfo" , share);
        adapter.cache();
        adapter.singlePage();
        // cache and singlePage are configured before next(), the call that starts the load here.
        adapter.next();
        listView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

  }
