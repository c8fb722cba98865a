/*
 * Holds one private message as plain fields with getters and setters.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One private message of a thread (UserNotify/userMessageList). uid is the sender.
 */
public class LetterChatBean {
    /**
     * LetterChatDataView compares this as a string with the logged-in user id to choose the side
     * the message is drawn on.
     */
    private String uid;
    private String head;
    private String content;
    private String time;

    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
}
