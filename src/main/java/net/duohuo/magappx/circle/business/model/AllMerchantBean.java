/*
 * Plain property holder for one merchant entry, with only getters and setters and no parsing, so
 * every field is null until set. Values that look numeric, such as click and distance, and the
 * home-page switch are all held as strings, so callers must convert them. Tags nests under it as
 * one name-and-color pair per label.
 */
package net.duohuo.magappx.circle.business.model;

import java.util.List;

/**
 * One merchant of a circle's merchant list.
 */
public class AllMerchantBean {
    private String userId;
    private String head;
    private String name;
    private String des;
    private List<Tags> tags;
    private String shopAddress;
    private String click;
    private String distance;
    /**
     * This is a String here, unlike the int openBusinessHomePage of MerchantUserBean, so the two
     * can't be compared directly.
     */
    private String openBusinessHome;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public List<Tags> getTags() {
        return tags;
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getOpenBusinessHome() {
        return openBusinessHome;
    }

    public void setOpenBusinessHome(String openBusinessHome) {
        this.openBusinessHome = openBusinessHome;
    }

    /**
     * Static nested, so it can be created without an AllMerchantBean instance. color is raw text
     * and is not parsed here.
     */
    public static class Tags {
        private String name;
        private String color;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
