/*
 * Holds one user row as plain fields with getters and setters; NearPeopleDataView and its subclass
 * NearByDataView bind it.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One user row of the nearby and member lists.
 */
public class NearByUserInfo {
    private String userId;
    private String name;
    private String head;
    /**
     * A null or empty value hides the badge in NearPeopleDataView.
     */
    private String certPicUrl;
    private String sign;
    /**
     * A ready-made string that the row shows unchanged, with no formatting or units added.
     */
    private String distance;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getCertPicUrl() { return certPicUrl; }
    public void setCertPicUrl(String certPicUrl) { this.certPicUrl = certPicUrl; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    public String getDistance() { return distance; }
    public void setDistance(String distance) { this.distance = distance; }
}
