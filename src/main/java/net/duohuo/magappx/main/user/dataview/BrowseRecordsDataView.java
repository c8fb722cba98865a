/*
 * List row for one stored browse record. It shows the record's title, opens its url on tap, and on
 * delete removes the record from the injected database, refreshes the owning adapter and closes
 * the swipe menu.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.adapter.DbBeanAdapter;
import net.duohuo.magappx.common.view.SwipeMenuLayout;
import net.duohuo.magappx.main.user.model.BrowseRecordsDbBean;

public class BrowseRecordsDataView extends DataView<BrowseRecordsDbBean> {

    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    @BindView(R.id.des)
    TextView desV;

    @Inject
    DhDB db;

    public BrowseRecordsDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.browse_record_item, null));
    }

    @Override
    public void bindView(BrowseRecordsDbBean model) {
        // A null title is shown as an empty string.
        desV.setText(model.getTitleSpannable() == null ? "" : model.getTitleSpannable());
    }

    @OnClick({R.id.des})
    public void desClick(){
        // Taps before any record is bound do nothing.
        if(getData() != null){
            UrlScheme.toUrl(getContext(), getData().url);
        }
    }

    @OnClick({ R.id.delete })
    public void deleteClick() {
        // Nothing happens if db is null. The row must belong to a DbBeanAdapter or the cast
        // throws. The refresh follows the delete so the list no longer holds the removed record.
        if (db != null) {
            db.delete(getData());
            ((DbBeanAdapter) getAdapter()).refresh();
            swipeMenuLayoutV.quickClose();
        }
    }
}
