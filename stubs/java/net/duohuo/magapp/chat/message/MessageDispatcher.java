// Stand-in for the chat client library's incoming-message dispatcher: a message the server hands over is stored in its conversation on the device.
package net.duohuo.magapp.chat.message;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.chat.ChatStore;

public class MessageDispatcher {

    /** A missing conversation is made: a group one when the message names it as its group_id. */
    public void addMessage(String conversationId, JSONObject imMessage) {
        boolean group = imMessage != null && conversationId != null && conversationId.equals(imMessage.getString("group_id"));
        ChatStore.createIfMissing(conversationId, group ? 2 : 1);
        ChatStore.addMessage(conversationId, imMessage);
    }
}
