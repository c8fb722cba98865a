/*
 * Subclass of the library's LRecyclerView that adds only the constructors for code and XML
 * inflation; all refresh and load-more behaviour is inherited.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * 带下拉刷新和加载更多的 RecyclerView(瀑布流列表)
 */
public class MagScollerRecyclerView extends LRecyclerView {
    public MagScollerRecyclerView(Context context) {
        super(context);
    }

    public MagScollerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
