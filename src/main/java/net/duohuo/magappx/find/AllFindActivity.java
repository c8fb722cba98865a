/*
 * Screen opened by the activitylist scheme that shows a paged list: a DataPageAdapter loads
 * FindItem records from API.Find.find_act_list and renders each one with FindItemDataView.
 */
package net.duohuo.magappx.find;

import android.os.Bundle;


import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.find.dataview.FindItemDataView;
import net.duohuo.magappx.find.model.FindItem;

/**
 * The activities of the city, page by page.
 */
@SchemeName("activitylist")
public class AllFindActivity extends MagBaseActivity {

    MagListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listView = (MagListView) findViewById(R.id.listview);
        setTitle("活动");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Find.find_act_list, FindItem.class, FindItemDataView.class);
        listView.setAdapter(adapter);
        // Requests the first page; the adapter is already attached, so the results appear in the
        // list.
        adapter.next();
    }
}
