/*
 * Turns a JSON array of page components into views added to one container, in array order. addView
 * pairs each recognised type with a DataView subclass and a model class, converts the entry into
 * that model with fastjson, adds the view's root and then gives it the model. Nothing is kept
 * between calls, and the container is never cleared, so calling addView twice adds the components
 * twice.
 */
package net.duohuo.magappx.common.dataview;

import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.BannerItem;
import net.duohuo.magappx.common.dataview.model.CombPicItem;
import net.duohuo.magappx.common.dataview.model.FourPalacesBean;
import net.duohuo.magappx.common.dataview.model.RecommendHotBaskItem;
import net.duohuo.magappx.common.dataview.model.RecommendSubjectItem;
import net.duohuo.magappx.common.dataview.model.RecommendTopicItem;

/**
 * Builds the page components configured on the server: each entry's "_type" picks the view,
 * the entry itself is its data. Unknown types are skipped.
 */
public class DataViewUtil {

    /**
     * A null array returns at once and an empty one adds nothing. Six type strings are recognised;
     * a missing _type gives null, matches none of them and is passed over like an unknown one.
     */
    public static void addView(ViewGroup container, JSONArray components) {
        if (components == null) {
            return;
        }
        for (int i = 0; i < components.size(); i++) {
            JSONObject component = components.getJSONObject(i);
            String type = component.getString("_type");
            DataView dataView;
            Object data;
            if ("banner".equals(type)) {
                dataView = new BannerDataView(container.getContext());
                // toJavaObject fills the model's fields from the entry's keys by name, so a key
                // the model lacks is ignored and a field with no key keeps its default.
                data = component.toJavaObject(BannerItem.class);
            } else if ("comb_pic".equals(type)) {
                dataView = new CombPicDataView(container.getContext());
                data = component.toJavaObject(CombPicItem.class);
            } else if ("four_palaces".equals(type)) {
                dataView = new FourPalacesDataView(container.getContext());
                data = component.toJavaObject(FourPalacesBean.class);
            } else if ("recommend_hot_bask".equals(type)) {
                dataView = new RecommendHotBaskDataView(container.getContext());
                data = component.toJavaObject(RecommendHotBaskItem.class);
            } else if ("recommend_subject".equals(type)) {
                dataView = new RecommendSubjectDataView(container.getContext());
                data = component.toJavaObject(RecommendSubjectItem.class);
            } else if ("recommend_topic".equals(type)) {
                dataView = new RecommendTopicGridDataView(container.getContext());
                data = component.toJavaObject(RecommendTopicItem.class);
            } else {
                continue;
            }
            // The root is added before setData runs, so the view is already inside the container
            // when it binds its data.
            container.addView(dataView.getRootView());
            dataView.setData(data);
        }
    }
}
