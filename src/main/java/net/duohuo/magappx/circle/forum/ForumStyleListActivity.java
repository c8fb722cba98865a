/*
 * Builds a list with FroumListHeadDataView as its header and a DataPageAdapter on thread_list,
 * filtered by fid and circleId. Each page's reply passes through buildList, which turns the thread
 * array into typed rows. onLoadSuccess then reads the forum head from the reply to page 1.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.FroumListHeadDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.forum.model.ThreadCircle;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The threads of a forum under the forum's head. The first page's "circle" fills the head and the
 * title; the post action opens the thread editor. Each thread shows in its "style_type": "weibo",
 * "friends", or "grid" (two a row, with the next grid thread); any other as a forum item.
 */
@SchemeName("forumThreadList")
public class ForumStyleListActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    @Extra
    String fid;
    @Extra
    String circleId;

    FroumListHeadDataView headDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // The editor receives this screen's fid and circleId, the same pair the list is loaded
        // with.
        getNavigator().setActionText("发帖", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.threadPost(getActivity()).fid(fid).circleId(circleId).go();
            }
        });
        MagListView listView = (MagListView) findViewById(R.id.listview);
        headDataView = new FroumListHeadDataView(this);
        listView.addHeaderView(headDataView.getRootView());
        DataPageAdapter adapter = new DataPageAdapter(this, API.Forum.thread_list, "forum_item");
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                List<TypeBean> rows = new ArrayList<>();
                // A failed reply gives a null array, and so an empty page.
                JSONArray array = result.success() ? result.getList() : null;
                for (int i = 0; array != null && i < array.size(); i++) {
                    // The style is read from the raw object before that object becomes a
                    // ForumDataItem.
                    String style = array.getJSONObject(i).getString("style_type");
                    ForumDataItem item = array.getJSONObject(i).toJavaObject(ForumDataItem.class);
                    // Grid threads pair up in order. For example, styles grid, grid, grid, weibo
                    // become a pair of threads 0 and 1, then thread 2 alone, then a forum_weibo
                    // row for thread 3. ++i consumes the partner so it is not listed twice.
                    // Pairing stops at the end of the page, so the last grid thread on a page
                    // never pairs with the first one on the next page.
                    if ("grid".equals(style)) {
                        List<ForumDataItem> pair = new ArrayList<>();
                        pair.add(item);
                        if (i + 1 < array.size() && "grid".equals(array.getJSONObject(i + 1).getString("style_type"))) {
                            pair.add(array.getJSONObject(++i).toJavaObject(ForumDataItem.class));
                        }
                        rows.add(new TypeBean("forum_grid", pair));
                    } else {
                        // Any style other than weibo or friends, including null, falls back to
                        // forum_item.
                        rows.add(new TypeBean("weibo".equals(style) ? "forum_weibo" : "friends".equals(style) ? "forum_friends" : "forum_item", item));
                    }
                }
                return rows;
            }
        });
        adapter.param("fid", fid);
        adapter.param("circle_id", circleId);
        adapter.addOnLoadSuccessCallBack(this);
        // The first page is requested here, and onLoadSuccess is already registered to receive it.
        adapter.next();
        listView.setAdapter(adapter);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // A null task result leaves the head untouched.
        JSONObject circle = task.getResult() == null ? null : task.getResult().json().getJSONObject("circle");
        // Only page 1 sets the head and the title; on later pages a circle has no effect here.
        if (page == 1 && circle != null) {
            ThreadCircle threadCircle = JSON.parseObject(circle.toJSONString(), ThreadCircle.class);
            headDataView.setData(threadCircle);
            setTitle(threadCircle.getName());
        }
    }
}
