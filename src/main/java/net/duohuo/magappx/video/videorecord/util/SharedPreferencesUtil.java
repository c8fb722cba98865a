package net.duohuo.magappx.video.videorecord.util;

import android.content.Context;
import android.content.SharedPreferences;

import net.duohuo.core.ioc.Ioc;

/**
 * Small local flags: group names by id, the chat notice switch, and which red packets and tickets
 * were received (file "red_packet_ticket", cleared with the cache).
 */
public class SharedPreferencesUtil {

    SharedPreferences preferences() {
        return Ioc.getApplicationContext().getSharedPreferences("mag_local", Context.MODE_PRIVATE);
    }

    public void setGroupName(String groupId, String groupName) {
        preferences().edit().putString("group_name_" + groupId, groupName).apply();
    }

    public boolean getChatNotify() {
        return preferences().getBoolean("chat_notify", false);
    }

    public void setChatNotify(boolean notify) {
        preferences().edit().putBoolean("chat_notify", notify).apply();
    }

    public void setReceiveState(String msgId, boolean received) {
        Ioc.getApplicationContext().getSharedPreferences("red_packet_ticket", Context.MODE_PRIVATE).edit().putBoolean(msgId, received).apply();
    }
}
