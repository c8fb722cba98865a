/*
 * Shows one tappable row above the topic search results, with its text taken from the bound
 * IconName. Binding null hides the row. A tap passes the bound data and its position to the
 * inherited item-click listener.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * "Create the topic #keyword#" entry over the topic search results. Null data hides it.
 */
public class SearchTopicHeadDataView extends DataView<IconName> {
    View itemV;
    TextView nameV;

    public SearchTopicHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.search_topic_head, null));
        itemV = getRootView().findViewById(R.id.item_view);
        nameV = (TextView) getRootView().findViewById(R.id.name);
        // The row starts hidden, so nothing shows before the first bindView call.
        itemV.setVisibility(View.GONE);
        itemV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick();
            }
        });
    }

    @Override
    public void bindView(IconName data) {
        // Visibility is reset on every bind, so rebinding null after real data hides the row
        // again.
        itemV.setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data != null) {
            nameV.setText(data.getName());
        }
    }

    void itemClick() {
        // A tap does nothing if no data is bound or no listener is set.
        if (getData() != null && onItemClickListener != null) {
            onItemClickListener.onItemClick(getData(), getPosition());
        }
    }
}
