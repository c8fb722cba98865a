/*
 * Draws a translucent full ring and, over it, a red arc from the top whose sweep is progress/max
 * of 360°. setMax and setProgress store their values and invalidate to redraw.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring round the record button: the part of the longest video recorded so far.
 */
public class CircleProgressBar extends View {

    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    final RectF oval = new RectF();

    int max = 100;

    int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        // Progress is clamped to 0..max; with max 15000, 16000 becomes 15000 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the width, and the oval is inset by half of it so the stroke
        // stays inside the view; a 120 px view gets a 10 px stroke.
        float stroke = getWidth() / 12f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setColor(Color.parseColor("#66FFFFFF"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#FFFF4040"));
        // The sweep starts at -90°, the top, and runs clockwise; 7500 of 15000 gives 180°.
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
    }
}
