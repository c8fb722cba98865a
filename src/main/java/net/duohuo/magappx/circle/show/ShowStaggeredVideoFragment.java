/*
 * Shows a circle's video posts in a two-column staggered grid, paged from a server list, with
 * optional header views built from JSON strings passed in the fragment arguments. onCreateView
 * only inflates the layout. onActivityCreated finds the list, creates a MagRecycleAdapter keyed by
 * circle_id and starts the first load. It then wraps the adapter so headers can be added and adds
 * each header that circle_index_config enables and the data supports. After that it hooks page
 * loads to end the refresh animation and detect the last page, and installs the grid layout and
 * the refresh and load-more listeners. getRecycleAdapter returns null until onActivityCreated has
 * run.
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

@FragmentSchemeName(value = "showStaggeredVideolist")
public class ShowStaggeredVideoFragment extends TabFragment {
    private JSONObject params;
    MagScollerRecyclerView mRecyclerView = null;
    MagRecycleAdapter recycleAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    /**
     * Page-size threshold: a loaded page with fewer items than this is treated as the last one.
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
        // Inflating with a null parent means the layout params on the XML root are not applied by
        // the parent container.
        View v = inflater.inflate(R.layout.mag_test_fragment, null);
        return v;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView is non-null here because onCreateView always returns a view, and that layout
        // must hold a MagScollerRecyclerView with id list.
        mRecyclerView = (MagScollerRecyclerView) getView().findViewById(R.id.list);
        mRecyclerView.setRefreshHeader(new MagRefreshHeader(getActivity()));
        mRecyclerView.setLoadMoreFooter(new MagLoadingFooter(getActivity()));
        recycleAdapter = new MagRecycleAdapter(getActivity(), "https://app.example/mag/circle/v2/show/contentVideo");
        // getArguments must be non-null; circle_id is sent as a request parameter on every page
        // load.
        recycleAdapter.param("circle_id", getArguments().getString("circle_id"));
        // Issues the first-page request before the adapter is attached or the headers are added.
        recycleAdapter.refresh();
        // Pull-to-refresh stays on when the refreshable argument is absent.
        mRecyclerView.setPullRefreshEnabled(getArguments().getBoolean("refreshable", true));

        // The wrapper keeps header views in positions ahead of the adapter's data items, so every
        // addHeaderView below must target it, not recycleAdapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(recycleAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        params = SafeJsonUtil.parseJSONObject(getArguments().getString("multiple_params"));
        circleInfomation = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_basic_information"));

        activeUser = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_active_list"));
        circleTopForum = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_top_forum"));

        componentArray = SafeJsonUtil.parseJSONArray(getArguments().getString("circle_index_assembly"));
        // Each header below is skipped when its parsed object is null or empty, so a missing
        // argument just leaves that header out.
        circleIndexConfig = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_index_config"));//圈子首页的配置参数

        // A flag is on only when the config value is exactly the string "1"; any other value, or
        // no config, turns it off.
        boolean showBasicInfo = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "basic_information"));
        boolean showActiveList = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "active_list"));

        // The blank spacer goes first whenever either flag is set, even if both data objects then
        // prove empty. For example, basic_information "1", active_list "0" and non-empty circle
        // info give the spacer and then the info header.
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
            // Mutates the parsed object, adding a show type and the circle id before the view
            // reads it.
            activeUser.put("type", "show");
            activeUser.put("circle_id", getArguments().getString("circle_id"));
            activeUserDataView.setData(activeUser);
            mLRecyclerViewAdapter.addHeaderView(activeUserDataView.getRootView());
        }
        if (circleTopForum != null && circleTopForum.size() > 0 && "1".equals(SafeJsonUtil.getString(circleIndexConfig, "top_forum"))) {
            CircleInfoCoverDataView circleInfoCoverDataView =
                    new CircleInfoCoverDataView(getActivity());
            // The cover size is taken from the basic-information object, not from the top-forum
            // data shown in this header.
            circleInfoCoverDataView.setParams(SafeJsonUtil.getInteger(circleInfomation,
                    "cover_pic_width"), SafeJsonUtil.getInteger(circleInfomation, "cover_pic_height"));
            circleInfoCoverDataView.setData(circleTopForum);
            mLRecyclerViewAdapter.addHeaderView(circleInfoCoverDataView.getRootView());
        }

        // This header ignores the config flags and is added whenever the array has entries;
        // headers appear in the order they are added.
        if (componentArray != null && componentArray.size() > 0) {
            //首先创建一个LinearLayout
            LinearLayout componentLayout = new LinearLayout(getContext());
            componentLayout.setOrientation(LinearLayout.VERTICAL);
            mLRecyclerViewAdapter.addHeaderView(componentLayout);

            componentLayout.removeAllViews();
            DataViewUtil.addView(componentLayout, componentArray);
        }

        // Runs after each successful page. It ends the refresh or load-more animation, and a short
        // page stops further load-more. For example, 7 items means no more pages; exactly 10
        // allows one more request, which ends paging if it returns fewer.
        recycleAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                mRecyclerView.refreshComplete(REQUEST_COUNT);
                if (task.getResult().getList().size() < REQUEST_COUNT) {
                    mRecyclerView.setNoMore(true);
                }
            }
        });

        // Two vertical columns, with items placed in whichever column is shorter.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);

        // With no gap handling, items are not moved between columns to fill gaps while scrolling,
        // so they stay where they were first laid out.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);


        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads from the first page; the header views added above are kept, not rebuilt.
                recycleAdapter.refresh();
            }
        });




        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the page after the last one loaded; setNoMore above stops this from
                // firing once a short page has arrived.
                recycleAdapter.next();

            }
        });
    }

    @Override
    public MagRecycleAdapter getRecycleAdapter() {
        return recycleAdapter;
    }
}
