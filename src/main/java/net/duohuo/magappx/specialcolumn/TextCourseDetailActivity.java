/*
 * Shows one column content as a head view above a paged comment list for the contentId extra.
 * onCreate finds the list, asks createHead for the head, wires one DataPageAdapter to both head
 * and list, then starts the content request (load) and the first comment page. load is also the
 * refresh path: it re-requests the content, updates the title and the adapter's column_link, and
 * hands the data to showContent, which subclasses extend.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;


import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.specialcolumn.dataview.ColumnCommentDetailDataView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnTextHeadDataView;

/**
 * An article of a column: its head (with the buy bar while it is not bought) over its comments.
 * The audio and video screens change only the head.
 */
@SchemeName("columnArticleView")
public class TextCourseDetailActivity extends MagBaseActivity {

    @Extra
    String contentId;

    @Extra(name = "comment_id")
    String commentId;

    MagListView listView;

    DataPageAdapter adapter;

    DataView<JSONObject> head;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // Must be set before createHead, because the video subclass adds its own headers to this
        // list there.
        listView = (MagListView) findViewById(R.id.listview);
        head = createHead();
        // Added after whatever headers createHead added, so the head sits below them.
        listView.addHeader(head.getRootView());
        adapter = new DataPageAdapter(this, API.SpecialColumn.commentList, JSONObject.class, ColumnCommentDetailDataView.class);
        // param sends content_id with every comment page request; set makes the same id an adapter
        // value for the comment rows.
        adapter.param("content_id", contentId);
        adapter.set("content_id", contentId);
        // Gives the head access to the adapter values, including the column_link that load stores.
        head.setAdapter(adapter);
        listView.setAdapter(adapter);
        load();
        adapter.next();
    }

    DataView<JSONObject> createHead() {
        SpecialColumnTextHeadDataView textHead = new SpecialColumnTextHeadDataView(this);
        textHead.setBuyRefreshCallback(new SpecialColumnTextHeadDataView.BuyRefreshCallback() {
            @Override
            public void onRefresh() {
                // After a purchase the content is fetched again so the head redraws in its bought
                // state.
                load();
            }
        });
        return textHead;
    }

    void showContent(JSONObject data) {
        head.setData(data);
    }

    void load() {
        Net net = Net.url(API.SpecialColumn.contentView);
        net.param("content_id", contentId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                JSONObject data = result.getData();
                setTitle(SafeJsonUtil.getString(data, "title"));
                adapter.set("column_link", SafeJsonUtil.getString(data, "column_link"));
                showContent(data);
            }
        });
    }
}
