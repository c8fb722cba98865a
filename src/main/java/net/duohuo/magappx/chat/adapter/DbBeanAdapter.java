package net.duohuo.magappx.chat.adapter;

import android.content.Context;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;

/**
 * List of the beans of one class stored in the local DhDB; refresh reloads them.
 */
public class DbBeanAdapter extends BeanAdapter {

    Class beanClass;

    public DbBeanAdapter(Context context, Class beanClass, Class dataViewClass) {
        super(context, dataViewClass);
        this.beanClass = beanClass;
        refresh();
    }

    public void refresh() {
        clear();
        addAll(Ioc.get(DhDB.class).queryAll(beanClass));
        notifyDataSetChanged();
    }
}
