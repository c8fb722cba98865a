/*
 * Holds one chat room as plain fields, each with a getter and a setter that only read or write it.
 * Two ids live side by side, so code that joins or opens a room must pick the right one.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One chat room: groupid is the chat group id, id the server id.
 */
public class ChatRoomBean {
    private String id;
    private String groupid;
    private String groupname;
    private String desc;
    private String picUrl;
    /**
     * Defaults to false, so a room reads as not joined until the flag is set.
     */
    private boolean joined;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getGroupid() { return groupid; }
    public void setGroupid(String groupid) { this.groupid = groupid; }
    public String getGroupname() { return groupname; }
    public void setGroupname(String groupname) { this.groupname = groupname; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
    public boolean isJoined() { return joined; }
    public void setJoined(boolean joined) { this.joined = joined; }
}
