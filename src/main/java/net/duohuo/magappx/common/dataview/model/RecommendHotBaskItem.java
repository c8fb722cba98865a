/*
 * Model that fastjson builds from a hot posts entry: title line settings and a list of posts. Each
 * post has its author, an optional video URL, a liked flag and thumbnail pictures. Only the liked
 * flag has a setter, so it is the one value that code can change after parsing. Each post reports
 * to UmengEvent with its own link.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * Hot posts component: a title line and a strip of posts with a picture each.
 */
public class RecommendHotBaskItem {
    public String top_blank;
    public String title;
    public String more_link;
    public boolean more_show;
    public boolean title_show;
    public List<ItemsBean> items;

    public String getTop_blank() { return top_blank; }
    public String getTitle() { return title; }
    public String getMore_link() { return more_link; }
    public boolean isMore_show() { return more_show; }
    public boolean isTitle_show() { return title_show; }
    public List<ItemsBean> getItems() { return items; }

    public static class ItemsBean {
        public String id;
        /**
         * A model of this package, filled from the nested object.
         */
        public User user;
        public String video_url;
        public boolean is_applaud;
        public List<PicsArrBean> pics_arr;
        public String link;

        public String getId() { return id; }
        public User getUser() { return user; }
        public String getVideo_url() { return video_url; }
        public boolean isIs_applaud() { return is_applaud; }
        /**
         * Lets the liked flag change after parsing without reloading the component.
         */
        public void setIs_applaud(boolean is_applaud) { this.is_applaud = is_applaud; }
        public List<PicsArrBean> getPics_arr() { return pics_arr; }
        public String getLink() { return link; }

        public void uploadUmengEvent(boolean show) {
            UmengEvent.report(show, link);
        }

        /**
         * Each picture carries only a thumbnail URL in tburl.
         */
        public static class PicsArrBean {
            public String tburl;

            public String getTburl() { return tburl; }
        }
    }
}
