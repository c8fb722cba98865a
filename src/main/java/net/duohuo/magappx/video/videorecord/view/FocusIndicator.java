/*
 * Draws a white ring and moves itself by margins to centre on a touch point; each focus call shows
 * it and restarts a one-second timer that hides it.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * The ring shown where the preview was touched to focus; it hides itself after a second.
 */
public class FocusIndicator extends View {

    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    final Runnable hide = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public FocusIndicator(Context context) {
        this(context, null);
    }

    public FocusIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
    }

    /**
     * Shows the ring centred on (x, y) of the parent.
     */
    public void focus(float x, float y) {
        // The cast needs margin layout params, and width and height must be fixed sizes for the
        // centring; with width 80 and x 300, leftMargin is 260.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        params.leftMargin = (int) x - params.width / 2;
        params.topMargin = (int) y - params.height / 2;
        setLayoutParams(params);
        setVisibility(VISIBLE);
        // Removing the pending hide first keeps the ring visible for a full second after the last
        // of several quick taps.
        removeCallbacks(hide);
        postDelayed(hide, 1000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStrokeWidth(getWidth() / 20f);
        // The radius leaves room for the stroke: width 80 gives a stroke of 4 and a radius of 36.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() / 2f - getWidth() / 20f, paint);
    }
}
