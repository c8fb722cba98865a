// Stand-in for the chat client library's contacts: with no IM server to name them, a contact is a conversation kept on the device, shown by its id.
package net.duohuo.magapp.chat.contact;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.chat.ChatStore;
import net.duohuo.magapp.chat.contact.bean.Contact;

public class ContactManager {

    /** null when the device holds no conversation of that id and type. */
    public Contact getContact(String conversationId, int type) {
        JSONObject conversation = ChatStore.conversation(conversationId);
        if (conversation == null || conversation.getIntValue("type") != type) return null;
        Contact contact = new Contact();
        contact.showName = conversationId;
        return contact;
    }
}
