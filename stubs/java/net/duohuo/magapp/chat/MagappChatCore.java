// Stand-in for the chat client library's entry point: its services keep conversations and messages on the device, since its IM server can't be had.
package net.duohuo.magapp.chat;

import net.duohuo.magapp.chat.contact.ContactManager;
import net.duohuo.magapp.chat.conversation.ConversationService;
import net.duohuo.magapp.chat.login.LoginService;
import net.duohuo.magapp.chat.message.MessageDispatcher;

public class MagappChatCore {
    /** A user's chat account and single-chat conversation id is this plus the user id. */
    public static String user_prefix = MagappChatAccount.user_prefix;

    private static final MagappChatCore instance = new MagappChatCore();

    public final MessageDispatcher dispatcher = new MessageDispatcher();
    private final ConversationService conversationService = new ConversationService();
    private final LoginService loginService = new LoginService();
    private final ContactManager contactManager = new ContactManager();

    public static MagappChatCore getInstance() {
        return instance;
    }

    public ConversationService getConversationService() {
        return conversationService;
    }

    public LoginService getLoginService() {
        return loginService;
    }

    public ContactManager getContactManager() {
        return contactManager;
    }

    public void logout() {
        ChatStore.setAccount(null, null);
    }

    /** There is no IM connection to keep alive, so a ping has nothing to reach. */
    public void sendPing() {
    }
}
