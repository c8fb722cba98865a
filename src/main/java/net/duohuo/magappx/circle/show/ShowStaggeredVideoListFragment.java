/*
 * Shows a circle's post list in a two-column staggered grid, paged from a server list and filtered
 * by circle_id plus any extra parameters passed in the multiple_params argument. onCreateView only
 * inflates the layout. onActivityCreated parses those parameters first so the first page request
 * includes them, then attaches a header-capable wrapper adapter. Header views are added in a fixed
 * order, each gated by circle_index_config and by its data being present. A load-success callback
 * ends the refresh animation and stops paging after a short page, and pull-to-refresh and
 * load-more call the adapter's refresh and next. getRecycleAdapter returns null until
 * onActivityCreated has run.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.Iterator;
import java.util.Map;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagRecycleAdapter;
import net.duohuo.magappx.circle.circle.dataview.ActiveUserDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleBasicInfomationDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleInfoCoverDataView;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.view.MagLoadingFooter;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;
import net.duohuo.magappx.common.view.refreshview.MagRefreshHeader;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName(value = "showStaggeredVideoListFragment")
public class ShowStaggeredVideoListFragment extends TabFragment {
    private JSONObject params;
    MagScollerRecyclerView mRecyclerView = null;
    MagRecycleAdapter recycleAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Page-size threshold: a loaded page shorter than this marks the end of the list.
     */
    private static final int REQUEST_COUNT = 10;

    private JSONObject circleInfomation;
    private JSONObject activeUser;
    private JSONObject circleTopForum;
    private JSONArray componentArray;
    private JSONObject circleIndexConfig;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout params declared on the XML root are not applied.
        View v = inflater.inflate(R.layout.mag_test_fragment, null);
        return v;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The inflated layout must contain a MagScollerRecyclerView with id list, or this cast or
        // the calls after it fail.
        mRecyclerView = (MagScollerRecyclerView) getView().findViewById(R.id.list);
        mRecyclerView.setRefreshHeader(new MagRefreshHeader(getActivity()));
        mRecyclerView.setLoadMoreFooter(new MagLoadingFooter(getActivity()));
        // Parsed before the adapter is built because its entries become request parameters for
        // every page.
        params = SafeJsonUtil.parseJSONObject(getArguments().getString("multiple_params"));
        recycleAdapter = new MagRecycleAdapter(getActivity(), "https://app.example/mag/circle/v1/show/contentNewv3");
        // getArguments must be non-null; circle_id is attached before the extra parameters.
        recycleAdapter.param("circle_id", getArguments().getString("circle_id"));

            // Each key and value of multiple_params is copied as a request parameter; a null or
            // empty object adds nothing.
            if (params != null && params.size() > 0) {
                Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, Object> item = it.next();
                    recycleAdapter.param(item.getKey(), item.getValue());
                }
            }
        // The first request goes out only after all parameters are set, so page one already
        // carries them.
        recycleAdapter.refresh();
        // Pull-to-refresh defaults to on when the refreshable argument is missing.
        mRecyclerView.setPullRefreshEnabled(getArguments().getBoolean("refreshable", true));


        // Headers live in the wrapper ahead of the data items, so addHeaderView must be called on
        // it, not on recycleAdapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(recycleAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        circleInfomation = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_basic_information"));

        activeUser = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_active_list"));
        circleTopForum = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_top_forum"));

        componentArray = SafeJsonUtil.parseJSONArray(getArguments().getString("circle_index_assembly"));
        // Each header below is skipped when its parsed object is null or empty, so a missing
        // argument simply omits that header.
        circleIndexConfig = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_index_config"));//圈子首页的配置参数

        // Only the exact string "1" enables a section; anything else, or a null config, leaves it
        // off.
        boolean showBasicInfo = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "basic_information"));
        boolean showActiveList = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "active_list"));

        // The spacer is added whenever either flag is on, even if both data objects turn out
        // empty. For example, active_list "1" and an empty active list give only the spacer.
        if (showBasicInfo || showActiveList) {
            mLRecyclerViewAdapter.addHeaderView(View.inflate(getActivity(), R.layout.data_view_blank, null));
        }
        if (circleInfomation != null && circleInfomation.size() > 0 && showBasicInfo) {
            CircleBasicInfomationDataView dataView = new CircleBasicInfomationDataView(getActivity());
            dataView.setData(circleInfomation);
            mLRecyclerViewAdapter.addHeaderView(dataView.getRootView());
        }

        if (activeUser != null && activeUser.size() > 0 && showActiveList) {
            ActiveUserDataView activeUserDataView = new ActiveUserDataView(getActivity());
            // Adds a show type and the circle id to the parsed object in place before handing it
            // to the view.
            activeUser.put("type", "show");
            activeUser.put("circle_id", getArguments().getString("circle_id"));
            activeUserDataView.setData(activeUser);
            mLRecyclerViewAdapter.addHeaderView(activeUserDataView.getRootView());
        }
        if (circleTopForum != null && circleTopForum.size() > 0 && "1".equals(SafeJsonUtil.getString(circleIndexConfig, "top_forum"))) {
            CircleInfoCoverDataView circleInfoCoverDataView =
                    new CircleInfoCoverDataView(getActivity());
            // The cover size comes from the basic-information object, while the header content
            // comes from the top-forum data.
            circleInfoCoverDataView.setParams(SafeJsonUtil.getInteger(circleInfomation,
                    "cover_pic_width"), SafeJsonUtil.getInteger(circleInfomation, "cover_pic_height"));
            circleInfoCoverDataView.setData(circleTopForum);
            mLRecyclerViewAdapter.addHeaderView(circleInfoCoverDataView.getRootView());
        }

        // The component header depends only on the array having entries, not on any config flag,
        // and is added last.
        if (componentArray != null && componentArray.size() > 0) {
            //首先创建一个LinearLayout
            LinearLayout componentLayout = new LinearLayout(getContext());
            componentLayout.setOrientation(LinearLayout.VERTICAL);
            mLRecyclerViewAdapter.addHeaderView(componentLayout);

            componentLayout.removeAllViews();
            DataViewUtil.addView(componentLayout, componentArray);
        }

        // After each successful page, ends the refresh or load-more animation and marks the end
        // when fewer than 10 items came back. For example, 4 items stops paging, while exactly 10
        // leaves load-more enabled for one more request.
        recycleAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                mRecyclerView.refreshComplete(REQUEST_COUNT);
                if (task.getResult().getList().size() < REQUEST_COUNT) {
                    mRecyclerView.setNoMore(true);
                }
            }
        });

        // Two vertical columns; each new item goes into the shorter column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);

        // Without gap handling, items stay in the column they were first placed in instead of
        // being shifted to fill gaps on scroll.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads from the first page with the same parameters; headers are not rebuilt.
                recycleAdapter.refresh();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Fetches the next page with the same parameters until setNoMore has been set.
                recycleAdapter.next();

            }
        });
    }

    @Override
    public MagRecycleAdapter getRecycleAdapter() {
        return recycleAdapter;
    }
}
