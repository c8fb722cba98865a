/*
 * Touch listener for a TextView with clickable spans. It maps a tap to a character offset in the
 * text layout and runs the span there. Touches that miss a span get false, so normal handling by
 * the view and its parents goes on.
 */
package net.duohuo.magappx.common.dataview;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Helpers of the recommend rows.
 */
public class LinearRecommendDataView {

    /**
     * Lets the links in a TextView be tapped while a tap elsewhere still reaches the row.
     */
    public static class LinkMovementMethodOverride implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            TextView widget = (TextView) v;
            // Plain text has no spans and an unmeasured view has no Layout, so such touches are
            // left alone.
            if (!(widget.getText() instanceof Spanned) || widget.getLayout() == null) {
                return false;
            }
            int action = event.getAction();
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
                return false;
            }
            // Turns the touch point into layout coordinates by removing padding and adding scroll:
            // x 50 with 12 of left padding and no scroll lands at x 38 of the text.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            ClickableSpan[] links = ((Spanned) widget.getText()).getSpans(off, off, ClickableSpan.class);
            if (links.length == 0) {
                return false;
            }
            // DOWN on a link is consumed so the matching UP comes here as well; only UP runs the
            // first span found at the offset.
            if (action == MotionEvent.ACTION_UP) {
                links[0].onClick(widget);
            }
            return true;
        }
    }
}
