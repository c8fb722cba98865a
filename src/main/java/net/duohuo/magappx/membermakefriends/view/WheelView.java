/*
 * A vertical text picker built on a ScrollView with one LinearLayout of fixed-height rows.
 * setItems pads the list with blank rows above and below. The view is measured to exactly
 * 2*offset+1 rows, so scrolling to selectedIndex*itemHeight puts the chosen row in the middle.
 * Scroll changes are debounced into the settle task, which snaps to the nearest row and selects it
 * through setSeletion; tapping a row selects it too, and setSeletion colours the rows and tells
 * the listener.
 */
package net.duohuo.magappx.membermakefriends.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.util.IUtil;

/**
 * A scrolling wheel of texts: offset items show above and below the selected one, which sits in
 * the middle. Scrolling stops on an item and selects it; tapping an item selects it too.
 */
public class WheelView extends ScrollView {

    LinearLayout itemsV;

    List<String> items = new ArrayList<>();

    /**
     * Number of blank rows on each side. setItems and onMeasure both read it, so set it before
     * calling setItems.
     */
    int offset = 1;

    int selectedIndex;

    int itemHeight;

    OnWheelViewListener onWheelViewListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        itemHeight = IUtil.dip2px(context, 40);
        itemsV = new LinearLayout(context);
        itemsV.setOrientation(LinearLayout.VERTICAL);
        addView(itemsV);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * With offset 1, the list [a, b] becomes ["", a, b, ""]; the old rows are removed and rebuilt
     * from scratch.
     */
    public void setItems(List<String> list) {
        items.clear();
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        itemsV.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // The tap index counts from the first real item, so the top padding rows get negative
            // indexes.
            final int index = i - offset;
            TextView textV = new TextView(getContext());
            textV.setGravity(Gravity.CENTER);
            textV.setTextSize(18);
            textV.setText(items.get(i));
            textV.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on padding rows are ignored; with two items and offset 1 only indexes 0
                    // and 1 pass.
                    if (index >= 0 && index < items.size() - offset * 2) {
                        setSeletion(index);
                    }
                }
            });
            itemsV.addView(textV, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
        // Three rows tall for offset 1: one visible row above the selection and one below.
        setMinimumHeight(itemHeight * (offset * 2 + 1));
        refreshItems();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to the row count whatever the parent offers, so the middle row
        // always lines up with the scroll position.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    /**
     * Selects the item at index (of the list given to setItems) and tells the listener.
     */
    public void setSeletion(int index) {
        // Counts real items only; with nothing set it is 0, and the call returns without selecting
        // or notifying.
        int count = items.size() - offset * 2;
        if (count <= 0) {
            return;
        }
        // Out-of-range indexes are clamped, e.g. 7 on a 3-item list selects 2.
        selectedIndex = Math.max(0, Math.min(index, count - 1));
        // Posted so the scroll runs after the pending layout; scrolling before the rows are
        // measured would have no effect.
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0, selectedIndex * itemHeight);
            }
        });
        refreshItems();
        if (onWheelViewListener != null) {
            // The offset skips the top padding, so the listener receives the real text, not a
            // blank row.
            onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex + offset));
        }
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    void refreshItems() {
        for (int i = 0; i < itemsV.getChildCount(); i++) {
            ((TextView) itemsV.getChildAt(i)).setTextColor(i == selectedIndex + offset ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Each scroll change restarts the 100 ms timer, so settle runs only after scrolling has
        // been still for 100 ms.
        removeCallbacks(settle);
        postDelayed(settle, 100);
    }

    final Runnable settle = new Runnable() {
        @Override
        public void run() {
            // Nearest row by scroll position: with itemHeight 40, scrollY 70 gives 1.75, which
            // rounds to row 2.
            int index = Math.round(getScrollY() / (float) itemHeight);
            if (index != selectedIndex) {
                setSeletion(index);
            } else if (getScrollY() != index * itemHeight) {
                smoothScrollTo(0, index * itemHeight);
            }
        }
    };

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }
}
