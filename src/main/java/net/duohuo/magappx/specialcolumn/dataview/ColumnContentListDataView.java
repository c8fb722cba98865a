/*
 * Shows a short list of column entries: each time data is bound, it builds one ColumnInfoDataView
 * per item, up to three, inside the container. A tap on "more" opens the adapter-supplied
 * column_link through UrlScheme.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;

public class ColumnContentListDataView extends DataView<List<ColumnInfoItem>> {

    @BindView(R.id.container)
    LinearLayout containerV;

    public ColumnContentListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_specialcolumn_contents,null));
    }

    @Override
    public void bindView(List<ColumnInfoItem> result) {
        // Clearing the container first keeps a rebind from stacking new rows under the old ones.
        containerV.removeAllViews();
        ColumnInfoDataView columnInfoDataView;
        // At most three rows are shown: a list of 5 items shows items 0 to 2, and a list of 2
        // shows only those 2.
        for (int i = 0; i < 3; i++) {
            if(i<result.size()){
                columnInfoDataView = new ColumnInfoDataView(getContext());
                columnInfoDataView.setData(result.get(i));
                containerV.addView(columnInfoDataView.getRootView());
            }
        }
    }

    @OnClick(R.id.more)
    public void toMore(){
        // Nothing happens when column_link is absent or its string form is empty.
        if(get("column_link") != null && !TextUtils.isEmpty(get("column_link").toString())){
            UrlScheme.toUrl(getContext(),get("column_link").toString());
        }
    }
}
