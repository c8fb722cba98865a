/*
 * Shows an empty-list placeholder whenever a non-null string is bound and hides it for null. The
 * string's content is never read, so bindView("") also shows it.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/**
 * "No comments yet" placeholder under a detail head; hidden until data is set.
 */
public class ShowDetailSecondEmptyDataView extends DataView<String> {
    View emptyV;

    public ShowDetailSecondEmptyDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_detail_empty, null));
        emptyV = getRootView().findViewById(R.id.listview_empty);
        // The placeholder stays hidden until the first bindView call with non-null data.
        emptyV.setVisibility(View.GONE);
    }

    @Override
    public void bindView(String data) {
        emptyV.setVisibility(data == null ? View.GONE : View.VISIBLE);
    }
}
