/*
 * Data holder for the detail of one show, filled field by field through bean-style getters and
 * setters. pics starts as an empty list and setPics turns a null into a new empty list, so callers
 * can iterate getPics() without checking. Every other field stays null, zero or false until it is
 * set. The nested UserBean and ShareData hold the author and the share text. red_packet, goods and
 * gift stay as raw JSON objects for whatever reads them.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.dataview.model.Pic;

/**
 * The detail of one show (the "show" object of a detail reply).
 */
public class ShowDetail {
    private String id;
    private UserBean user;
    private String title;
    private String content;
    private String createTimeStr;
    /**
     * Starts empty rather than null, so a show without pictures still gives an empty list.
     */
    private List<Pic> pics = new ArrayList<>();
    private String videoUrl;
    private String locationName;
    /**
     * Kept as a String, unlike the int applaud and comment counts, so any text in it stays
     * unparsed.
     */
    private String clickCount;
    private int applaudCount;
    private int commentCount;
    /**
     * Read through isApplaud() but set through setIsApplaud(). By bean naming, the getter maps to
     * the property applaud and the setter maps to isApplaud. isFans follows the same pattern.
     */
    private boolean isApplaud;
    private boolean isFans;
    private boolean openShare;
    /**
     * Reuses CircleItem from the circle model, so the show's circle is read through that type's
     * fields.
     */
    private CircleItem circle;
    private ShareData sharedata;
    /**
     * These three hold raw JSON objects and are null until set, so readers must check them before
     * picking out keys.
     */
    private JSONObject red_packet;
    private JSONObject goods;
    private JSONObject gift;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public List<Pic> getPics() {
        return pics;
    }

    public void setPics(List<Pic> pics) {
        // A null argument becomes a new empty list, so getPics() keeps returning a list.
        this.pics = pics == null ? new ArrayList<Pic>() : pics;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getClickCount() {
        return clickCount;
    }

    public void setClickCount(String clickCount) {
        this.clickCount = clickCount;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public boolean isApplaud() {
        return isApplaud;
    }

    public void setIsApplaud(boolean isApplaud) {
        this.isApplaud = isApplaud;
    }

    public boolean isFans() {
        return isFans;
    }

    public void setIsFans(boolean isFans) {
        this.isFans = isFans;
    }

    public boolean isOpenShare() {
        return openShare;
    }

    public void setOpenShare(boolean openShare) {
        this.openShare = openShare;
    }

    public CircleItem getCircle() {
        return circle;
    }

    public void setCircle(CircleItem circle) {
        this.circle = circle;
    }

    public ShareData getSharedata() {
        return sharedata;
    }

    public void setSharedata(ShareData sharedata) {
        this.sharedata = sharedata;
    }

    public JSONObject getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(JSONObject red_packet) {
        this.red_packet = red_packet;
    }

    public JSONObject getGoods() {
        return goods;
    }

    public void setGoods(JSONObject goods) {
        this.goods = goods;
    }

    public JSONObject getGift() {
        return gift;
    }

    public void setGift(JSONObject gift) {
        this.gift = gift;
    }

    /**
     * The author; unlike the list user its id is a number.
     */
    public static class UserBean {
        private int id;
        private String name;
        private String head;
        private String certPicUrl;
        private String level;
        /**
         * sex is an int code and isVip a String; both are stored as given, with no check or
         * conversion here.
         */
        private int sex;
        private String isVip;
        private String medalPicUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getCertPicUrl() {
            return certPicUrl;
        }

        public void setCertPicUrl(String certPicUrl) {
            this.certPicUrl = certPicUrl;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getIsVip() {
            return isVip;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public String getMedalPicUrl() {
            return medalPicUrl;
        }

        public void setMedalPicUrl(String medalPicUrl) {
            this.medalPicUrl = medalPicUrl;
        }
    }

    /**
     * Share text for the show, kept as four plain strings: title, des, linkurl and picurl.
     * ShowItem uses the Share type instead.
     */
    public static class ShareData {
        private String title;
        private String des;
        private String linkurl;
        private String picurl;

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

        public String getLinkurl() {
            return linkurl;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }
    }
}
