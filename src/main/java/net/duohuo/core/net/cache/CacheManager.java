/*
 * Stores reply text in a private SharedPreferences file under a key built from the URL and its
 * parameters sorted by name, so the same parameters added in any order share one entry.
 */
package net.duohuo.core.net.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.TreeMap;

import net.duohuo.core.ioc.Ioc;

/**
 * Persistent text cache, keyed by a key (a URL) and parameters.
 */
public class CacheManager {

    /**
     * Read when the manager is constructed, so Ioc.init must have set the application context
     * first.
     */
    SharedPreferences preferences = Ioc.getApplicationContext().getSharedPreferences("net_cache", Context.MODE_PRIVATE);

    /**
     * The cached text, or null.
     */
    public String get(String key, Map<String, Object> params) {
        return preferences.getString(key(key, params), null);
    }

    public void create(String key, Map<String, Object> params, String value) {
        preferences.edit().putString(key(key, params), value).apply();
    }

    static String key(String key, Map<String, Object> params) {
        if (params == null || params.isEmpty()) {
            return key;
        }
        StringBuilder builder = new StringBuilder(key);
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            // The first parameter gets '?' and later ones '&': key u with {b=2, a=1} becomes
            // u?a=1&b=2.
            builder.append(builder.length() == key.length() ? '?' : '&').append(entry.getKey()).append('=').append(entry.getValue());
        }
        return builder.toString();
    }
}
