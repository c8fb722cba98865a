package net.duohuo.magappx.membermakefriends.model;

/**
 * A "buy membership" promo: its picture and the page that sells the membership.
 */
public class MemberAuthorItem {

    private String picUrl;

    private String buyMemberUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getBuyMemberUrl() {
        return buyMemberUrl;
    }

    public void setBuyMemberUrl(String buyMemberUrl) {
        this.buyMemberUrl = buyMemberUrl;
    }
}
