/*
 * Subclass of MagListView that only forwards the two constructors; all list behaviour comes from
 * MagListView.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 行内可侧滑(SwipeMenuLayout)的 MagListView
 */
public class SlideMagListView extends MagListView {
    public SlideMagListView(Context context) {
        super(context);
    }

    public SlideMagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
