/*
 * Pages CircleGroupItem entries from the recommend API through CircleGroupDataView under a fixed
 * title, requesting the first page before attaching the adapter. Each entry is one title with its
 * own list of circles.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleGroupDataView;
import net.duohuo.magappx.circle.circle.model.CircleGroupItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Recommended circles, two to a row under their group title.
 */
@SchemeName("recommend")
public class RecommendActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("推荐圈子");
        // No request parameters are set, so the recommend list is requested as is.
        DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.circleRecommend, CircleGroupItem.class, CircleGroupDataView.class);
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
