// Stand-in for the chat client library's message factory.
package net.duohuo.magapp.chat.message;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.chat.message.model.MagappCardMessage;
import net.duohuo.magapp.chat.message.model.MagappShareMessage;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;

public class MessageCreater {

    public MagappTextMessage createTextMessage(String text) {
        return new MagappTextMessage(text);
    }

    /** type is the share card's style: "1", "2" or "3". */
    public MagappShareMessage createShareMessage(String type, String title, String description, String pic,
                                                 String coverPicUrl, String typeText, String toChatUrl) {
        return new MagappShareMessage(type, title, description, pic, coverPicUrl, typeText, toChatUrl);
    }

    public MagappCardMessage createCardMessage(JSONObject card) {
        return new MagappCardMessage(card);
    }
}
