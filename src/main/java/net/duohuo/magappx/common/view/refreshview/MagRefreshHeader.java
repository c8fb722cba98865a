/*
 * Text-only pull-to-refresh header for the list library's IRefreshHeader: the list calls
 * onRefreshing and refreshComplete, and each one just changes the centred grey label. The view
 * itself is what getHeaderView returns.
 */
package net.duohuo.magappx.common.view.refreshview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.IRefreshHeader;

/**
 * 下拉刷新时列表顶部的提示
 */
public class MagRefreshHeader extends TextView implements IRefreshHeader {
    public MagRefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#999999"));
        // Full width and 50dp tall, converted to pixels with the screen density.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * context.getResources().getDisplayMetrics().density)));
        setText("下拉刷新");
    }

    @Override
    public View getHeaderView() {
        return this;
    }

    @Override
    public void onRefreshing() {
        setText("正在刷新...");
    }

    @Override
    public void refreshComplete() {
        setText("刷新完成");
    }
}
