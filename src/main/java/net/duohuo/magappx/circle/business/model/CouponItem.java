/*
 * Plain holder for a coupon's title, description and link strings, all null until set.
 * CouponDataView shows the first two and passes link to UrlScheme.toUrl on tap.
 */
package net.duohuo.magappx.circle.business.model;

/**
 * One coupon of a business circle.
 */
public class CouponItem {
    private String title;
    private String des;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
