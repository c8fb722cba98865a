/*
 * Holds one group member as plain fields with getters and setters, covering identity, role flags,
 * level, badges and VIP styling.
 */
package net.duohuo.magappx.chat.bean;

import java.util.List;

/**
 * One group member (ChatGroups/pageChatGroupUserv2).
 */
public class GroupMemberBean {
    private String userId;
    private String head;
    private String certPicUrl;
    private String name;
    /**
     * The role flags and isVip default to false, so a member built without them shows as a plain
     * member.
     */
    private boolean is_master;
    private boolean is_manager;
    private String level;
    private String medalPicUrl;
    private boolean isVip;
    private String vipNameColor;
    /**
     * Stays null until set; code reading the icon list must handle null as well as an empty list.
     */
    private List<String> memberGroupIco;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getCertPicUrl() { return certPicUrl; }
    public void setCertPicUrl(String certPicUrl) { this.certPicUrl = certPicUrl; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    /**
     * The boolean accessors are is_master() and is_manager(), named after the fields with no extra
     * prefix, while isVip uses getIsVip(). Callers and any accessor-based binding must use these
     * exact names.
     */
    public boolean is_master() { return is_master; }
    public void setIs_master(boolean is_master) { this.is_master = is_master; }
    public boolean is_manager() { return is_manager; }
    public void setIs_manager(boolean is_manager) { this.is_manager = is_manager; }
    public String getLevel() { return level; }
    public void setLevel(String level) { this.level = level; }
    public String getMedalPicUrl() { return medalPicUrl; }
    public void setMedalPicUrl(String medalPicUrl) { this.medalPicUrl = medalPicUrl; }
    public boolean getIsVip() { return isVip; }
    public void setIsVip(boolean isVip) { this.isVip = isVip; }
    public String getVipNameColor() { return vipNameColor; }
    public void setVipNameColor(String vipNameColor) { this.vipNameColor = vipNameColor; }
    public List<String> getMemberGroupIco() { return memberGroupIco; }
    public void setMemberGroupIco(List<String> memberGroupIco) { this.memberGroupIco = memberGroupIco; }
}
