// Stand-in for the chat client library's account naming: a user's chat account is user_prefix plus the user id.
package net.duohuo.magapp.chat;

public class MagappChatAccount {
    public static String user_prefix = "user";
}
