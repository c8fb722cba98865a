// Stand-in for the chat client library's message base type: a message is its JSON body.
package net.duohuo.magapp.chat.message.model;

import com.alibaba.fastjson.JSONObject;

public class MagappMessage {
    protected final JSONObject body = new JSONObject();

    protected MagappMessage(String type) {
        body.put("type", type);
    }

    public JSONObject toJson() {
        return body;
    }
}
