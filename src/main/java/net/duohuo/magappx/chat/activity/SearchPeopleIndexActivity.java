/*
 * Shows a contacts index list. A paged adapter loads entries from a remote endpoint, and this
 * activity reshapes each page through buildList. On the first page, onLoadSuccess fills a header
 * view with fan, follow and group counts. The adapter is created, configured and started in
 * setAdapter. Both callbacks are registered there before the first request, so every page passes
 * through them.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.ListUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;
import net.duohuo.magappx.chat.bean.OptionData;
import net.duohuo.magappx.chat.dataview.ConcernedUsersDataView;
import net.duohuo.magappx.chat.dataview.FriendSearchHeaderDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("contactIndex")
public class SearchPeopleIndexActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack{

    @BindView(R.id.friend_listView)
    MagListView friendListView;
    DataPageAdapter adapter;
    private FriendSearchHeaderDataView headerDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_people_index);
        initView();
        setAdapter();
    }

    private void setAdapter() {
        // Order matters here. The header is added before setAdapter, because older ListView
        // versions reject headers added afterwards. The callbacks are attached before next()
        // starts the first load.
        adapter = new DataPageAdapter(this, "https://app.example/mag/user/v1/UserNotify/searchIndex",  ConcernedUsers.class, ConcernedUsersDataView.class);
        // 添加HeaderView
        headerDataView = new FriendSearchHeaderDataView(this);
        friendListView.addHeaderView(headerDataView.getRootView());
        adapter.cache();
        adapter.param("step", 100);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.setDataBuilder(this);
        adapter.next();
        friendListView.setAutoLoad();
        friendListView.setAdapter(adapter);
    }


    private void initView() {
        getNavigator().setTitle("通讯录");
        getNavigator().setNaviBackTitle("消息");
    }

    @Override
    public List buildList(Result result, int page) {
        // A failed result yields null rather than an empty list.
        if (!result.success()) {
            return null;
        }
        
        List data = new ArrayList();

        List officalList = JSON.parseArray(result.getList().toJSONString(), ConcernedUsers.class);
        // Page 1 puts the official_customer_arr entries first and flags the first of them as
        // officialTop. The main list follows, with its first entry flagged userTop. For example, 2
        // official entries and 3 users give 5 items, with item 0 officialTop and item 2 userTop.
        // Later pages add only the main list.
        if (page == 1) {
            Object list = result.get("official_customer_arr");
            List notifyList = JSON.parseArray(list.toString(), ConcernedUsers.class);
            if (notifyList != null && notifyList.size() > 0) {
                ((ConcernedUsers)notifyList.get(0)).setOfficialTop(true);
                ListUtil.addAll(data, notifyList);
            }
            if (officalList != null && officalList.size() > 0) {
                ((ConcernedUsers)officalList.get(0)).setUserTop(true);
                ListUtil.addAll(data, officalList);
            }
            
        } else if (officalList != null) {
            ListUtil.addAll(data, officalList);
        }
        return data;
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult().success()) {
            // Counts are read only on page 1. A missing count becomes 0, and a present one is
            // parsed from its string form, so a non-numeric value throws NumberFormatException.
            if (page == 1) {
                // friend_count is stored on the adapter as given, with no parsing and no default.
                adapter.set("friend_count", task.getResult().get("friend_count"));
                OptionData data = new OptionData();
                int fansCount = task.getResult().get("fans_count")!=null? Integer.valueOf(task.getResult().get("fans_count").toString()): 0;
                data.setFans(fansCount);
                int followCount = task.getResult().get("follow_count")!=null? Integer.valueOf(task.getResult().get("follow_count").toString()): 0;
                data.setFollow(followCount);
                int groupCount = task.getResult().get("group_count")!=null? Integer.valueOf(task.getResult().get("group_count").toString()): 0;
                data.setGroup(groupCount);
                headerDataView.setData(data);
            }
        }
    }


}
