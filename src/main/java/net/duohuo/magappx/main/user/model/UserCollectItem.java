/*
 * Holds one collected entry as six String fields, each read and written only through its own
 * getter and setter with no checks, so any field stays null until it is set.
 */
package net.duohuo.magappx.main.user.model;

/**
 * A collected content: title, picture, type text, time and link.
 */
public class UserCollectItem {

    private String id;

    private String title;

    private String picUrl;

    /**
     * The type and the creation time are kept as ready text rather than as an enum or a timestamp,
     * so nothing here parses or formats them.
     */
    private String typeStr;

    private String createTimeStr;

    private String link;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
