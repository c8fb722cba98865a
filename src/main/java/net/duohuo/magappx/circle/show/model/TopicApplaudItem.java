/*
 * Data holder for a row of topic contents shown side by side. flowItem holds the row's entries,
 * and each FlowItemBean carries an id, pictures, a video url, a picture count, an author, text and
 * applaud state. PicBean pairs a url with a tburl and is also used by ShowInterestedItem. Nothing
 * here has a default, so flowItem and picsArr stay null until set and readers must check them.
 */
package net.duohuo.magappx.circle.show.model;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A row of up to two topic contents shown side by side.
 */
public class TopicApplaudItem {
    /**
     * The class note speaks of up to two entries, but nothing here limits the size; the list holds
     * whatever was set.
     */
    private List<FlowItemBean> flowItem;

    public List<FlowItemBean> getFlowItem() {
        return flowItem;
    }

    public void setFlowItem(List<FlowItemBean> flowItem) {
        this.flowItem = flowItem;
    }

    public static class PicBean {
        private String url;
        private String tburl;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTburl() {
            return tburl;
        }

        public void setTburl(String tburl) {
            this.tburl = tburl;
        }
    }

    public static class FlowItemBean {
        private String id;
        /**
         * Pictures sit under picsArr here, while ShowInterestedItem keeps the same PicBean type
         * under pics.
         */
        private List<PicBean> picsArr;
        private String videoUrl;
        /**
         * picsCount is stored on its own and is not computed from picsArr, so the two may be set
         * independently.
         */
        private int picsCount;
        private User user;
        private String content;
        /**
         * Set through setIsApplaud() and read through isIsApplaud(), so by bean naming both map to
         * the property isApplaud.
         */
        private boolean isApplaud;
        private int applaudCount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<PicBean> getPicsArr() {
            return picsArr;
        }

        public void setPicsArr(List<PicBean> picsArr) {
            this.picsArr = picsArr;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getPicsCount() {
            return picsCount;
        }

        public void setPicsCount(int picsCount) {
            this.picsCount = picsCount;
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

        public boolean isIsApplaud() {
            return isApplaud;
        }

        public void setIsApplaud(boolean isApplaud) {
            this.isApplaud = isApplaud;
        }

        public int getApplaudCount() {
            return applaudCount;
        }

        public void setApplaudCount(int applaudCount) {
            this.applaudCount = applaudCount;
        }
    }
}
