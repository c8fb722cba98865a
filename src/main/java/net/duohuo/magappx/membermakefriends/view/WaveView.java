/*
 * Draws three filled circles in the view's centre whose radii grow and whose alpha falls as one
 * shared progress value loops from 0 to 1 every two seconds. start() builds the looping animator
 * and shows the view, and each frame stores the new progress and requests a redraw. stop() cancels
 * the animator and hides the view.
 */
package net.duohuo.magappx.membermakefriends.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rings that spread from the centre and fade while the matching search runs.
 */
public class WaveView extends View {

    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    ValueAnimator animator;

    float progress;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF6E8D"));
        paint.setStyle(Paint.Style.FILL);
    }

    public void start() {
        // A second start() while the animator runs does nothing, so two animators never drive the
        // same progress.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
        setVisibility(VISIBLE);
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
        setVisibility(GONE);
    }

    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the shorter side is the largest radius, so the rings stay inside the view.
        float max = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < 3; i++) {
            // Each ring lags the last by a third of a cycle and wraps through the modulo: at
            // progress 0.5 the rings sit at 0.5, 0.833 and 0.167 of the largest radius.
            float p = (progress + i / 3f) % 1f;
            // Opacity falls linearly from 120 at the centre to 0 at full size; p = 0.5 gives 60.
            paint.setAlpha((int) (120 * (1 - p)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * p, paint);
        }
    }
}
