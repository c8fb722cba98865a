/*
 * Data holder for the user shown on a row: id, name, avatar and the badge data of the name box. It
 * has only public fields with matching getters and setters, so code can read or set each value
 * either way.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * A user as rows show it: avatar, name and the badges of the name box.
 */
public class User {
    public String id;
    public String name;
    public String head;
    public String certPicUrl;
    public String level;
    /**
     * Kept as a plain int code; the values it may take are not defined in this class.
     */
    public int sex;
    /**
     * Held as a String rather than a boolean, so callers compare the text they receive.
     */
    public String isVip;
    /**
     * A raw List, so the element type is not fixed here and readers must cast each element.
     */
    public List memberGroupIco;
    public String medalPicUrl;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getCertPicUrl() { return certPicUrl; }
    public void setCertPicUrl(String certPicUrl) { this.certPicUrl = certPicUrl; }
    public String getLevel() { return level; }
    public void setLevel(String level) { this.level = level; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public String getIsVip() { return isVip; }
    public void setIsVip(String isVip) { this.isVip = isVip; }
    public List getMemberGroupIco() { return memberGroupIco; }
    public void setMemberGroupIco(List memberGroupIco) { this.memberGroupIco = memberGroupIco; }
    public String getMedalPicUrl() { return medalPicUrl; }
    public void setMedalPicUrl(String medalPicUrl) { this.medalPicUrl = medalPicUrl; }
}
