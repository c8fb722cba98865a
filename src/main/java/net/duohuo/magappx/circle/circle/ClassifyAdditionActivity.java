/*
 * Shows a fixed title and pages CircleClassifyItem rows from the category list API through
 * CircleClassifyView. It loads the first page before attaching the adapter to the list.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleClassifyView;
import net.duohuo.magappx.circle.circle.model.CircleClassifyItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The circle categories; a category opens its circles.
 */
@SchemeName("groupCateIndex")
public class ClassifyAdditionActivity extends MagBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("圈子分类");
        // Unlike the other list screens here, no param is set, so the request carries no filter of
        // its own.
        DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.circleClassifyList, CircleClassifyItem.class, CircleClassifyView.class);
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
