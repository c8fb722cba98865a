/*
 * Lists one topic's contents from contentTopicNewv2, filtered by the "topicId" extra. The activity
 * is the adapter's DataBuilder, so each page's result goes through buildList. buildList regroups
 * the flat item list into TopicApplaudItem rows of up to two FlowItemBeans, and
 * TopicApplaudDataView then draws one row per list item.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.TopicApplaudDataView;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The contents of one topic, two cards to a row.
 */
@SchemeName("topicContentList")
public class ShowTopicContentListActivity extends MagBaseActivity implements DataPage.DataBuilder {
    MagListView listview;

    @Extra
    String topicId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listview = (MagListView) findViewById(R.id.listview);
        setTitle("话题");
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Show.contentTopicNewv2, TopicApplaudItem.class, TopicApplaudDataView.class);
        adapter.param("topic_id", topicId);
        // Set before next(), so the first page is already grouped into pairs.
        adapter.setDataBuilder(this);
        adapter.next();
        listview.setAdapter(adapter);
    }

    /**
     * Pairs the page's contents into rows of two; an odd last one gets a row of its own.
     */
    @Override
    public List buildList(Result result, int page) {
        // A failed result or one without a list returns null, and no rows are built.
        JSONArray list = result.success() ? result.getList() : null;
        if (list == null) {
            return null;
        }
        List<TopicApplaudItem> rows = new ArrayList<>();
        // Steps two items at a time; 5 items give rows [0,1], [2,3] and [4].
        for (int i = 0; i < list.size(); i += 2) {
            TopicApplaudItem row = new TopicApplaudItem();
            List<TopicApplaudItem.FlowItemBean> flow = new ArrayList<>();
            // The j < list.size() check stops the last row at one item when the count is odd.
            for (int j = i; j < i + 2 && j < list.size(); j++) {
                flow.add(SafeJsonUtil.parseBean(list.getJSONObject(j), TopicApplaudItem.FlowItemBean.class));
            }
            row.setFlowItem(flow);
            rows.add(row);
        }
        return rows;
    }
}
