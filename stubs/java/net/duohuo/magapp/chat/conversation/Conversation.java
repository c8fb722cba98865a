// Stand-in for the chat client library's conversation record.
package net.duohuo.magapp.chat.conversation;

public class Conversation {
    public String conversationId;
    /** 1 single chat, 2 group. */
    public int type;
}
