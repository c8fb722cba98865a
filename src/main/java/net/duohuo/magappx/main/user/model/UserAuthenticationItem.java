/*
 * Plain holder read by UserAuthenticationDataView, which shows icon and name, opens link on tap
 * and shows des only when the item is not the held certification.
 */
package net.duohuo.magappx.main.user.model;

/**
 * A certification the user can apply for: name, icon, description and the page that applies.
 */
public class UserAuthenticationItem {

    /**
     * Compared as a string with the stored "myCertId" to pick out the held certification.
     */
    private String id;

    private String name;

    private String icon;

    private String des;

    private String link;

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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
