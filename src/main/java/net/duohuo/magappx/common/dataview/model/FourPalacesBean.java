/*
 * Model that fastjson fills from a four-cell entry. Each cell carries a title, a link and its
 * picture URLs, and reports to UmengEvent with its own link.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * Four-cell component: a title line with a "more" link and up to four posts.
 */
public class FourPalacesBean {
    /**
     * An int here, so fastjson has to convert the key's value to a number.
     */
    public int top_blank;
    public boolean title_show;
    public String title;
    public boolean more_show;
    public String more_link;
    /**
     * A missing items key leaves the list null.
     */
    public List<ItemsBean> items;

    public int getTop_blank() { return top_blank; }
    public boolean isTitle_show() { return title_show; }
    public String getTitle() { return title; }
    public boolean isMore_show() { return more_show; }
    public String getMore_link() { return more_link; }
    public List<ItemsBean> getItems() { return items; }

    public static class ItemsBean {
        public String title;
        public String link;
        /**
         * Each picture entry holds only a url.
         */
        public List<PicsArrBean> pics_arr;

        public String getTitle() { return title; }
        public String getLink() { return link; }
        public List<PicsArrBean> getPics_arr() { return pics_arr; }

        public void uploadUmengEvent(boolean show) {
            UmengEvent.report(show, link);
        }

        public static class PicsArrBean {
            public String url;

            public String getUrl() { return url; }
        }
    }
}
