/*
 * A text-only load-more footer for the list library's ILoadMoreFooter: the list calls onLoading,
 * onComplete and onNoMore as paging proceeds, and each one just swaps the centred grey label.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;

/**
 * 列表底部的加载状态
 */
public class MagLoadingFooter extends TextView implements ILoadMoreFooter {
    public MagLoadingFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#999999"));
        // Full width and 50dp tall, converted to pixels with the screen density, so at density 2.0
        // the row is 100px.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * context.getResources().getDisplayMetrics().density)));
        setText("上拉加载更多");
    }

    @Override
    public View getFootView() {
        return this;
    }

    @Override
    public void onLoading() {
        setText("正在加载...");
    }

    @Override
    public void onComplete() {
        setText("上拉加载更多");
    }

    @Override
    public void onNoMore() {
        setText("没有更多了");
    }
}
