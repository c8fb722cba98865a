package net.duohuo.core.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.net.cache.CachePolicy;

/**
 * A BeanAdapter that loads its values page by page from url: next() asks for the next page
 * (the first call for page 1), refresh() starts again at page 1. Each request carries the
 * params and the page index as "p". A page's rows come from the DataBuilder, or else from the
 * reply's "list", parsed into the bean class (into the registered bean of each row's type for an
 * adapter made with a type name). An empty page ends the paging. Only a successful reply's rows
 * are added; the OnLoadSuccessCallBacks run after every reply, success or not, and the
 * OnLoadFailCallBacks when no reply came.
 */
public class DataPageAdapter<T> extends BeanAdapter {

    String url;

    Class beanClass;

    final Map<String, Object> params = new LinkedHashMap<>();

    int page;

    boolean hasMore = true;

    boolean loading;

    int serial;

    boolean singlePage;

    boolean showProgress = true;

    boolean cache;

    DataPage.DataBuilder dataBuilder;

    final List<DataPage.OnLoadSuccessCallBack> callBacks = new ArrayList<>();

    final List<DataPage.OnLoadFailCallBack> failCallBacks = new ArrayList<>();

    public DataPageAdapter(Context context, String url, Class beanClass, Class dataViewClass) {
        super(context, dataViewClass);
        this.url = url;
        this.beanClass = beanClass;
    }

    public DataPageAdapter(Context context, String url, String typeName) {
        super(context, typeName);
        this.url = url;
    }

    public DataPageAdapter param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDataBuilder(DataPage.DataBuilder dataBuilder) {
        this.dataBuilder = dataBuilder;
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        callBacks.add(callBack);
    }

    public void addOnLoadFailCallBack(DataPage.OnLoadFailCallBack callBack) {
        failCallBacks.add(callBack);
    }

    /**
     * Page 1 answers from its cached reply first, then from the network.
     */
    public void cache() {
        cache = true;
    }

    public void hideProgress() {
        showProgress = false;
    }

    /**
     * Everything comes in one page; next() after it asks for nothing.
     */
    public void singlePage() {
        singlePage = true;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public boolean isLoading() {
        return loading;
    }

    public void refresh() {
        page = 0;
        hasMore = true;
        loading = false;
        serial++;
        next();
    }

    public void next() {
        if (loading || !hasMore || TextUtils.isEmpty(url)) {
            return;
        }
        loading = true;
        final int index = page + 1;
        final int current = serial;
        Net net = Net.url(url);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            net.param(entry.getKey(), entry.getValue());
        }
        net.param("p", index);
        net.showProgress(showProgress);
        if (cache && index == 1) {
            net.cache(CachePolicy.POLICY_BEFORE_AND_AFTER_NET);
        }
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (current != serial || index < page || (index == page && loading)) {
                    return;
                }
                loading = false;
                if (result.success()) {
                    List list = dataBuilder != null ? dataBuilder.buildList(result, index) : parse(result);
                    page = index;
                    if (index == 1) {
                        values.clear();
                    }
                    hasMore = !singlePage && list != null && !list.isEmpty();
                    addAll(list);
                }
                for (DataPage.OnLoadSuccessCallBack callBack : new ArrayList<>(callBacks)) {
                    callBack.onLoadSuccess(this, index);
                }
            }

            @Override
            public void onError() {
                if (current == serial && (index > page || (index == page && !loading))) {
                    loading = false;
                    failed(index);
                }
            }
        });
    }

    void failed(int index) {
        for (DataPage.OnLoadFailCallBack callBack : new ArrayList<>(failCallBacks)) {
            callBack.onLoadFail(index);
        }
    }

    List parse(Result result) {
        JSONArray array = result.getList();
        List list = new ArrayList();
        for (int i = 0; array != null && i < array.size(); i++) {
            JSONObject item = array.getJSONObject(i);
            if (typeName == null) {
                list.add(beanClass == null || beanClass == JSONObject.class ? item : item.toJavaObject(beanClass));
            } else {
                String type = item.containsKey("_type") ? item.getString("_type") : typeName;
                Class[] registered = types.containsKey(type) ? types.get(type) : types.get(typeName);
                list.add(new TypeBean(type, registered == null || registered[0] == JSONObject.class ? item : item.toJavaObject(registered[0])));
            }
        }
        return list;
    }
}
