/*
 * Builds a paged list of a topic's ranked users with a head card above it. The head view is added
 * as a list header before the adapter is set and starts with null data. It is filled only when
 * page 1 loads, by parsing the response's "initiator" object into an InitiatorItem. The topic id
 * extra goes out as "topic_id" on every page request.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.AnimateDataView;
import net.duohuo.magappx.circle.show.dataview.AnimateHeadDataView;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A topic's most active users, ranked, under the topic's initiator.
 */
@SchemeName("animateList")
public class AnimateListActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    MagListView listview;

    @Extra
    String topicId;

    AnimateHeadDataView headDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listview = (MagListView) findViewById(R.id.listview);
        setTitle("牛人榜");
        headDataView = new AnimateHeadDataView(this);
        // Bound with null before any load, the same state a page without an initiator would give.
        headDataView.setData(null);
        // Added before setAdapter, which older ListView versions require for header views.
        listview.addHeaderView(headDataView.getRootView());
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Show.topicAnimateList, AnimateItem.class, AnimateDataView.class);
        adapter.param("topic_id", topicId);
        // Registered before next() so that the result of page 1 reaches onLoadSuccess.
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        listview.setAdapter(adapter);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // The first page carries the initiator; a page without one hides the head card.
        if (page == 1 && task.getResult() != null && task.getResult().success()) {
            headDataView.setData(SafeJsonUtil.parseBean(SafeJsonUtil.getJSONObject(task.getResult().json(), "initiator"), InitiatorItem.class));
        }
    }
}
