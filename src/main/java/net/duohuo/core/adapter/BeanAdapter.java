/*
 * Backs a list with a values list that holds plain beans and TypeBeans. getView chooses a DataView
 * class for each row and reuses a recycled row only when it still fits. The rows map links each
 * returned row view to its DataView. The static types registry and the per-adapter extras are read
 * by the rows and by subclasses.
 */
package net.duohuo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;

/**
 * A list adapter that shows each value through a DataView made with its (Context) constructor:
 * the adapter's DataView class, or, for an adapter made with a type name, the DataView registered
 * for the row's type (TypeBean) or else for the type name. A TypeBean is unwrapped before
 * binding. Values set with set(key, value) are read by the rows through DataView.get(key).
 */
public class BeanAdapter extends BaseAdapter {

    public interface OnItemClickListener {
        void onItemClick(Object item, int position);
    }

    /**
     * A static map shared by every adapter and by DataPageAdapter.parse. It maps a type name to
     * {bean class, DataView class}, and registering the same name again replaces the entry.
     */
    static final Map<String, Class[]> types = new HashMap<>();

    /**
     * Rows of this type hold a beanClass bean, shown by dataViewClass.
     */
    public static void registerType(String type, Class beanClass, Class dataViewClass) {
        types.put(type, new Class[]{beanClass, dataViewClass});
    }

    protected Context context;

    /**
     * A raw list that holds plain beans, TypeBeans, or both.
     */
    protected List values = new ArrayList();

    protected Class dataViewClass;

    protected String typeName;

    final Map<String, Object> extras = new HashMap<>();

    /**
     * The map is keyed by the view that getView returned, which is the wrapper when rows are
     * wrapped. Weak keys let entries go once the list drops a view.
     */
    final Map<View, DataView> rows = new WeakHashMap<>();

    /**
     * A value of 0 means rows are returned unwrapped.
     */
    int wrapLayoutId;

    int wrapContainerId;

    OnItemClickListener onItemClickListener;

    public BeanAdapter(Context context, Class dataViewClass) {
        this.context = context;
        this.dataViewClass = dataViewClass;
    }

    public BeanAdapter(Context context, String typeName) {
        this.context = context;
        this.typeName = typeName;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    /**
     * The bean of the row, unwrapped from its TypeBean.
     */
    @Override
    public Object getItem(int position) {
        Object item = values.get(position);
        return item instanceof TypeBean ? ((TypeBean) item).getData() : item;
    }

    public TypeBean getTItem(int position) {
        Object item = values.get(position);
        // A plain item is wrapped with this adapter's typeName. That name is null for an adapter
        // made with a DataView class.
        return item instanceof TypeBean ? (TypeBean) item : new TypeBean(typeName, item);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift after a remove().
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        Class cls = dataViewClass(values.get(position));
        DataView dataView = convertView == null ? null : rows.get(convertView);
        View row = convertView;
        // A new DataView is built when the recycled view is unknown, when its class differs, or
        // when the wrap state changed. For example, after setWrapLayout, an old row equals its
        // root while wrapLayoutId != 0, so (false) != (true) and the row is rebuilt.
        if (dataView == null || dataView.getClass() != cls || (wrapLayoutId == 0) != (row == dataView.getRootView())) {
            dataView = newDataView(cls);
            row = dataView.getRootView();
            if (wrapLayoutId != 0) {
                // Passing attachToRoot false takes layout params from the parent without adding
                // the wrapper to it.
                row = LayoutInflater.from(context).inflate(wrapLayoutId, parent, false);
                ((ViewGroup) row.findViewById(wrapContainerId)).addView(dataView.getRootView());
            }
            rows.put(row, dataView);
        }
        // All four setters run on every call, because a recycled DataView may last have shown
        // another position.
        dataView.setAdapter(this);
        dataView.setPosition(position);
        dataView.setOnItemClickListener(onItemClickListener);
        dataView.setData(getItem(position));
        return row;
    }

    Class dataViewClass(Object item) {
        if (dataViewClass != null) {
            return dataViewClass;
        }
        // Class precedence is: the fixed class, then the TypeBean's own type, then the adapter's
        // typeName, and otherwise an exception. For example, TypeBean "ad" is unregistered while
        // typeName "post" is registered, so post's DataView is used.
        Class[] type = item instanceof TypeBean ? types.get(((TypeBean) item).getType()) : null;
        if (type == null) {
            type = types.get(typeName);
        }
        if (type == null) {
            throw new IllegalStateException("no DataView registered for " + typeName);
        }
        return type[1];
    }

    DataView newDataView(Class cls) {
        try {
            // The DataView needs a (Context) constructor, which may be private. Any failure is
            // rethrown with the class name.
            Constructor constructor = cls.getDeclaredConstructor(Context.class);
            constructor.setAccessible(true);
            return (DataView) constructor.newInstance(context);
        } catch (Exception e) {
            throw new RuntimeException("cannot create " + cls.getName(), e);
        }
    }

    public void set(String key, Object value) {
        // Rows see the value only on their next bind, since this call does not notify.
        extras.put(key, value);
    }

    public Object get(String key) {
        return extras.get(key);
    }

    public List getValues() {
        return values;
    }

    @SuppressWarnings("unchecked")
    public void addAll(List list) {
        if (list != null) {
            values.addAll(list);
        }
        // This notifies even when list is null.
        notifyDataSetChanged();
    }

    public void clear() {
        values.clear();
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // This uses the int overload, so it removes by index; an index out of range throws.
        values.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Each row is put into the view containerId of a layoutRes; (0, 0) puts rows in no layout.
     */
    public void setWrapLayout(int layoutRes, int containerId) {
        // The change shows up at the next getView through the wrap check there, since it triggers
        // no notify.
        wrapLayoutId = layoutRes;
        wrapContainerId = containerId;
    }

    public int getWrapLayoutId() {
        return wrapLayoutId;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
