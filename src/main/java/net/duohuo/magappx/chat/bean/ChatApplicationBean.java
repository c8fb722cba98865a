/*
 * Holds one incoming chat request as plain fields, each with a getter and a setter that only read
 * or write it. The accessor names copy the field names, underscores included (getFriend_id,
 * getApply_message), so renaming a field also renames the bean property that accessor-based
 * binding sees.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One incoming chat request (UserRelation/listFriendApply). Status 0 means not agreed yet.
 */
public class ChatApplicationBean {
    private String id;
    private String friend_id;
    private String head;
    private String certPicUrl;
    private String medalPicUrl;
    private String name;
    private String apply_message;
    /**
     * An int with no value set defaults to 0, so a request built without a status reads as not yet
     * agreed.
     */
    private int status;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getFriend_id() { return friend_id; }
    public void setFriend_id(String friend_id) { this.friend_id = friend_id; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getCertPicUrl() { return certPicUrl; }
    public void setCertPicUrl(String certPicUrl) { this.certPicUrl = certPicUrl; }
    public String getMedalPicUrl() { return medalPicUrl; }
    public void setMedalPicUrl(String medalPicUrl) { this.medalPicUrl = medalPicUrl; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getApply_message() { return apply_message; }
    public void setApply_message(String apply_message) { this.apply_message = apply_message; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
