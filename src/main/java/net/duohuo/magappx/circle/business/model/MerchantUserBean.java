/*
 * Property holder for one merchant card, with getters and setters only and no validation. Text
 * values are strings that stay null until set, while openBusinessHomePage is a primitive int that
 * reads 0 until set. The fields are named merchantUserId, merchantName and merchantHead where the
 * other beans here use userId, name and head, so mapping between them must be done by hand.
 */
package net.duohuo.magappx.circle.business.model;

/**
 * A user's merchant business card.
 */
public class MerchantUserBean {
    private String merchantUserId;
    private String cardPic;
    private String merchantName;
    private String groupIcon;
    private String des;
    private String phone;
    private String merchantHead;
    private String shopAddress;
    /**
     * This is an int here but a String openBusinessHome in AllMerchantBean, so any check on it
     * must use the numeric form.
     */
    private int openBusinessHomePage;

    public String getMerchantUserId() {
        return merchantUserId;
    }

    public void setMerchantUserId(String merchantUserId) {
        this.merchantUserId = merchantUserId;
    }

    public String getCardPic() {
        return cardPic;
    }

    public void setCardPic(String cardPic) {
        this.cardPic = cardPic;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMerchantHead() {
        return merchantHead;
    }

    public void setMerchantHead(String merchantHead) {
        this.merchantHead = merchantHead;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public int getOpenBusinessHomePage() {
        return openBusinessHomePage;
    }

    public void setOpenBusinessHomePage(int openBusinessHomePage) {
        this.openBusinessHomePage = openBusinessHomePage;
    }
}
