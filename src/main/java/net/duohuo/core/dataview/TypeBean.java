package net.duohuo.core.dataview;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a list of mixed rows: its type (the JSON "_type") and its data.
 */
public class TypeBean {

    String type;

    Object data;

    public TypeBean(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    /**
     * Each object of the JSON array parsed into beanClass, typed by its "_type".
     */
    public static List parseList(String json, Class beanClass) {
        List<TypeBean> list = new ArrayList<>();
        JSONArray array = JSON.parseArray(json);
        for (int i = 0; array != null && i < array.size(); i++) {
            JSONObject item = array.getJSONObject(i);
            list.add(new TypeBean(item.getString("_type"), beanClass == JSONObject.class ? item : item.toJavaObject(beanClass)));
        }
        return list;
    }

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
