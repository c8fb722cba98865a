// Stand-in for the chat client library's card message: the card as the backend handed it over.
package net.duohuo.magapp.chat.message.model;

import com.alibaba.fastjson.JSONObject;

public class MagappCardMessage extends MagappMessage {

    public MagappCardMessage(JSONObject card) {
        super("card");
        body.putAll(card);
        body.put("type", "card");
    }
}
