/*
 * View holder that looks up child views by id, caches them, and offers chainable setters for text,
 * visibility, clicks, tags, images and remote pictures. Each setter goes through getView, so a
 * child is searched at most once per non-null result and reused on later binds.
 */
package net.duohuo.magappx.common.recyclerbase;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Keyed by view id; it lives as long as the holder, across every bind of a recycled row.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the result is used.
        return (T) view;
    }

    public View getConvertView() {
        return itemView;
    }

    public RecyclerViewHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public RecyclerViewHolder setVisible(int viewId, boolean visible) {
        // Hidden views use GONE, so they take no space in the layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public RecyclerViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public RecyclerViewHolder setTag(int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }

    public RecyclerViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /** 按宽高解码、按圆角显示网络图片 */
    public RecyclerViewHolder loadView(int viewId, String url, int defRes, int radius, int width, int height) {
        FrescoImageView view = getView(viewId);
        // The size is set before loading, so the requested width and height apply to this load.
        view.setWidthAndHeight(width, height);
        // A radius of 0 or less skips asCircle.
        if (radius > 0) {
            view.asCircle(radius);
        }
        view.loadView(url, defRes);
        return this;
    }
}
