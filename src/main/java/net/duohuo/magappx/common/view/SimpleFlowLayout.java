/*
 * Subclass of FlowLayout that only forwards the code and XML constructors and adds no behaviour of
 * its own.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 流式布局(搜索历史), 与 FlowLayout 相同
 */
public class SimpleFlowLayout extends FlowLayout {
    public SimpleFlowLayout(Context context) {
        super(context);
    }

    public SimpleFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
