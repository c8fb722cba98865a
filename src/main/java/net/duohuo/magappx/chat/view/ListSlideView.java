/*
 * A ListView that handles two gestures on its own: a left swipe that opens a row's menu, and a
 * pull-down refresh shown in a text header. onInterceptTouchEvent records where each gesture
 * starts and closes an open row when another spot is touched. onTouchEvent then decides whether a
 * move is a slide or a pull, using touchSlop and the direction. Shared state links the three:
 * openItem marks the one open row, and refreshing blocks a new pull until onTopBack runs. Any
 * other movement falls through to normal scrolling.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;

/**
 * List with pull-to-refresh whose rows slide open to the left. A row whose root holds more than
 * one child shows its last child, laid out past the right edge, as the slide menu.
 */
public class ListSlideView extends ListView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener onRefreshListener;
    private TextView headerV;
    private int touchSlop;
    /**
     * This is the pull depth in pixels, 60dp, that a pull must pass to trigger a refresh.
     */
    private int pullDistance;
    private float downX;
    private float downY;
    private boolean sliding;
    private boolean pulling;
    private boolean refreshing;
    /**
     * touchItem is the row under the current gesture. openItem is the row left slid open, or null;
     * at most one row is open at a time.
     */
    private View touchItem;
    private View openItem;

    public ListSlideView(Context context) {
        this(context, null);
    }

    public ListSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = IUtil.dip2px(context, 60);
        headerV = new TextView(context);
        headerV.setGravity(Gravity.CENTER);
        headerV.setPadding(0, IUtil.dip2px(context, 12), 0, IUtil.dip2px(context, 12));
        headerV.setVisibility(View.GONE);
        // The header is added as a non-selectable list header, so it takes list position 0 and
        // shifts each data row's position by one.
        addHeaderView(headerV, null, false);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * Ends a refresh: the header shows msg for a moment and then hides.
     */
    public void onTopBack(boolean success, String msg) {
        // refreshing is cleared even when the header is hidden, so a new pull can start after any
        // onTopBack call.
        refreshing = false;
        if (headerV.getVisibility() != View.VISIBLE) {
            return;
        }
        headerV.setText(msg);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check runs 800 ms later. If a new refresh began in the meantime, the header
                // stays visible for it.
                if (!refreshing) {
                    headerV.setVisibility(View.GONE);
                }
            }
        }, 800);
    }

    /**
     * Closes the row that is slid open, if any.
     */
    public void slideBack() {
        if (openItem != null) {
            openItem.scrollTo(0, 0);
            openItem = null;
        }
    }

    /**
     * Returns the width of the last child when the row root is a ViewGroup with more than one
     * child, and 0 otherwise. Rows that return 0 cannot slide.
     */
    private int menuWidth(View item) {
        if (item instanceof ViewGroup && ((ViewGroup) item).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) item;
            return group.getChildAt(group.getChildCount() - 1).getWidth();
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            sliding = false;
            pulling = false;
            // pointToPosition gives an adapter position that counts the header. Subtracting the
            // first visible position maps it to the child index on screen.
            int position = pointToPosition((int) downX, (int) downY);
            touchItem = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
            // A tap elsewhere while a row is open only closes that row.
            if (openItem != null && touchItem != openItem) {
                slideBack();
                // Returning true takes this gesture from the rows, so the tap that closes the row
                // does not also click anything.
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // A slide starts only on a row with a menu, with horizontal movement past the
                // touch slop that is larger than the vertical movement, and only while no pull is
                // in progress.
                if (!sliding && !pulling && touchItem != null && menuWidth(touchItem) > 0
                        && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    sliding = true;
                }
                if (sliding) {
                    // An open row starts from its menu width, so moving right closes it. With a
                    // 200px menu, an open row dragged dx=+80 scrolls to 120, and a closed row
                    // dragged dx=-80 scrolls to 80. The result is clamped to the range 0 to 200.
                    int start = touchItem == openItem ? menuWidth(touchItem) : 0;
                    touchItem.scrollTo((int) Math.max(0, Math.min(menuWidth(touchItem), start - dx)), 0);
                    return true;
                }
                // A pull starts only when the list is at its top, no refresh is running, and the
                // downward movement passes the touch slop.
                if (!pulling && !refreshing && dy > touchSlop && getFirstVisiblePosition() == 0) {
                    pulling = true;
                    headerV.setVisibility(View.VISIBLE);
                }
                if (pulling) {
                    // The header text flips once dy passes pullDistance, to tell the user that
                    // releasing will refresh.
                    headerV.setText(dy > pullDistance ? "松开刷新" : "下拉刷新");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (sliding) {
                    sliding = false;
                    // The row snaps open once it has moved past half the menu width. With a 200px
                    // menu, 120 opens it and 90 closes it.
                    if (touchItem.getScrollX() > menuWidth(touchItem) / 2) {
                        touchItem.scrollTo(menuWidth(touchItem), 0);
                        openItem = touchItem;
                    } else {
                        touchItem.scrollTo(0, 0);
                        openItem = null;
                    }
                    return true;
                }
                if (pulling) {
                    pulling = false;
                    // The refresh fires only past pullDistance and only if a listener is set.
                    // Otherwise the header is hidden, and onTopBack is not needed.
                    if (dy > pullDistance && onRefreshListener != null) {
                        refreshing = true;
                        headerV.setText("正在刷新...");
                        onRefreshListener.onRefresh();
                    } else {
                        headerV.setVisibility(View.GONE);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
