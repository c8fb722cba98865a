/*
 * Reads type, cateId and title from the launch extras and shows title. Pages CircleItem rows from
 * the normal circle list API through CircleDataView, filtered by cate_id and type.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The circles of one category, titled with the category name.
 */
@SchemeName("grouplist")
public class CircleSortActivity extends MagBaseActivity {
    @Extra
    String type;
    @Extra
    String cateId;
    @Extra
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // title comes straight from the extra, with no fallback text here.
        setTitle(title);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.circleNormalList, CircleItem.class, CircleDataView.class);
        // Both parameters are set before next(), so the first page request already includes them.
        adapter.param("cate_id", cateId);
        adapter.param("type", type);
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
