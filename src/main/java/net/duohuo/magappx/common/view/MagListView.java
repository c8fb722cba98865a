/*
 * A ListView with a pull-down refresh header and a load-more footer, driven by a DataPageAdapter
 * when one is set. onTouchEvent moves state from IDLE to PULL or RELEASE as the header grows.
 * Releasing past refreshHeight enters REFRESHING and calls refresh. Load callbacks from the
 * adapter reach onPageLoaded, which closes the header after page 1 and updates the footer.
 * loadMore runs on a footer tap or, after setAutoLoad, when the list scrolls to its end.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;

/**
 * 下拉刷新、底部加载更多的列表, 分页由 DataPageAdapter 完成:
 * 下拉松开调用 adapter.refresh(), 点底部(或 setAutoLoad 后滑到底部)调用 adapter.next()
 */
public class MagListView extends ListView {
    /**
     * REFRESHING blocks pull handling until onTopBack sets IDLE again.
     */
    static final int IDLE = 0, PULL = 1, RELEASE = 2, REFRESHING = 3;

    LinearLayout topBox;
    TextView refreshV;
    TextView moreV;
    int state = IDLE;
    int refreshHeight;
    /**
     * -1 means no down position has been recorded yet.
     */
    float downY = -1;
    boolean refreshAble = true;
    /**
     * Once false, the footer stays hidden and loadMore and showMore do nothing; nothing here sets
     * it back to true.
     */
    boolean moreShow = true;
    boolean autoLoad;
    DataPageAdapter pageAdapter;
    OnScrollListener onScrollListener;

    public MagListView(Context context) {
        this(context, null);
    }

    public MagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeight = IUtil.dip2px(context, 50);
        LinearLayout headerBox = new LinearLayout(context);
        headerBox.setOrientation(LinearLayout.VERTICAL);
        topBox = new LinearLayout(context);
        topBox.setOrientation(LinearLayout.VERTICAL);
        headerBox.addView(topBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refreshV = label(context);
        // Height 0 keeps the refresh hint hidden until a pull sets its height.
        headerBox.addView(refreshV, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        addHeaderView(headerBox, null, false);

        LinearLayout footerBox = new LinearLayout(context);
        moreV = label(context);
        footerBox.addView(moreV, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, refreshHeight));
        moreV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        });
        addFooterView(footerBox, null, false);
        // No adapter is set yet, so showMore treats the list as having more pages and shows the
        // prompt.
        showMore();
        // The internal listener goes on the superclass; the overridden setOnScrollListener only
        // stores the caller's listener, and the internal one forwards events to it.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires only when at least one data row exists besides header and footer and the
                // last row is visible: with one header, one footer and 10 rows the total is 12,
                // and first 5 plus 7 visible reaches 12. Repeated scroll events are filtered by
                // loadMore's isLoading check.
                if (autoLoad && totalItemCount > getHeaderViewsCount() + getFooterViewsCount()
                        && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loadMore();
                }
                if (onScrollListener != null) {
                    onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    private TextView label(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(14);
        return textView;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        onScrollListener = l;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof DataPageAdapter) {
            pageAdapter = (DataPageAdapter) adapter;
            pageAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                @Override
                public void onLoadSuccess(Task task, int page) {
                    onPageLoaded(page);
                }
            });
            pageAdapter.addOnLoadFailCallBack(new DataPage.OnLoadFailCallBack() {
                @Override
                public void onLoadFail(int page) {
                    onPageLoaded(page);
                }
            });
            showMore();
        } else {
            pageAdapter = null;
            refreshAble = false;
            hideMoreView();
        }
    }

    /** 每页加载完(成功或失败): 第一页结束刷新状态, 底部显示是否还有下一页 */
    void onPageLoaded(int page) {
        // Failures also pass success true here, so onTopBack shows no toast.
        if (page <= 1 && state == REFRESHING) {
            onTopBack(true, "");
        }
        showMore();
    }

    /** 只在列表区域内显示的头部, 在下拉提示之上 */
    public void addHeader(View view) {
        topBox.addView(view);
    }

    /** 滑到底部时自动加载下一页 */
    public void setAutoLoad() {
        autoLoad = true;
        showMore();
    }

    public void hideMoreView() {
        moreShow = false;
        moreV.setVisibility(View.GONE);
    }

    public void hideTopBottom() {
        refreshAble = false;
        hideMoreView();
    }

    public void setRefreshAble(boolean refreshAble) {
        this.refreshAble = refreshAble;
    }

    /** 不用手势, 直接进入刷新 */
    public void autoRefresh() {
        // Scrolls to the top first so the header is on screen.
        setSelection(0);
        startRefresh();
    }

    /** 刷新结束, 收起下拉提示 */
    public void onTopBack(boolean success, String msg) {
        state = IDLE;
        setRefreshHeight(0);
        if (!success && !TextUtils.isEmpty(msg)) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    void startRefresh() {
        state = REFRESHING;
        refreshV.setText("正在刷新...");
        setRefreshHeight(refreshHeight);
        if (pageAdapter != null) {
            pageAdapter.refresh();
        }
    }

    void loadMore() {
        // Skips when the footer is hidden, there is no paging adapter, a page is loading, or no
        // more pages exist.
        if (!moreShow || pageAdapter == null || pageAdapter.isLoading() || !pageAdapter.hasMore()) {
            return;
        }
        pageAdapter.next();
        showMore();
    }

    void showMore() {
        if (!moreShow) {
            return;
        }
        moreV.setVisibility(View.VISIBLE);
        boolean loading = pageAdapter != null && pageAdapter.isLoading();
        boolean hasMore = pageAdapter == null || pageAdapter.hasMore();
        // Loading takes priority over no more pages, which takes priority over the auto-load or
        // tap prompt; with no paging adapter the prompt is shown.
        moreV.setText(loading ? "正在加载..." : !hasMore ? "没有更多了" : autoLoad ? "上拉加载更多" : "点击加载更多");
    }

    void setRefreshHeight(int height) {
        ViewGroup.LayoutParams lp = refreshV.getLayoutParams();
        lp.height = height;
        refreshV.setLayoutParams(lp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Pull handling is skipped while refreshing or when refresh is off, leaving normal list
        // scrolling.
        if (refreshAble && state != REFRESHING) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (downY < 0) {
                        // A move with no recorded down uses its own position as the start.
                        downY = ev.getY();
                    }
                    // Half the finger distance: a 240 px drag gives a 120 px header, so with
                    // refreshHeight 150 px a drag of at least 300 px is needed to reach RELEASE.
                    int pull = (int) ((ev.getY() - downY) / 2);
                    // Only at the very top, with the first row visible and not scrolled above the
                    // list's top; returning true stops the list from scrolling while the header
                    // grows.
                    if (getFirstVisiblePosition() == 0 && pull > 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= 0)) {
                        state = pull >= refreshHeight ? RELEASE : PULL;
                        refreshV.setText(state == RELEASE ? "松开刷新" : "下拉刷新");
                        setRefreshHeight(pull);
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    downY = -1;
                    if (state == RELEASE) {
                        startRefresh();
                        return true;
                    } else if (state == PULL) {
                        // Released short of the threshold, so the header collapses without a
                        // refresh.
                        onTopBack(true, "");
                        return true;
                    }
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
