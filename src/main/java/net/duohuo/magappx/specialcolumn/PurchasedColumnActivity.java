package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;


import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;
import net.duohuo.magappx.specialcolumn.dataview.ColumnInfoDataView;

/**
 * The contents the user bought, page by page; rows show the author instead of the price tags.
 */
@SchemeName("columnPurchased")
public class PurchasedColumnActivity extends MagBaseActivity {

    MagListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listView = (MagListView) findViewById(R.id.listview);
        setTitle("已购");
        DataPageAdapter adapter = new DataPageAdapter(this, API.SpecialColumn.pageBuyContent, ColumnInfoItem.class, ColumnInfoDataView.class);
        // ColumnInfoDataView compares this value by reference with the literal "1".
        adapter.set("pageBuyContent", "1");
        listView.setAdapter(adapter);
        adapter.next();
    }
}
