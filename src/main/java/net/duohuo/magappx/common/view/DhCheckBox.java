/*
 * A CheckBox subclass that adds no behavior; both constructors pass straight through to CheckBox.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * 协议勾选框
 */
public class DhCheckBox extends CheckBox {
    public DhCheckBox(Context context) {
        super(context);
    }

    public DhCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
