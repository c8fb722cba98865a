/*
 * Plain holder read by ReplyDataView: content fills the name line, createTimeStr and title fill
 * the description line, and link is opened on tap.
 */
package net.duohuo.magappx.main.user.model;

/**
 * A reply of the user's: its text, the content replied to, time and link.
 */
public class ReplyModel {

    private String id;

    private String content;

    /**
     * Shown in ReplyDataView after the time and the fixed label.
     */
    private String title;

    /**
     * Already formatted text; the view prints it as is.
     */
    private String createTimeStr;

    private String link;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
