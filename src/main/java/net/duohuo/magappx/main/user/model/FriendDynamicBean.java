/*
 * Plain data holder for one post, filled through setters and read through getters, with pics
 * exposed as a public list. Counts mix types: commentCount is a boxed Integer that may be null,
 * while applaudCount is an int that defaults to 0. toString joins type, id and title with single
 * spaces.
 */
package net.duohuo.magappx.main.user.model;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * A post of the user's: forum thread, show post or clock-in (type), its pictures, counts and link;
 * the share fields fill the share panel.
 */
public class FriendDynamicBean {

    /**
     * Starts as an empty list, so callers can add to it or iterate it without a null check unless
     * it is replaced with null.
     */
    public List<Pic> pics = new ArrayList<>();

    private String id;

    private User user;

    private String typeInfor;

    private String tid;

    private String type;

    private String title;

    private String forumName;

    private String click;

    /**
     * Boxed, so an unset count is null and unboxing it into an int throws NullPointerException.
     */
    private Integer commentCount;

    /**
     * Primitive, so an unset count reads as 0.
     */
    private int applaudCount;

    /**
     * Read through is_applaud() and written through setIs_applaud, not the usual isX naming.
     */
    private boolean is_applaud;

    /**
     * Defaults to false when unset.
     */
    private boolean top;

    private String createTimeStr;

    private String videoUrl;

    private String link;

    private String shareTitle;

    private String shareDes;

    /**
     * Held apart from title and link, so the share text and address can differ from the post's
     * own.
     */
    private String shareLinkurl;

    private String sharepicurl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getForumName() {
        return forumName;
    }

    public void setForumName(String forumName) {
        this.forumName = forumName;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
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

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDes() {
        return shareDes;
    }

    public void setShareDes(String shareDes) {
        this.shareDes = shareDes;
    }

    public String getShareLinkurl() {
        return shareLinkurl;
    }

    public void setShareLinkurl(String shareLinkurl) {
        this.shareLinkurl = shareLinkurl;
    }

    public String getSharepicurl() {
        return sharepicurl;
    }

    public void setSharepicurl(String sharepicurl) {
        this.sharepicurl = sharepicurl;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getTypeInfor() {
        return typeInfor;
    }

    public void setTypeInfor(String typeInfor) {
        this.typeInfor = typeInfor;
    }

    @Override
    public String toString() {
        // Null fields print as "null": a post with type "1", id "9" and no title gives "1 9 null".
        return type + " " + id + " " + title;
    }
}
