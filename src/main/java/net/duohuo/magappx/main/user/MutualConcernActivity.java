/*
 * Lets the user choose where to send a Share read from the "shareInfo" extra. A header row opens
 * GroupListActivity with the same share, and the list below shows users from the searchIndex
 * endpoint through MutualConcernDataView. The adapter also holds the share. While the screen is
 * between onResume and onStop, a "shareChat" event finishes it. Pending events of that name are
 * cleared in onCreate, before that listener is registered.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.ListUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.MutualConcernDataView;
import net.duohuo.magappx.openimui.group.GroupListActivity;

@SchemeName("mutualConcern")
public class MutualConcernActivity extends MagBaseActivity {
    DataPageAdapter adapter;
    @BindView(R.id.listview)
    MagListView listView;
    @Inject
    EventBus bus;
    /**
     * This is parsed from the "shareInfo" extra and is used both by the list rows and by the group
     * list launch.
     */
    Share share;
    @BindView(R.id.toast)
    TextView toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_list_activity);
        setTitle("选择联系人");
        // Clearing first keeps an event queued before this screen opened from being delivered once
        // onResume registers the listener.
        bus.clearEvents("shareChat");
        toast.setVisibility(View.GONE);
        share = JSON.parseObject(getIntent().getStringExtra("shareInfo"), Share.class);
        View view = View.inflate(getActivity(), R.layout.at_group_member_list_head, null);
        view.findViewById(R.id.search_item).setVisibility(View.GONE);
        adapter = new DataPageAdapter(this, "https://app.example/mag/user/v1/UserNotify/searchIndex", ConcernedUsers.class, MutualConcernDataView.class);
        // The share is stored on the adapter under "shareInfo" so the row views can reach it.
        adapter.set("shareInfo", share);
        ImageView imageView = (ImageView) view.findViewById(net.duohuo.core.R.id.image);
        TextView textView = (TextView) view.findViewById(net.duohuo.core.R.id.title);
        textView.setText("选择群聊");
        TextView textView1 = (TextView) view.findViewById(R.id.groupmember);
        textView1.setText("互相关注");
        ImageView imageView1 = (ImageView) view.findViewById(R.id.toImage);
        imageView1.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.icon_group);
        // The header click round-trips the share through a JSONObject and passes its JSON text
        // under the same "shareInfo" key this activity reads, so GroupListActivity gets the share
        // in that format.
        view.findViewById(R.id.allmember).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), GroupListActivity.class);
                JSONObject object = new JSONObject();
                object.put("share", share);
                JSONObject json = new JSONObject();
                intent.putExtra("shareInfo", object.getJSONObject("share").toString());
                startActivity(intent);
            }
        });
        adapter.cache();
        adapter.param("step", 100);
        adapter.next();
        listView.addHeaderView(view);
        listView.setAdapter(adapter);
        // Only page 1 yields rows: a failed result returns null, and an empty first page becomes
        // one placeholder with id -1 and userTop set. A non-empty first page is passed through
        // unchanged. Any later page returns an empty list, so with five users on page 2, none of
        // them are added.
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                if (!result.success()) {
                    return null;
                }
                List list = new ArrayList();
                List<ConcernedUsers> l = JSON.parseArray(result.getList().toJSONString(), ConcernedUsers.class);
                if (page == 1) {
                    if (l == null || l.size() < 1) {
                        // an empty first page gets a single placeholder entry
                        ConcernedUsers concernedUsers = new ConcernedUsers();
                        concernedUsers.setUserTop(true);
                        concernedUsers.setId(-1);
                        List<ConcernedUsers> objects = new ArrayList<>();
                        objects.add(concernedUsers);
                        ListUtil.addAll(list, objects);
                    } else {
                        list.addAll(l);
                    }
                }
                return list;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The class simple name is the listener key, so the unregister in onStop, which uses the
        // same key, removes this listener.
        bus.registerListener("shareChat", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                // The super result is returned so the bus gets the default handling flag after the
                // screen is finished.
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering here means a "shareChat" event sent while the screen is not visible does
        // not finish it.
        bus.unregisterListener("shareChat", getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
