package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * "Create the topic #keyword#" entry over the topic search results. Null data hides it.
 */
public class SearchTopicHeadDataView extends DataView<IconName> {
    @BindView(R.id.item_view)
    View itemV;
    @BindView(R.id.name)
    TextView nameV;

    public SearchTopicHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.search_topic_head, null));
        itemV.setVisibility(View.GONE);
    }

    @Override
    public void bindView(IconName data) {
        itemV.setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data != null) {
            nameV.setText(data.getName());
        }
    }

    @OnClick(R.id.item_view)
    public void itemClick() {
        if (getData() != null && onItemClickListener != null) {
            onItemClickListener.onItemClick(getData(), getPosition());
        }
    }
}
