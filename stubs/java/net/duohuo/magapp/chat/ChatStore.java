// Stand-in for the chat client library's message store: conversations and their messages kept on the device (SharedPreferences), since its IM server can't be had.
package net.duohuo.magapp.chat;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

public class ChatStore {

    private static SharedPreferences prefs() {
        return ActivityThread.currentApplication().getSharedPreferences("magapp_chat", Context.MODE_PRIVATE);
    }

    /** Every conversation by id, in the order they were made: {type, notice, top, messages}. */
    public static synchronized JSONObject conversations() {
        return JSON.parseObject(prefs().getString("conversations", "{}"), Feature.OrderedField);
    }

    private static void save(JSONObject all) {
        prefs().edit().putString("conversations", all.toJSONString()).apply();
    }

    public static synchronized JSONObject conversation(String id) {
        return conversations().getJSONObject(id);
    }

    public static synchronized void createIfMissing(String id, int type) {
        JSONObject all = conversations();
        if (all.containsKey(id)) return;
        JSONObject conversation = new JSONObject();
        conversation.put("type", type);
        conversation.put("notice", false);
        conversation.put("top", false);
        conversation.put("messages", new JSONArray());
        all.put(id, conversation);
        save(all);
    }

    /** Does nothing for a conversation that is no longer kept. */
    public static synchronized void set(String id, String key, Object value) {
        JSONObject all = conversations();
        if (!all.containsKey(id)) return;
        all.getJSONObject(id).put(key, value);
        save(all);
    }

    public static synchronized void addMessage(String id, JSONObject message) {
        JSONObject all = conversations();
        all.getJSONObject(id).getJSONArray("messages").add(message);
        save(all);
    }

    public static synchronized void deleteAll() {
        save(new JSONObject());
    }

    /** The signed-in account's user id, or null. */
    public static String userId() {
        return prefs().getString("user_id", null);
    }

    public static void setAccount(String userId, String token) {
        prefs().edit().putString("user_id", userId).putString("token", token).apply();
    }
}
