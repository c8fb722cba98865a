/*
 * Shows a paged list of info items for one category and a header built from that category's first
 * top item. onCreate binds the views, adds the header and calls init. init sets up the adapter
 * with the cat_id parameter, registers this activity for load callbacks, turns on caching and
 * requests the first page. Each successful load sets the title. Page 1 also refreshes the header,
 * and onDestroy calls removeAllMsg on the header.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.info.dataview.InfoHeadDataView;
import net.duohuo.magappx.info.model.InfoHeadItem;
import net.duohuo.magappx.info.model.InfoItem;

@SchemeName("rollingNotice")
public class RollingNoticeActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack  {
    @BindView(R.id.listview)
    MagListView listview;
    @Extra(def = "cat_id")
    String catId;
    DataPageAdapter adapter;

    InfoHeadDataView infoHeadDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rolling_notice_activity);
        ButterKnife.bind(this);
        infoHeadDataView = new InfoHeadDataView(getActivity());
        // The header is added here, before init calls setAdapter, so it is already in place when
        // the adapter is attached.
        listview.addHeaderView(infoHeadDataView.getRootView());
        init();
    }

    private void init() {
        adapter = new DataPageAdapter(this, "https://magapp.example/mag/info/v1/info/infoListByCatId","info_item");

        // The cat_id parameter and the callback are set before next(), so the first request
        // carries the category and its result reaches onLoadSuccess.
        adapter.param("cat_id",catId);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        adapter.next();
        listview.setAdapter(adapter);
    }


    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult().success()) {
            InfoItem infoItem = JSON.parseObject(task.getResult().plain(),InfoItem.class);
            String name = infoItem.getCatName();
            // The title is reset on every successful page. Appending "" means a missing category
            // name shows as the text "null".
            getNavigator().setTitle(name+"");
            // Only page 1 changes the header. A null JSON result or a missing toppics key leaves
            // the header as it was. An empty or unparsable list clears it with setData(null). A
            // list of three items shows only the first one.
            if( page == 1 ){
                JSONObject resultObject = task.getResult().json();
                if( resultObject == null ){
                    return;
                }
                if( resultObject.containsKey("toppics")){
                    List<InfoHeadItem> infoHeadItemList = JSON.parseArray(resultObject.getString("toppics"),InfoHeadItem.class);
                    if( infoHeadItemList != null && infoHeadItemList.size() > 0 ){
                        infoHeadDataView.setData(infoHeadItemList.get(0));
                    }else {
                        infoHeadDataView.setData(null);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onCreate has created the header
        // view.
        if( infoHeadDataView != null ){
            infoHeadDataView.removeAllMsg();
        }
    }
}
