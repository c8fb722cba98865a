/*
 * View that fills its whole area with one translucent white rectangle on each draw.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 分段录制进度条(录制界面)
 */
public class SectionProgressBar extends View {
    final Paint paint = new Paint();

    public SectionProgressBar(Context context) {
        super(context);
    }

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // #33FFFFFF is white with alpha 0x33, about 20% opacity; the colour is set on the shared
        // Paint at every draw.
        paint.setColor(Color.parseColor("#33FFFFFF"));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
