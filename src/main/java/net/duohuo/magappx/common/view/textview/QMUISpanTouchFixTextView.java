/*
 * TextView that hit-tests each touch against its ClickableSpans: a touch on a span is consumed and
 * the span's onClick runs on release, while touches elsewhere go to normal TextView handling, so
 * the view's own click listener still works.
 */
package net.duohuo.magappx.common.view.textview;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 文本里的可点击片段(链接、话题)能点, 点在其它位置时仍交给控件自己的点击
 */
public class QMUISpanTouchFixTextView extends TextView {
    public QMUISpanTouchFixTextView(Context context) {
        super(context);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence text = getText();
        if (text instanceof Spanned && getLayout() != null) {
            // Moves the touch point into layout coordinates by removing padding and adding the
            // scroll.
            int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
            int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
            int line = getLayout().getLineForVertical(y);
            int offset = getLayout().getOffsetForHorizontal(line, x);
            ClickableSpan[] spans = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
            // The line-right check rejects touches past the end of a short line, where
            // getOffsetForHorizontal would still return the last character.
            if (spans.length > 0 && x <= getLayout().getLineRight(line)) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    spans[0].onClick(this);
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
