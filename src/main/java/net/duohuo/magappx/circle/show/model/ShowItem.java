/*
 * Data holder for one show in a list, plus the logic that edits the logged-in user's applaud. Each
 * list field starts empty, and each list setter turns a null into a new empty list, so the getters
 * for pics, commentList, applaudList and wetherFallyItems do not return null. addMyApplaud and
 * cancelMyApplaud read the user from the UserPreference that Ioc supplies and change applaudList
 * in place. They leave applaud and applaudCount alone, so the caller must update those. In the
 * grid style, the WetherFallyItem list is mapped under the key show_item.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * One show (circle post) in a list. In the grid style a row holds up to two shows in
 * wetherFallyItems instead ("show_item").
 */
public class ShowItem {
    private String id;
    private UserBean user;
    private String content;
    private String createTimeStr;
    private List<Pic> pics = new ArrayList<>();
    private String videoUrl;
    /**
     * Entries stay raw JSON objects. The applaud methods below write and match applaudList entries
     * by their user_id, name and head keys.
     */
    private List<JSONObject> commentList = new ArrayList<>();
    private List<JSONObject> applaudList = new ArrayList<>();
    private boolean applaud;
    private int applaudCount;
    private int commentCount;
    private String locationName;
    private String circleName;
    private String circleLink;
    private String link;
    private JSONObject goods;
    private JSONObject divineComment;
    private Share sharedata;
    private List<WetherFallyItem> wetherFallyItems = new ArrayList<>();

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Builds new display text on every call by passing content through TextFaceUtil.parseFaceLink,
     * with a null content treated as an empty string. serialize = false keeps this derived value
     * out of JSON output.
     */
    @JSONField(serialize = false)
    public CharSequence getContentSpannable() {
        return TextFaceUtil.parseFaceLink(content == null ? "" : content);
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
        this.pics = pics == null ? new ArrayList<Pic>() : pics;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public List<JSONObject> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<JSONObject> commentList) {
        this.commentList = commentList == null ? new ArrayList<JSONObject>() : commentList;
    }

    public List<JSONObject> getApplaudList() {
        return applaudList;
    }

    public void setApplaudList(List<JSONObject> applaudList) {
        this.applaudList = applaudList == null ? new ArrayList<JSONObject>() : applaudList;
    }

    /**
     * Puts the logged-in user first in the applaud list.
     */
    public void addMyApplaud() {
        UserPreference preference = Ioc.get(UserPreference.class);
        // Removes any entry that already carries this user's id before inserting, so repeated
        // calls leave exactly one entry for the user instead of duplicates.
        cancelMyApplaud();
        JSONObject me = new JSONObject();
        me.put("user_id", preference.getUserId());
        me.put("name", preference.getName());
        me.put("head", preference.getHead());
        // Inserting at index 0 puts the user first. cancelMyApplaud later reads this entry's
        // user_id through getString, which returns the stored id as text, so it still matches.
        applaudList.add(0, me);
    }

    /**
     * Takes the logged-in user out of the applaud list.
     */
    public void cancelMyApplaud() {
        // Appending "" turns the id into text, so entries match whether user_id holds a number or
        // a string. For example, id 42 becomes "42", and an entry whose user_id is 42 also reads
        // as "42".
        String myId = Ioc.get(UserPreference.class).getUserId() + "";
        // Walks from the end, so removing index i does not shift the entries still to be checked.
        // Every match is removed, not just the first. For example, with ids [42, 7, 42] and myId
        // "42", index 2 goes and then index 0, leaving [7].
        for (int i = applaudList.size() - 1; i >= 0; i--) {
            // An entry without user_id gives null, and equals(null) is false, so that entry stays.
            if (myId.equals(applaudList.get(i).getString("user_id"))) {
                applaudList.remove(i);
            }
        }
    }

    public boolean isApplaud() {
        return applaud;
    }

    public void setApplaud(boolean applaud) {
        this.applaud = applaud;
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

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getCircleLink() {
        return circleLink;
    }

    public void setCircleLink(String circleLink) {
        this.circleLink = circleLink;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public JSONObject getGoods() {
        return goods;
    }

    public void setGoods(JSONObject goods) {
        this.goods = goods;
    }

    public JSONObject getDivineComment() {
        return divineComment;
    }

    public void setDivineComment(JSONObject divineComment) {
        this.divineComment = divineComment;
    }

    public Share getSharedata() {
        return sharedata;
    }

    public void setSharedata(Share sharedata) {
        this.sharedata = sharedata;
    }

    /**
     * Both accessors carry the name show_item, so JSON reading and writing use that key instead of
     * wetherFallyItems.
     */
    @JSONField(name = "show_item")
    public List<WetherFallyItem> getWetherFallyItems() {
        return wetherFallyItems;
    }

    @JSONField(name = "show_item")
    public void setWetherFallyItems(List<WetherFallyItem> wetherFallyItems) {
        // A null becomes a new empty list, so grid code can iterate the row without checking.
        this.wetherFallyItems = wetherFallyItems == null ? new ArrayList<WetherFallyItem>() : wetherFallyItems;
    }

    /**
     * The author of a show, with the certification line the cards show after the time.
     */
    public static class UserBean extends User {
        /**
         * showCertInfo and certDes add certification text to the common User fields; both are
         * plain Strings and are null until set.
         */
        private String showCertInfo;
        private String certDes;

        public String getShowCertInfo() {
            return showCertInfo;
        }

        public void setShowCertInfo(String showCertInfo) {
            this.showCertInfo = showCertInfo;
        }

        public String getCertDes() {
            return certDes;
        }

        public void setCertDes(String certDes) {
            this.certDes = certDes;
        }
    }

    /**
     * One show of a two-card grid row.
     */
    public static class WetherFallyItem {
        private String id;
        private User user;
        private String content;
        /**
         * Like the outer show, pics starts empty and setPics turns null into an empty list.
         * picsCount is a separate number and is not derived from pics.
         */
        private List<Pic> pics = new ArrayList<>();
        private int picsCount;
        private String videoUrl;
        private boolean applaud;
        private int applaudCount;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<Pic> getPics() {
            return pics;
        }

        public void setPics(List<Pic> pics) {
            this.pics = pics == null ? new ArrayList<Pic>() : pics;
        }

        public int getPicsCount() {
            return picsCount;
        }

        public void setPicsCount(int picsCount) {
            this.picsCount = picsCount;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public boolean isApplaud() {
            return applaud;
        }

        public void setApplaud(boolean applaud) {
            this.applaud = applaud;
        }

        public int getApplaudCount() {
            return applaudCount;
        }

        public void setApplaudCount(int applaudCount) {
            this.applaudCount = applaudCount;
        }
    }
}
