/*
 * Lists the browse records kept in the local database and lets the user wipe them. The adapter
 * reads BrowseRecordsDbBean rows and draws each one with BrowseRecordsDataView. The clear action
 * deletes every row of that type and then refreshes the same adapter.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.adapter.DbBeanAdapter;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.dataview.BrowseRecordsDataView;
import net.duohuo.magappx.main.user.model.BrowseRecordsDbBean;

/**
 * The pages the user opened, as kept on the device; "清空" forgets them all.
 */
@SchemeName("history")
public class BrowseRecordsActivity extends MagBaseActivity {

    @Inject
    DhDB db;

    DbBeanAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("浏览记录");
        adapter = new DbBeanAdapter(this, BrowseRecordsDbBean.class, BrowseRecordsDataView.class);
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
        getNavigator().setActionText("清空", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh has to follow the delete. Without it the list keeps showing rows
                // that are already gone from the database.
                db.deleteAll(BrowseRecordsDbBean.class);
                adapter.refresh();
            }
        });
    }
}
