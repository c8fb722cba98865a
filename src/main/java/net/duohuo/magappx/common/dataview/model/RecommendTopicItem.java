/*
 * Model that fastjson builds from a topics entry: title line flags and texts, the circle ids as
 * one string, and the topic list. Each topic has a cover, a name and a link that it reports to
 * UmengEvent.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * Topics component: a title line and up to three topics of the given circles.
 */
public class RecommendTopicItem {
    public String top_blank;
    public String title;
    public String more_link;
    public boolean more_show;
    public boolean title_show;
    /**
     * Held as one string; this model does not split it into ids.
     */
    public String circle_ids;
    public List<ItemsBean> items;

    public String getTop_blank() { return top_blank; }
    public String getTitle() { return title; }
    public String getMore_link() { return more_link; }
    public boolean isMore_show() { return more_show; }
    public boolean isTitle_show() { return title_show; }
    public String getCircle_ids() { return circle_ids; }
    public List<ItemsBean> getItems() { return items; }

    public static class ItemsBean {
        public String cover_pic_url;
        public String name;
        public String link;

        public String getCover_pic_url() { return cover_pic_url; }
        public String getName() { return name; }
        public String getLink() { return link; }

        /**
         * Passes show and this topic's link to UmengEvent.report.
         */
        public void uploadUmengEvent(boolean show) {
            UmengEvent.report(show, link);
        }
    }
}
