/*
 * Builds a column's home screen from two independent requests keyed by the columnId extra: one
 * fills the title, the summary card and the column link, the other fills the content list. Both
 * data views are stacked in the container in the order added, so the card sits above the list. The
 * requests may finish in either order; the list adapter exists before either starts, so the link
 * can be stored on it whenever the info arrives.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;


import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;
import net.duohuo.magappx.specialcolumn.dataview.ColumnContentListDataView;
import net.duohuo.magappx.specialcolumn.dataview.ColumnInfoDataView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnInforDataView;

/**
 * A column's home: its summary card and its first contents, with a link to all of them.
 */
@SchemeName("columnHome")
public class ColumnInfoActivity extends MagBaseActivity {

    /**
     * Column id from the launching intent; sent as column_id in both requests.
     */
    @Extra
    String columnId;

    LinearLayout containerV;

    SpecialColumnInforDataView inforDataView;

    ColumnContentListDataView contentListDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.column_info_activity);
        containerV = (LinearLayout) findViewById(R.id.container);
        inforDataView = new SpecialColumnInforDataView(this);
        inforDataView.addToView(containerV);
        contentListDataView = new ColumnContentListDataView(this);
        contentListDataView.addToView(containerV);
        final BeanAdapter extras = new BeanAdapter(this, ColumnInfoDataView.class);
        contentListDataView.setAdapter(extras);
        Net net = Net.url(API.SpecialColumn.getColumnInfo);
        net.param("column_id", columnId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed info request shows the server message and leaves the card empty, while
                // a failed content request below shows nothing at all.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                JSONObject data = result.getData();
                setTitle(SafeJsonUtil.getString(data, "title"));
                // Stored on the adapter rather than in a field so rows built by that adapter can
                // look it up as an adapter value.
                extras.set("column_link", SafeJsonUtil.getString(data, "column_link"));
                inforDataView.setData(SafeJsonUtil.parseBean(data, ColumnInforBean.class));
            }
        });
        Net contents = Net.url(API.SpecialColumn.pageContent);
        contents.param("column_id", columnId);
        contents.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    contentListDataView.setData(SafeJsonUtil.parseList(result.getList(), ColumnInfoItem.class));
                }
            }
        });
    }
}
