// Stand-in for the chat client library's share card message.
package net.duohuo.magapp.chat.message.model;

public class MagappShareMessage extends MagappMessage {

    public MagappShareMessage(String shareType, String title, String description, String pic,
                              String coverPicUrl, String typeText, String toChatUrl) {
        super("share");
        body.put("share_type", shareType);
        body.put("title", title);
        body.put("description", description);
        body.put("pic", pic);
        body.put("cover_pic_url", coverPicUrl);
        body.put("type_text", typeText);
        body.put("to_chat_url", toChatUrl);
    }
}
