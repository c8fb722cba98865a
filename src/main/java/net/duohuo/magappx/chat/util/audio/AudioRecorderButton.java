/*
 * A button whose label switches between "hold to talk" and "release to end" as the finger goes
 * down and then up or is cancelled.
 */
package net.duohuo.magappx.chat.util.audio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

/**
 * Hold-to-talk button of the chat bar: its label follows the press.
 */
public class AudioRecorderButton extends Button {

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            setText("松开 结束");
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            setText("按住 说话");
        }
        // Returning super's result keeps normal click and press handling working; the label change
        // is the only added effect.
        return super.onTouchEvent(event);
    }
}
