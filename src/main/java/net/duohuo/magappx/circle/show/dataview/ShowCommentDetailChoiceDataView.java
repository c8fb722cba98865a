/*
 * Holds the comment-order choice in the hot flag, which starts on hottest first. bindOrder
 * repaints both tabs, their underlines and their icons from that flag. onSeclectOrder flips the
 * flag, repaints and reports the new value to the listener. bindView sets only the count label and
 * the empty hint and never changes the order state.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/**
 * The bar above a detail's comments: the comment count and the order switch between the hottest
 * and the latest comments. The bound value is the comment count.
 */
public class ShowCommentDetailChoiceDataView extends DataView<Integer> {

    TextView posterV;
    View hotlineV;
    View orderlineV;
    TextView orderV;
    TextView hotV;
    ImageView ordericonV;
    ImageView hoticonV;
    TextView commentHintV;
    int link;
    int grey_light;
    int grey_dark;

    /**
     * True means hottest first. This flag is the only order state, and rebinding the count leaves
     * it as it is.
     */
    boolean hot = true;
    OnOrderChangeListener onOrderChangeListener;

    public ShowCommentDetailChoiceDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_comment_choice, null));
        // Paints the tabs once for the starting hottest-first state, using whatever the link and
        // grey colour ints hold at this point.
        bindOrder();
    }

    @Override
    public void bindView(Integer count) {
        // A null count is shown as zero, so bindView(null) gives the label "评论 0" and shows the
        // empty hint.
        int n = count == null ? 0 : count;
        posterV.setText("评论 " + n);
        // The hint is visible only when the count is exactly zero.
        commentHintV.setVisibility(n == 0 ? View.VISIBLE : View.GONE);
        commentHintV.setText("还没有评论，快来抢沙发");
    }

    private void bindOrder() {
        hotV.setTextColor(hot ? link : grey_light);
        orderV.setTextColor(hot ? grey_light : link);
        hotlineV.setVisibility(hot ? View.VISIBLE : View.INVISIBLE);
        orderlineV.setVisibility(hot ? View.INVISIBLE : View.VISIBLE);
        hoticonV.setVisibility(hot ? View.VISIBLE : View.GONE);
        ordericonV.setVisibility(hot ? View.GONE : View.VISIBLE);
        posterV.setTextColor(grey_dark);
    }

    public boolean isHot() {
        return hot;
    }

    /**
     * Switches between hottest and latest first and tells the listener.
     */
    public void onSeclectOrder() {
        // The flag flips before the repaint and before the callback, so the listener always
        // receives the new order: the first call after construction passes false, meaning latest
        // first.
        hot = !hot;
        bindOrder();
        if (onOrderChangeListener != null) {
            onOrderChangeListener.onOrderChange(hot);
        }
    }

    public void setOnOrderChangeListener(OnOrderChangeListener onOrderChangeListener) {
        this.onOrderChangeListener = onOrderChangeListener;
    }

    public interface OnOrderChangeListener {
        void onOrderChange(boolean hot);
    }
}
