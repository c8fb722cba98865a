/*
 * Lists the fans of the user given in the user_id extra, page by page. Items are loaded from
 * API.Chat.fansList as AtFansData, and AtFansShowDataView draws each row.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.AtFansShowDataView;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Picks a fan to @-mention; the tapped row returns "atName" and "atUerId".
 */
@SchemeName("atFans")
public class AtFansActivity extends MagBaseActivity {
    @Extra
    String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.at_fans_activity);
        setTitle("选择提醒的人");
        // The adapter pairs the list URL with the item model and the row view, so paging, parsing
        // and row creation all happen inside it.
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.fansList, AtFansData.class, AtFansShowDataView.class);
        // The parameter is set before next(), so the first page request already carries the user
        // id.
        adapter.param("user_id", user_id);
        // Requests the first page before the adapter is handed to the list view.
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
