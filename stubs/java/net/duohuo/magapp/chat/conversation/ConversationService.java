// Stand-in for the chat client library's conversation service: conversations kept on the device.
package net.duohuo.magapp.chat.conversation;

import net.duohuo.magapp.chat.ChatStore;

public class ConversationService {

    /** type 1 is a single chat, 2 a group; an existing conversation keeps its type. */
    public MagappChatConversation createConversatinIfNotExist(String id, int type) {
        ChatStore.createIfMissing(id, type);
        return new MagappChatConversation(id, ChatStore.conversation(id).getIntValue("type"));
    }

    public void deleteAllConversation() {
        ChatStore.deleteAll();
    }

    public void setNotice(MagappChatConversation conversation) {
        ChatStore.set(conversation.getConversation().conversationId, "notice", true);
    }

    public void clearNotice(MagappChatConversation conversation) {
        ChatStore.set(conversation.getConversation().conversationId, "notice", false);
    }

    public void addTop(MagappChatConversation conversation) {
        ChatStore.set(conversation.getConversation().conversationId, "top", true);
    }

    public void removeTop(MagappChatConversation conversation) {
        ChatStore.set(conversation.getConversation().conversationId, "top", false);
    }
}
