/*
 * Data holder for the information of one circle, set and read through plain accessors with no
 * logic of their own. userCount and contentCount are Strings, so they keep the text they were
 * given and must be parsed before any arithmetic.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * Information of one circle (show/circleView).
 */
public class ShowInfo {
    private String id;
    private String name;
    private String icon;
    private String des;
    private String userCount;
    private String contentCount;
    /**
     * Read through isjoined(), which repeats the field name exactly, and set through
     * setIsjoined(). By bean naming, the getter gives the property isjoined while the setter gives
     * Isjoined.
     */
    private boolean isjoined;
    private boolean business;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public String getContentCount() {
        return contentCount;
    }

    public void setContentCount(String contentCount) {
        this.contentCount = contentCount;
    }

    public boolean isjoined() {
        return isjoined;
    }

    public void setIsjoined(boolean isjoined) {
        this.isjoined = isjoined;
    }

    public boolean isBusiness() {
        return business;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }
}
