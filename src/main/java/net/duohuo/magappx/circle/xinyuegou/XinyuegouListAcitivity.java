/*
 * Screen for one add-on business circle, opened by the scheme name xygBusinessCircle with fid and
 * circleId as extras. onCreate shows the navigator icons, wires the float button and adds the
 * circle head above the list. It then starts the paged thread list for fid and circleId and
 * requests the circle home to fill in the title, the head and the share data. Until that request
 * succeeds, share stays null and shareClick only shows a toast. The float button and detail() both
 * pass fid and circleId on to the pages they open.
 */
package net.duohuo.magappx.circle.xinyuegou;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import net.duohuo.magappx.circle.forum.dataview.ForumItemDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.xinyuegou.dataview.XygListHeadDataView;
import net.duohuo.magappx.circle.xinyuegou.model.XygCircle;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.MagListView;

/**
 * An add-on business circle: its head, then the threads of its forum. The navigator searches,
 * shares and opens the details; the float button posts a thread.
 */
@SchemeName("xygBusinessCircle")
public class XinyuegouListAcitivity extends MagBaseActivity {
    /**
     * No view here is assigned in this class. They must be set by the time setContentView returns,
     * because onCreate uses them right after it.
     */
    MagListView listview;
    ImageView select;
    ImageView shareV;
    ImageView details;
    ImageView floatButtonV;

    @Extra
    String fid;
    @Extra
    String circleId;

    XygListHeadDataView headDataView;
    Share share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xyg_list);
        select.setImageResource(R.drawable.navi_icon_search);
        shareV.setImageResource(R.drawable.navi_icon_share);
        details.setImageResource(R.drawable.navi_icon_more);
        select.setVisibility(View.VISIBLE);
        shareV.setVisibility(View.VISIBLE);
        details.setVisibility(View.VISIBLE);
        floatButtonV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.threadPost(getActivity()).fid(fid).circleId(circleId).go();
            }
        });
        headDataView = new XygListHeadDataView(this);
        listview.addHeaderView(headDataView.getRootView());
        DataPageAdapter adapter = new DataPageAdapter(this, API.Forum.thread_list, ForumDataItem.class, ForumItemDataView.class);
        // Both params must be set before next(), because next() requests the first page with
        // whatever params the adapter holds at that moment.
        adapter.param("fid", fid);
        adapter.param("circle_id", circleId);
        adapter.next();
        listview.setAdapter(adapter);
        // Only a successful reply changes anything. On failure the title and head stay unchanged,
        // and share stays null.
        Net.url(API.XinYueGou.xygCircleHome).param("circle_id", circleId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The whole data object maps to XygCircle, while its sharedata key is parsed
                    // separately into Share.
                    XygCircle circle = JSON.parseObject(result.getData().toJSONString(), XygCircle.class);
                    setTitle(circle.getName());
                    headDataView.setData(circle);
                    share = JSON.parseObject(result.getData().getString("sharedata"), Share.class);
                }
            }
        });
    }

    public void onNavActionClick(View view) {
        // Opens circle search without passing fid or circleId.
        UrlSchemeProxy.circleSearch(getActivity()).go();
    }

    public void shareClick() {
        // share is null until the circle home request succeeds, so a tap before then shows a
        // please-try-again toast and returns.
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
            return;
        }
        SharePopWindow window = new SharePopWindow(getActivity());
        window.setShare(share);
        window.show(getActivity());
    }

    public void detail() {
        // The business info page receives typeShare(1) along with circle_id and fid as data.
        UrlSchemeProxy.BusinessInfo info = UrlSchemeProxy.businessInfo(getActivity()).typeShare(1);
        info.data("circle_id", circleId);
        info.data("fid", fid);
        info.go();
    }
}
