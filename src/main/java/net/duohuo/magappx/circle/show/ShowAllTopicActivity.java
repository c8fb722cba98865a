/*
 * Lists topics in pages. It picks one of three endpoints from the string flags in the extras and
 * sends the circle and user ids with every request.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.TopicItemDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The topics of a circle, all topics ("isAllTopic") or a user's own ("isMyTopic").
 */
@SchemeName("topiclist")
public class ShowAllTopicActivity extends MagBaseActivity {
    MagListView listview;

    @Extra
    String circleId;
    @Extra
    String userId;
    @Extra
    String isAllTopic;
    @Extra
    String isMyTopic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listview = (MagListView) findViewById(R.id.listview);
        setTitle("话题");
        // A flag counts as set only when it is "true" or "1", and isMyTopic wins over isAllTopic.
        // For example, isMyTopic="0" with isAllTopic="1" picks allTopic, and with neither flag set
        // topicAll is used.
        String url = "true".equals(isMyTopic) || "1".equals(isMyTopic) ? API.Show.myTopic
                : "true".equals(isAllTopic) || "1".equals(isAllTopic) ? API.Show.allTopic : API.Show.topicAll;
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), url, IconName.class, TopicItemDataView.class);
        // Both ids are sent whichever endpoint was chosen.
        adapter.param("circle_id", circleId);
        adapter.param("user_id", userId);
        adapter.next();
        listview.setAdapter(adapter);
    }
}
