/*
 * Shows a business circle as one list: a header view built from the circle's home data, followed
 * by paged threads of the forum given by fid. onCreate styles the navigator, starts the thread
 * paging and requests the circle home. That response fills the header, sets the title and prepares
 * the share data the share button needs. The navigator buttons and the float button each open
 * another scheme carrying circleId and, where needed, fid.
 */
package net.duohuo.magappx.circle.business;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.BusinessListHeadDataView;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;
import net.duohuo.magappx.circle.forum.dataview.ForumItemDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A business circle: its head (merchants, coupons, icon grid), then the threads of its forum. The
 * navigator searches, shares and opens the details; the float button posts a thread.
 */
@SchemeName("businessCircle")
public class BusinessListActivity extends MagBaseActivity {
    MagListView listView;
    ImageView iconNaviBack;
    TextView naviBackText;
    ImageView searchV;
    ImageView shareV;
    RelativeLayout naviBar;
    View naviLine;
    LinearLayout navigatorBar;
    ImageView floatAdV;
    ViewGroup tabsLayout;
    ImageView detailV;
    Drawable navi_fade_bg;
    int navigator_action;

    @Extra
    String circleId;
    @Extra
    String fid;

    BusinessListHeadDataView headDataView;
    Share share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_list);
        // The bar starts on navi_fade_bg without its divider line. The back icon is tinted by
        // navigator_action, and the search, share and more icons are shown in place of the tabs.
        navigatorBar.setBackgroundDrawable(navi_fade_bg);
        naviLine.setVisibility(View.GONE);
        iconNaviBack.setColorFilter(navigator_action);
        searchV.setImageResource(R.drawable.navi_icon_search);
        shareV.setImageResource(R.drawable.navi_icon_share);
        detailV.setImageResource(R.drawable.navi_icon_more);
        searchV.setVisibility(View.VISIBLE);
        shareV.setVisibility(View.VISIBLE);
        detailV.setVisibility(View.VISIBLE);
        tabsLayout.setVisibility(View.GONE);
        headDataView = new BusinessListHeadDataView(this);
        // The header is added before setAdapter, which older ListView versions require.
        listView.addHeaderView(headDataView.getRootView());
        DataPageAdapter adapter = new DataPageAdapter(this, API.Forum.thread_list, ForumDataItem.class, ForumItemDataView.class);
        adapter.param("fid", fid);
        adapter.param("circle_id", circleId);
        adapter.next();
        listView.setAdapter(adapter);
        Net.url(API.Business.merchantCircleHome).param("circle_id", circleId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // circleId is copied from the extra, not taken from the response, so the
                    // header item always knows its circle.
                    BusinessListHeadItem item = JSON.parseObject(result.getData().toJSONString(), BusinessListHeadItem.class);
                    item.circleId = circleId;
                    setTitle(item.getName());
                    headDataView.setData(item);
                    // share stays null until this response succeeds; shareClick checks for that.
                    share = JSON.parseObject(result.getData().getString("sharedata"), Share.class);
                }
            }
        });
    }

    public void selectClick() {
        // Opens circle search; no circle parameter is passed.
        UrlSchemeProxy.circleSearch(getActivity()).go();
    }

    public void shareClick() {
        // Before the circle home has loaded, a tap only shows a please-wait toast.
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
            return;
        }
        SharePopWindow window = new SharePopWindow(getActivity());
        window.setShare(share);
        window.show(getActivity());
    }

    public void floatButtonClick() {
        // The new thread is posted into forum fid within this circle.
        UrlSchemeProxy.threadPost(getActivity()).fid(fid).circleId(circleId).go();
    }

    public void detailsClick() {
        // typeShare(1) is passed, with circle_id and fid as data for the details screen.
        UrlSchemeProxy.BusinessInfo info = UrlSchemeProxy.businessInfo(getActivity()).typeShare(1);
        info.data("circle_id", circleId);
        info.data("fid", fid);
        info.go();
    }
}
