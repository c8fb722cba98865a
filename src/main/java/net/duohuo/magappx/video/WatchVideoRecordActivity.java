/*
 * Lists the watch history that VideoDetailActivity.saveRecord writes. A DbBeanAdapter reads
 * WatchVideoRecordBean rows from the local database and draws them with WatchVideoRecordDataView.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.adapter.DbBeanAdapter;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.WatchVideoRecordDataView;
import net.duohuo.magappx.video.model.WatchVideoRecordBean;

/**
 * The videos watched on this device; a row opens its video again, its swipe menu deletes it.
 */
@SchemeName("videoHistory")
public class WatchVideoRecordActivity extends MagBaseActivity {

    /**
     * Kept as a field so that onRestart can reload it.
     */
    DbBeanAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_list_activity);
        setTitle("观看历史");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        listView.hideTopBottom();
        adapter = new DbBeanAdapter(this, WatchVideoRecordBean.class, WatchVideoRecordDataView.class);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the rows whenever the user comes back to this screen, so videos watched in the
        // meantime appear.
        adapter.refresh();
    }
}
