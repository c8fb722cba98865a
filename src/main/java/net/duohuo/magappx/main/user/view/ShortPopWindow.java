/*
 * Builds a full-width popup, 72dp tall, whose content is a horizontal scroller holding one row of
 * text items. The constructor fills the row and wires each item's click. setAddOnClickListener may
 * be called before or after that, since each click reads the field when it fires. show anchors the
 * window to the activity's decor view at the bottom edge.
 */
package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;

/**
 * The picker at the bottom of the short-video screens. Type 2 lists the built-in filters; a pick
 * hands on its filter name, and with style 1 it also closes the window.
 */
public class ShortPopWindow extends PopupWindow {

    public interface AddOnClickListener {
        void addOnClickListener(String pos);
    }

    /**
     * FILTERS and FILTER_NAMES are parallel by index: item i shows FILTER_NAMES[i] and reports
     * FILTERS[i], so both arrays must keep the same length and order.
     */
    static final String[] FILTERS = {"normal", "warm", "cool", "mono", "vivid"};

    static final String[] FILTER_NAMES = {"原图", "暖色", "冷色", "黑白", "鲜艳"};

    int style;

    AddOnClickListener addOnClickListener;

    public ShortPopWindow(Activity activity, int type, int style) {
        super(new HorizontalScrollView(activity), IUtil.getDisplayWidth(), IUtil.dip2px(activity, 72));
        this.style = style;
        LinearLayout boxV = new LinearLayout(activity);
        boxV.setBackgroundColor(Color.parseColor("#CC000000"));
        ((HorizontalScrollView) getContentView()).addView(boxV);
        // The type test sits in the loop condition, so any type other than 2 adds no items and the
        // window shows only its empty translucent background.
        for (int i = 0; type == 2 && i < FILTERS.length; i++) {
            final String filter = FILTERS[i];
            TextView itemV = new TextView(activity);
            int padding = IUtil.dip2px(activity, 16);
            itemV.setPadding(padding, padding, padding, padding);
            itemV.setText(FILTER_NAMES[i]);
            itemV.setTextColor(Color.WHITE);
            itemV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addOnClickListener != null) {
                        addOnClickListener.addOnClickListener(filter);
                    }
                    if (ShortPopWindow.this.style == 1) {
                        dismiss();
                    }
                }
            });
            boxV.addView(itemV);
        }
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void setAddOnClickListener(AddOnClickListener addOnClickListener) {
        this.addOnClickListener = addOnClickListener;
    }
}
