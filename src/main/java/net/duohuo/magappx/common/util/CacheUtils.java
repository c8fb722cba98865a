/*
 * Small key-value store for drafts, mentioned users and the font index, kept in the "magapp_cache"
 * preferences file. The public keys name the entries; the put methods save asynchronously and the
 * get methods return a default when a key is missing.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地缓存的小数据(草稿、@的人、字号)
 */
public class CacheUtils {
    public static final String commentKey = "commentKey";
    public static final String commentAtUsers = "commentAtUsers";
    public static final String addAtUsers = "addAtUsers";
    public static final String fontCurrentIndex = "fontCurrentIndex";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("magapp_cache", Context.MODE_PRIVATE);
    }

    public static void putInt(Context context, String key, int value) {
        // apply writes in the background, so a read right after it in the same process already
        // sees the new value.
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int def) {
        return sp(context).getInt(key, def);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key returns "" instead of null.
        return sp(context).getString(key, "");
    }
}
