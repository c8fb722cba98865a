/*
 * Static header view whose only behaviour is that a tap on the browse-record box opens
 * BrowseRecordsActivity; it takes no data, so bindView does nothing.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;

public class IndexSearchDataViewTop extends DataView<Object> {


    public IndexSearchDataViewTop(Context context) {
        super(context);
        View v = LayoutInflater.from(context).inflate(R.layout.index_search_data_view_top, null);
        setView(v);
    }

    @OnClick(R.id.browse_record_box)
    public void browseRecordBoxClick(){
        // An explicit intent started from the view's context, with no extras.
        Intent intent = new Intent();
        intent.setClass(getContext(), BrowseRecordsActivity.class);
        getContext().startActivity(intent);
    }

    @Override
    public void bindView(Object cell) {

    }

}
