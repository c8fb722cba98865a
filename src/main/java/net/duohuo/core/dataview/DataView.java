package net.duohuo.core.dataview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.BeanAdapter;

/**
 * Controller of one view (a list row, a header, a block of a screen): setView binds it with
 * Butter Knife and runs the injector, setData shows data through bindView.
 */
public abstract class DataView<T> {

    protected Context context;

    protected BeanAdapter.OnItemClickListener onItemClickListener;

    View rootView;

    T data;

    BeanAdapter adapter;

    int position;

    public DataView(Context context) {
        this.context = context;
    }

    public DataView(Context context, View rootView) {
        this(context);
        setView(rootView);
    }

    public void setView(View rootView) {
        this.rootView = rootView;
        ButterKnife.bind(this, rootView);
        ProxyTool.inject(context, this);
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return context;
    }

    public void setData(T data) {
        this.data = data;
        bindView(data);
    }

    public T getData() {
        return data;
    }

    public abstract void bindView(T data);

    /**
     * Binds the data again.
     */
    public void notifyChange() {
        bindView(data);
    }

    /**
     * The value the adapter holds under key; null outside an adapter.
     */
    public Object get(String key) {
        return adapter == null ? null : adapter.get(key);
    }

    public BeanAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BeanAdapter adapter) {
        this.adapter = adapter;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setOnItemClickListener(BeanAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void addToView(ViewGroup parent) {
        parent.addView(rootView);
    }
}
