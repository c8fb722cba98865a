// Stand-in for the chat client library's conversation: sending stores the message on the device and reports success on the UI thread.
package net.duohuo.magapp.chat.conversation;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.chat.ChatStore;
import net.duohuo.magapp.chat.message.MessageCreater;
import net.duohuo.magapp.chat.message.model.MagappMessage;

public class MagappChatConversation {
    private final Conversation conversation = new Conversation();

    MagappChatConversation(String id, int type) {
        conversation.conversationId = id;
        conversation.type = type;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public int getConversationType() {
        return conversation.type;
    }

    public MessageCreater getMessageCreater() {
        return new MessageCreater();
    }

    public void sendMessage(MagappMessage message, final OnSendCallback callback) {
        JSONObject stored = message.toJson().clone();
        stored.put("from", ChatStore.userId());
        stored.put("time", System.currentTimeMillis());
        ChatStore.createIfMissing(conversation.conversationId, conversation.type);
        ChatStore.addMessage(conversation.conversationId, stored);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSucess();
            }
        });
    }

    public void clearAllMessage() {
        ChatStore.set(conversation.conversationId, "messages", new JSONArray());
    }

    public boolean isNotice() {
        return flag("notice");
    }

    public boolean isTop() {
        return flag("top");
    }

    private boolean flag(String key) {
        JSONObject stored = ChatStore.conversation(conversation.conversationId);
        return stored != null && stored.getBooleanValue(key);
    }

    public interface OnSendCallback {
        void onSucess();

        void onFail();
    }
}
