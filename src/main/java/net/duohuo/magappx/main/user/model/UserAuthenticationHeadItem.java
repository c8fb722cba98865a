/*
 * Plain holder read by UserAuthenticationHeadView, which shows its icon and name; a null item
 * hides that header.
 */
package net.duohuo.magappx.main.user.model;

/**
 * The certification the user holds now.
 */
public class UserAuthenticationHeadItem {

    /**
     * Kept as a string, like the id of UserAuthenticationItem, so the two can be compared as text.
     */
    private String certId;

    private String name;

    private String icon;

    public String getCertId() {
        return certId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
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
}
