package net.duohuo.core.util;

import android.graphics.Color;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Null-safe reads of fastjson values. A path is dotted, with array indexes as numbers:
 * "data.pic_list.0.pic". A missing value gives "", 0, false or an empty array.
 */
public class SafeJsonUtil {

    static Object get(Object json, String path) {
        Object value = json;
        for (String key : path.split("\\.")) {
            if (value instanceof JSONObject) {
                value = ((JSONObject) value).get(key);
            } else if (value instanceof JSONArray && key.matches("\\d+") && Integer.parseInt(key) < ((JSONArray) value).size()) {
                value = ((JSONArray) value).get(Integer.parseInt(key));
            } else {
                return null;
            }
        }
        return value;
    }

    public static String getString(JSONObject json, String path) {
        Object value = get(json, path);
        return value == null ? "" : value.toString();
    }

    public static int getInteger(JSONObject json, String path) {
        Object value = get(json, path);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? 0 : (int) Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean getBoolean(JSONObject json, String path) {
        return getBoolean(get(json, path));
    }

    /**
     * True for true, "true", and any non-zero number or numeric text.
     */
    public static boolean getBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        if (value == null || "true".equalsIgnoreCase(value.toString())) {
            return value != null;
        }
        try {
            return Double.parseDouble(value.toString()) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static JSONArray getJSONArray(JSONObject json, String path) {
        Object value = get(json, path);
        if (value instanceof JSONArray) {
            return (JSONArray) value;
        }
        return value instanceof String ? parseJSONArray((String) value) : new JSONArray();
    }

    /**
     * The object at path, or null.
     */
    public static JSONObject getJSONObject(JSONObject json, String path) {
        Object value = get(json, path);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        return value instanceof String ? parseJSONObject((String) value) : null;
    }

    public static JSONObject getJSONObjectFromArray(JSONArray array, int index) {
        Object value = array == null || index < 0 || index >= array.size() ? null : array.get(index);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    /**
     * The object of the text, or null when it is not one.
     */
    public static JSONObject parseJSONObject(String text) {
        try {
            Object value = JSON.parse(text);
            return value instanceof JSONObject ? (JSONObject) value : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The array of the text, empty when it is not one.
     */
    public static JSONArray parseJSONArray(String text) {
        try {
            Object value = JSON.parse(text);
            return value instanceof JSONArray ? (JSONArray) value : new JSONArray();
        } catch (RuntimeException e) {
            return new JSONArray();
        }
    }

    public static <T> List<T> parseList(String json, Class<T> cls) {
        return parseList(parseJSONArray(json), cls);
    }

    /**
     * A new, changeable list.
     */
    public static <T> List<T> parseList(JSONArray array, Class<T> cls) {
        List<T> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.size(); i++) {
            list.add(array.getObject(i, cls));
        }
        return list;
    }

    /**
     * A JSONObject or its text as a bean; null when there is none.
     */
    public static <T> T parseBean(Object json, Class<T> cls) {
        JSONObject object = json instanceof JSONObject ? (JSONObject) json : json == null ? null : parseJSONObject(json.toString());
        return object == null ? null : object.toJavaObject(cls);
    }

    /**
     * "#RRGGBB" and the like; black when the text is not a colour.
     */
    public static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.BLACK;
        }
    }
}
