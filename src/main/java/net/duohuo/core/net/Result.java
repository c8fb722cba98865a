package net.duohuo.core.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.util.SafeJsonUtil;

/**
 * The server's JSON reply: {"success":..., "code":..., "msg":..., "data":{...}, "list":[...]}.
 */
public class Result {

    public JSONObject jo;

    String plain;

    /**
     * Throws when the text is not a JSON object.
     */
    public Result(String plain) {
        this.plain = plain;
        jo = JSON.parseObject(plain);
        if (jo == null) {
            throw new IllegalArgumentException("not a JSON object");
        }
    }

    public boolean success() {
        return SafeJsonUtil.getBoolean(jo.get("success"));
    }

    /**
     * Read from the JSON on each call, so a change made by Task.buildResult is seen.
     */
    public String code() {
        return jo.getString("code");
    }

    public String msg() {
        return jo.getString("msg");
    }

    public JSONObject json() {
        return jo;
    }

    public JSONObject getData() {
        return jo.getJSONObject("data");
    }

    /**
     * An empty list when the reply has none.
     */
    public JSONArray getList() {
        JSONArray list = jo.getJSONArray("list");
        return list == null ? new JSONArray() : list;
    }

    public Object get(String key) {
        return jo.get(key);
    }

    public String plain() {
        return plain;
    }
}
