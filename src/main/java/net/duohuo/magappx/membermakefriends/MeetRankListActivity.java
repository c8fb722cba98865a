/*
 * Pages through the member list and appends each page to items, which a single adapter draws as
 * grid cells or list rows according to grid. load is guarded by loading and hasMore, and runs once
 * at start and again whenever the list cannot scroll further down. The first page may also add a
 * membership promo view to promoBoxV. setStyle swaps the layout manager and rebinds the adapter,
 * so holders are rebuilt with the other view type.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;


import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.membermakefriends.dataview.BuyMemberDataView;
import net.duohuo.magappx.membermakefriends.dataview.MeetRankGrildViewHolder;
import net.duohuo.magappx.membermakefriends.dataview.MeetRankListViewHolder;
import net.duohuo.magappx.membermakefriends.model.MeetRankListItem;
import net.duohuo.magappx.membermakefriends.model.MemberAuthorItem;

/**
 * The members of the meet add-on, as a grid of pictures or as a list; the bar's action switches
 * between the two. A "buy membership" promo shows above them when the reply carries one.
 */
@SchemeName("meetRank")
public class MeetRankListActivity extends MagBaseActivity {

    RecyclerView recyclerV;

    ViewGroup promoBoxV;

    List<MeetRankListItem> items = new ArrayList<>();

    /**
     * Read by getItemViewType: true gives type 0 (grid cell), false gives type 1 (list row).
     */
    boolean grid = true;

    /**
     * Next page to request. It starts at 1 and moves on only after a non-empty page.
     */
    int page = 1;

    /**
     * onScrolled fires repeatedly while at the bottom, so this flag drops calls while a request is
     * in flight.
     */
    boolean loading;

    /**
     * Cleared after the first empty or unparsable page, after which this activity instance makes
     * no more requests.
     */
    boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meet_rank_list_activity);
        recyclerV = (RecyclerView) findViewById(R.id.recycler);
        promoBoxV = (ViewGroup) findViewById(R.id.promo_box);
        setTitle("会员");
        recyclerV.setAdapter(adapter);
        setStyle(true);
        recyclerV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A direction of 1 means downward, so this is false once the last row is reached.
                if (!recyclerView.canScrollVertically(1)) {
                    load();
                }
            }
        });
        load();
    }

    void setStyle(boolean grid) {
        this.grid = grid;
        recyclerV.setLayoutManager(grid ? new GridLayoutManager(this, 3) : new LinearLayoutManager(this));
        // Setting the adapter again discards recycled holders, so list mode cannot reuse grid
        // holders.
        recyclerV.setAdapter(adapter);
        // The action names the other mode, and its listener toggles the current one.
        getNavigator().setActionText(grid ? "列表" : "宫格", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStyle(!MeetRankListActivity.this.grid);
            }
        });
    }

    void load() {
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        Net net = Net.url(API.MemberMakeFriends.makeFriendList);
        net.param("p", page);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Cleared before the success check, so a failed page can be retried on the next
                // scroll.
                loading = false;
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // The promo is added only with page 1, which succeeds at most once because page
                // then advances.
                if (page == 1) {
                    MemberAuthorItem author = SafeJsonUtil.parseBean(result.get("member_author"), MemberAuthorItem.class);
                    if (author != null) {
                        BuyMemberDataView promo = new BuyMemberDataView(getActivity());
                        promo.setData(author);
                        promoBoxV.addView(promo.getRootView());
                    }
                }
                List<MeetRankListItem> list = SafeJsonUtil.parseList(result.getList(), MeetRankListItem.class);
                // Example: page 3 comes back empty, so hasMore becomes false, page stays 3 and
                // nothing is appended.
                hasMore = list != null && !list.isEmpty();
                if (hasMore) {
                    items.addAll(list);
                    page++;
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError() {
                loading = false;
            }
        });
    }

    RecyclerView.Adapter<DataPageRecycleAdapter.MagViewHolder<MeetRankListItem>> adapter = new RecyclerView.Adapter<DataPageRecycleAdapter.MagViewHolder<MeetRankListItem>>() {
        @Override
        public DataPageRecycleAdapter.MagViewHolder<MeetRankListItem> onCreateViewHolder(ViewGroup parent, int viewType) {
            return viewType == 0 ? new MeetRankGrildViewHolder(getActivity()) : new MeetRankListViewHolder(getActivity());
        }

        @Override
        public void onBindViewHolder(DataPageRecycleAdapter.MagViewHolder<MeetRankListItem> holder, int position) {
            holder.bindValue(items.get(position), position);
        }

        @Override
        public int getItemViewType(int position) {
            return grid ? 0 : 1;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };
}
