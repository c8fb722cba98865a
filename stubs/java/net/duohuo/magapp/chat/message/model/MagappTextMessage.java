// Stand-in for the chat client library's text message.
package net.duohuo.magapp.chat.message.model;

public class MagappTextMessage extends MagappMessage {

    public MagappTextMessage(String text) {
        super("text");
        body.put("content", text);
    }
}
