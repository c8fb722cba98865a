/*
 * Shows the detail screen for a business circle and picks one of two layouts from the "fid" extra.
 * With a fid, it shows the thread box, hides the show box and loads a single page of forum detail
 * whose "children" fill childsV. The first-page callback then fills the top view and join bar from
 * that same response. Without a fid, it adds a show-info view and a join bar to showTopV and fills
 * both from a circleView GET request. share, circleId and type come from the intent and are passed
 * into the top views.
 */
package net.duohuo.magappx.circle.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleJoinBottomView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.circle.forum.dataview.ThreadInfoTopView;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.LinearListView;

@SchemeName(value = "businessInfo")
public class BusinessInfoActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack {
    @Nullable
    @BindView(R.id.childs)
    LinearListView childsV;
    Share share;
    @Nullable
    @BindView(R.id.child_title)
    TextView childTitle;
    String fid;
    /**
     * Set once in onCreate and read by both load paths to choose JoinInfo's last argument: 1 with
     * a fid, 4 without.
     */
    private boolean hasFid;
    @BindView(R.id.thread_box)
    View threadBoxV;
    @BindView(R.id.show_box)
    View showBoxV;
    @Nullable
    @BindView(R.id.show_top)
    LinearLayout showTopV;
    ThreadInfoTopView circleInfoTopView;
    String circleId;
    @Extra
    String typeShare;
    DataPageAdapter adapter;
    /**
     * Starts at 0 and is replaced in onCreate by the parsed typeShare extra; setDataTop passes it
     * to ShowInfoDataView.
     */
    int type = 0;
    CircleJoinBottomView joinBottomView;
    ShowInfoDataView showInfoDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_info);
        Intent intent = getIntent();
        // share comes from the "shareCardData" JSON extra and is handed unchanged to whichever top
        // view gets built.
        share = JSON.parseObject(intent.getStringExtra("shareCardData"), Share.class);
        circleId = intent.getStringExtra("circle_id");
        fid = intent.getStringExtra("fid");
        // typeShare holds the "typeShare" or the "type_share" extra. It must be a decimal integer
        // string; if it is absent or not numeric, onCreate throws NumberFormatException.
        type = Integer.parseInt(typeShare);
        setDataNavi();
        // An empty fid string counts the same as a missing extra and takes the show path.
        hasFid = !TextUtils.isEmpty(fid);
        if (hasFid) {
            threadBoxV.setVisibility(View.VISIBLE);
            showBoxV.setVisibility(View.GONE);
            setDataList();
        } else {
            setDataTop();
        }
    }

    private void setDataNavi() {
        getNavigator().setTitle("详情");
    }

    /**
     * The show-info view is added before the join bar, which fixes their order inside showTopV.
     * Both views exist before the request starts. Only a successful result fills them; on failure
     * they stay empty.
     */
    private void setDataTop() {
        showInfoDataView = new ShowInfoDataView(this, type, share);
        showTopV.addView(showInfoDataView.getRootView());
        joinBottomView = new CircleJoinBottomView(this);
        showTopV.addView(joinBottomView.getRootView());

        Net request = Net.url("https://api.example/mag/circle/v1/show/circleView");
        request.param("circle_id", circleId);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    ShowInfo threadInfo = JSON.parseObject(result.getData().toJSONString(), ShowInfo.class);
                    threadInfo.setBusiness(true);
                    // This path runs only when hasFid is false, so the JoinInfo type here is
                    // always 4.
                    joinBottomView.setData(new JoinInfo(threadInfo.isjoined(), circleId, hasFid ? 1 : 4));
                    showInfoDataView.setData(threadInfo);
                }
            }
        });
    }

    /**
     * Both top views attach to the activity's root view rather than to a box. singlePage() limits
     * the adapter to one page. The builder and callback are set before next() starts the load, so
     * the first result goes through buildList and then onLoadSuccess.
     */
    private void setDataList() {
        circleInfoTopView = new ThreadInfoTopView(this, getRootView(), 2, share);
        joinBottomView = new CircleJoinBottomView(this, getRootView());
        adapter = new DataPageAdapter(getActivity(), "https://api.example/mag/circle/v1/forum/forumDetail", "circle_sort_item");
        adapter.param("fid", fid);
        adapter.param("circle_id", circleId);
        adapter.setDataBuilder(this);
        adapter.singlePage();
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        childsV.setAdapter(adapter);
    }

    @Override
    public List buildList(Result result, int page) {
        return JSON.parseArray(result.getData().getJSONArray("children").toJSONString(),
                CircleSortItem.class);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only the first page carries the header data. childTitle is shown only when buildList
        // produced at least one child; for example, an empty children array hides it. Here hasFid
        // is true, so JoinInfo gets 1.
        if (page == 1) {
            childTitle.setVisibility(adapter.getCount() > 0 ? View.VISIBLE : View.GONE);
            ThreadInfoModel threadInfo = JSON.parseObject(task.getResult().getData().toJSONString(), ThreadInfoModel.class);
            threadInfo.setBusiness(true);
            joinBottomView.setData(new JoinInfo(threadInfo.isjoined(), circleId, hasFid ? 1 : 4));
            circleInfoTopView.setData(threadInfo);
        }
    }

}
