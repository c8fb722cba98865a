/*
 * Data holder for one show recommended under a show detail. It holds the author, the pictures and
 * their count, a video flag, the text, the applaud state and a link, each with a plain getter and
 * setter. Unlike ShowItem, it has no default lists: pics is null until set, and setPics stores a
 * null as it is, so callers must check it.
 */
package net.duohuo.magappx.circle.show.model;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * One show recommended under a show detail.
 */
public class ShowInterestedItem {
    private String id;
    private User user;
    /**
     * Pictures reuse TopicApplaudItem.PicBean, each with a url and a tburl, rather than the Pic
     * type that ShowItem uses.
     */
    private List<TopicApplaudItem.PicBean> pics;
    private int picsCount;
    private boolean video;
    private String content;
    /**
     * The underscore is kept in both getter and setter, so by bean naming the property is
     * applaud_count.
     */
    private int applaud_count;
    private boolean applaud;
    private String linkurl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<TopicApplaudItem.PicBean> getPics() {
        return pics;
    }

    public void setPics(List<TopicApplaudItem.PicBean> pics) {
        this.pics = pics;
    }

    public int getPicsCount() {
        return picsCount;
    }

    public void setPicsCount(int picsCount) {
        this.picsCount = picsCount;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getApplaud_count() {
        return applaud_count;
    }

    public void setApplaud_count(int applaud_count) {
        this.applaud_count = applaud_count;
    }

    public boolean isApplaud() {
        return applaud;
    }

    public void setApplaud(boolean applaud) {
        this.applaud = applaud;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }
}
