/*
 * Model that fastjson fills from a subjects entry, with field names matching the JSON keys. Each
 * subject has a picture, a title, a source line and a link, which it reports to UmengEvent.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * Subjects component: a title, where the cover sits ("1" left) and up to two subjects.
 */
public class RecommendSubjectItem {
    public String top_blank;
    public String title;
    /**
     * Kept as a string, so it is compared as text.
     */
    public String coverSet;
    public String more_link;
    /**
     * A missing items key leaves the list null.
     */
    public List<ItemsBean> items;

    public String getTop_blank() { return top_blank; }
    public String getTitle() { return title; }
    public String getCoverSet() { return coverSet; }
    public String getMore_link() { return more_link; }
    public List<ItemsBean> getItems() { return items; }

    public static class ItemsBean {
        public String pic_url;
        public String title;
        public String from;
        public String link;

        public String getPic_url() { return pic_url; }
        public String getTitle() { return title; }
        public String getFrom() { return from; }
        public String getLink() { return link; }

        public void uploadUmengEvent(boolean show) {
            UmengEvent.report(show, link);
        }
    }
}
