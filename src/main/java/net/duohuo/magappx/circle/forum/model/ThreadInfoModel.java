/*
 * A plain bean for a forum's detail. ThreadInfoTopView reads only its icon, name and description,
 * while business and isjoined are held as flags with their own accessors.
 */
package net.duohuo.magappx.circle.forum.model;

/**
 * Detail of a forum.
 */
public class ThreadInfoModel {
    private boolean business;
    private boolean isjoined;
    private String name;
    private String icon;
    private String des;

    public boolean isBusiness() {
        return business;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }

    public boolean isjoined() {
        return isjoined;
    }

    public void setIsjoined(boolean isjoined) {
        this.isjoined = isjoined;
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
}
