/*
 * Parsed from the content list on the column home and from the pages of the purchased list, and
 * bound by ColumnInfoDataView; it holds values only, with no logic.
 */
package net.duohuo.magappx.specialcolumn.bean;

/**
 * One content of a column: text (type 1), video (2) or audio (3), whether it must be bought and can be
 * viewed, and the link that opens it.
 */
public class ColumnInfoItem {

    private String picCover;

    /**
     * Kind code 1, 2 or 3; stays 0 if never set.
     */
    private int type;

    private String durationStr;

    private String title;

    private String clickStr;

    /**
     * Both flags stay false if never set.
     */
    private boolean needBuy;

    private boolean canView;

    private String userName;

    private String link;

    public String getPicCover() {
        return picCover;
    }

    public void setPicCover(String picCover) {
        this.picCover = picCover;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDurationStr() {
        return durationStr;
    }

    public void setDurationStr(String durationStr) {
        this.durationStr = durationStr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClickStr() {
        return clickStr;
    }

    public void setClickStr(String clickStr) {
        this.clickStr = clickStr;
    }

    public boolean getNeedBuy() {
        return needBuy;
    }

    public void setNeedBuy(boolean needBuy) {
        this.needBuy = needBuy;
    }

    public boolean getCanView() {
        return canView;
    }

    public void setCanView(boolean canView) {
        this.canView = canView;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
