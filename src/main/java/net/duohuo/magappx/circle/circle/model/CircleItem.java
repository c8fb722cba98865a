/*
 * Describes one circle row: its id, name, icon and texts, a link, and two flags, one for
 * membership and one for new messages. Only getters and setters hold logic, and the membership
 * flag has a getter but no setter.
 */
package net.duohuo.magappx.circle.circle.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One circle in a circle list.
 */
public class CircleItem {
    /**
     * fastjson maps the JSON key isjoined onto the public field joined, so the JSON name and the
     * Java name differ; isjoined() reads this same field.
     */
    @JSONField(name = "isjoined")
    public boolean joined;
    private int id;
    private String name;
    private String iconSmall;
    private String simpledes;
    private String des;
    private String link;
    private boolean hasNewMsg;

    public boolean isjoined() {
        return joined;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconSmall() {
        return iconSmall;
    }

    public void setIconSmall(String iconSmall) {
        this.iconSmall = iconSmall;
    }

    public String getSimpledes() {
        return simpledes;
    }

    public void setSimpledes(String simpledes) {
        this.simpledes = simpledes;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isHasNewMsg() {
        return hasNewMsg;
    }

    public void setHasNewMsg(boolean hasNewMsg) {
        this.hasNewMsg = hasNewMsg;
    }
}
