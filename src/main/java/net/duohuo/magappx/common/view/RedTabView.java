/*
 * Horizontal row of equal-width text tabs where the selected tab gets a red background and white
 * text, and the rest get white with dark grey text. addTab appends tabs and reapplies the
 * selection. A tab click first restyles the row through setCurrentItem and then tells the optional
 * listener. The field current holds the selected index.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.magapp.R;

/**
 * 并排的选项卡, 选中的一项红底白字
 */
public class RedTabView extends LinearLayout {
    /**
     * Starts at -1, meaning nothing selected yet; the first addTab call turns that into 0.
     */
    int current = -1;
    OnTabClickListener tabClickListener;

    public RedTabView(Context context) {
        this(context, null);
    }

    public RedTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addTab(String... titles) {
        for (String title : titles) {
            // Captured before addView, so the first tab added gets 0 and each later tab the next
            // index; the click handler keeps this fixed value.
            final int position = getChildCount();
            TextView tab = new TextView(getContext());
            tab.setText(title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(14);
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            tab.setPadding(pad, pad, pad, pad);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(position);
                    if (tabClickListener != null) {
                        tabClickListener.onTabClick(position);
                    }
                }
            });
            // Width 0 with weight 1 splits the row evenly among all tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Restyles the row so the new tabs get colours; with no earlier selection the first tab is
        // chosen, e.g. addTab("A", "B") on an empty view selects 0.
        setCurrentItem(current < 0 ? 0 : current);
    }

    public void setCurrentItem(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setBackgroundColor(i == position ? getResources().getColor(R.color.red) : Color.WHITE);
            tab.setTextColor(i == position ? Color.WHITE : getResources().getColor(R.color.grey_dark));
        }
    }

    public void setTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }
}
