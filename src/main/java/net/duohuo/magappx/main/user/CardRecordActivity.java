/*
 * Shows a paged list of card records on a grey background. A DataPageAdapter turns each response
 * item into a CardRecordItem and draws it with CardRecordItemDataView.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import butterknife.BindColor;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.CardRecordItemDataView;
import net.duohuo.magappx.main.user.model.CardRecordItem;

@SchemeName("cardRecord")
public class CardRecordActivity  extends MagBaseActivity{


    @BindView(R.id.listview)
    MagListView listView;

    @BindColor(R.color.grey_bg)
    int grey_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listView.setBackgroundColor(grey_bg);
        // The 15dp top padding is converted to pixels for the screen density; at density 3 this
        // gives about 45px.
        listView.setPadding(0,IUtil.dip2px(this,15),0,0);
        setTitle("卡券记录");

        DataPageAdapter adapter = new DataPageAdapter(this, "https://app.site.example/mag/user/v1/Card/merchantCardList", CardRecordItem.class, CardRecordItemDataView.class);
        // The first page is requested with next() before the adapter is attached to the list. No
        // data builder is set, so parsing is left to the adapter's own handling.
        adapter.next();

        listView.setAdapter(adapter);

    }
}
