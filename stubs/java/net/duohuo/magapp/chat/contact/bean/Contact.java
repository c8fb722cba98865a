// Stand-in for the chat client library's contact.
package net.duohuo.magapp.chat.contact.bean;

public class Contact {
    public String showName;
}
