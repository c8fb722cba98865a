/*
 * Swipeable list row: child 0 fills the row, and the other children are laid out just outside it,
 * to the right when leftSwipe is true and to the left otherwise, so a horizontal scroll of up to
 * menuWidth reveals them. The intercept and touch handlers track a horizontal drag and clamp the
 * scroll to the menu width. On release the row snaps fully open or closed at the halfway mark. The
 * static opened field points to the row left open, and a new touch on any other row closes it
 * first.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 侧滑菜单行: 第一个子控件是内容, 其余子控件是菜单, 排在内容右侧(setLeftSwipe(false) 时在左侧),
 * 横向滑动露出菜单。同一时间只有一行是打开的。
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Shared by all instances; it is set when a drag ends open, and quickClose and
     * onDetachedFromWindow clear it for that row.
     */
    static SwipeMenuLayout opened;

    boolean swipeEnable = true;
    boolean leftSwipe = true;
    int menuWidth;
    int touchSlop;
    float downX, downY, lastX;
    boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            quickClose();
        }
    }

    public void setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        quickClose();
        requestLayout();
    }

    /** 立即收起菜单 */
    public void quickClose() {
        scrollTo(0, 0);
        if (opened == this) {
            opened = null;
        }
    }

    public boolean isOpen() {
        return getScrollX() != 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                    width = child.getMeasuredWidth();
                }
                height = child.getMeasuredHeight();
            }
        }
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            // A menu child with a positive fixed width is measured exactly; any other is measured
            // unbounded so it takes its natural width. Each is forced to the content height.
            int w = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(w, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += child.getMeasuredWidth();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int right = width;
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                child.layout(0, 0, width, child.getMeasuredHeight());
            } else if (leftSwipe) {
                // Menus start at x = width and stack rightwards, e.g. width 720 with two 80px
                // buttons gives 720..800 and 800..880, off screen until scrollX goes positive.
                child.layout(right, 0, right + child.getMeasuredWidth(), child.getMeasuredHeight());
                right += child.getMeasuredWidth();
            } else {
                child.layout(left - child.getMeasuredWidth(), 0, left, child.getMeasuredHeight());
                left -= child.getMeasuredWidth();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // Touching another row closes the open one at once, which keeps at most one row
                // open.
                if (opened != null && opened != this) {
                    opened.quickClose();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // Takes over only once the finger passes the touch slop and moves more across than
                // down, so vertical list scrolling stays with the parent; dx 20 with dy 5
                // intercepts, dx 20 with dy 30 does not.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // 打开状态下点内容区域: 收起而不是点击
                if (isOpen() && contentHit(ev.getX())) {
                    quickClose();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Undoes the scroll to test whether x lands on child 0: with scrollX 160 and width 720, a tap
     * at 100 maps to 260 and hits the content, while a tap at 600 maps to 760 and falls on the
     * menu.
     */
    private boolean contentHit(float x) {
        float contentX = x + getScrollX();
        return contentX >= 0 && contentX <= getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // A finger moving left raises scrollX, e.g. lastX 300 to x 280 adds 20, and
                    // the next line clamps it to 0..menuWidth, or -menuWidth..0 for left-side
                    // menus.
                    int scroll = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(leftSwipe ? Math.max(0, Math.min(menuWidth, scroll)) : Math.min(0, Math.max(-menuWidth, scroll)), 0);
                }
                // Updated on every move, dragging or not, so the first drag step does not jump by
                // the whole slop distance.
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // The snap threshold is half the menu: with menuWidth 160, a release at
                    // scrollX 90 opens fully and one at 70 closes.
                    if (Math.abs(getScrollX()) > menuWidth / 2) {
                        scrollTo(leftSwipe ? menuWidth : -menuWidth, 0);
                        opened = this;
                    } else {
                        quickClose();
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (opened == this) {
            quickClose();
        }
        super.onDetachedFromWindow();
    }
}
