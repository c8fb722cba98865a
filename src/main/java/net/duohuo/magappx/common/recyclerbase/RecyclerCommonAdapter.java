/*
 * Adapter for lists where every row uses the single layout given at construction.
 */
package net.duohuo.magappx.common.recyclerbase;

import android.content.Context;

import java.util.List;

/**
 * 单一布局的 RecyclerView 适配器
 */
public abstract class RecyclerCommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;

    public RecyclerCommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    protected int getLayoutId(int viewType) {
        // viewType is ignored, so all rows inflate mLayoutId.
        return mLayoutId;
    }
}
