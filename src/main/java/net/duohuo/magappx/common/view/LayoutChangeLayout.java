/*
 * A LinearLayout subclass with no added behavior; both constructors pass straight through, so it
 * measures and lays out like a LinearLayout.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 评论栏的外层布局(随软键盘改变尺寸)
 */
public class LayoutChangeLayout extends LinearLayout {
    public LayoutChangeLayout(Context context) {
        super(context);
    }

    public LayoutChangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
