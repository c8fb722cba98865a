/*
 * Holds one thread row as plain get/set properties with no logic beyond storing and returning
 * them. FroumFriendsDataView reads the avatar, title, last-post text, applaud count and pictures
 * from it, and its click handlers read the user id and link.
 */
package net.duohuo.magappx.circle.forum.model;

import java.util.List;

/**
 * One thread of a forum list.
 */
public class ForumDataItem {
    private String tid;
    private int applaudCount;
    /**
     * Whether the current user has applauded; read through is_applaud() and written through
     * setIs_applaud.
     */
    private boolean is_applaud;
    private String userId;
    private String userHead;
    private String userName;
    private String group_ico_src;
    private String lastpost;
    private String title;
    private String click;
    private String link;
    /**
     * The friends row binds a null list as zero pictures.
     */
    private List<PicsData> pics;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public boolean is_applaud() {
        return is_applaud;
    }

    public void setIs_applaud(boolean is_applaud) {
        this.is_applaud = is_applaud;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getGroup_ico_src() {
        return group_ico_src;
    }

    public void setGroup_ico_src(String group_ico_src) {
        this.group_ico_src = group_ico_src;
    }

    public String getLastpost() {
        return lastpost;
    }

    public void setLastpost(String lastpost) {
        this.lastpost = lastpost;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the plain title string as a CharSequence with no spans added; the friends row passes
     * it straight to setText.
     */
    public CharSequence getTitleSpannable() {
        return title;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getLink() {
        return link;
    }

    /**
     * Opened through UrlScheme by both the link click and the more click of the friends row.
     */
    public void setLink(String link) {
        this.link = link;
    }

    public List<PicsData> getPics() {
        return pics;
    }

    public void setPics(List<PicsData> pics) {
        this.pics = pics;
    }

    /**
     * One picture, of which only the thumbnail URL is kept. toString returns that URL, so printing
     * a list of these shows their URLs.
     */
    public static class PicsData {
        private String tburl;

        public String getTburl() {
            return tburl;
        }

        public void setTburl(String tburl) {
            this.tburl = tburl;
        }

        @Override
        public String toString() {
            return tburl;
        }
    }
}
