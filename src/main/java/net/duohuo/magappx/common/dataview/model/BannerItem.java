/*
 * Model that fastjson fills from a banner entry, with field names matching the JSON keys. Each
 * picture pairs an image with a link and reports through UmengEvent with that link.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * Banner component: its pictures, the top blank and the picture ratio style.
 */
public class BannerItem {
    public List<ItemBean> items;
    public String top_blank;
    public String style;
    /**
     * Both ratios stay strings here; this model does not parse them.
     */
    public String custom_width_ratio;
    public String custom_height_ratio;

    public List getItems() { return items; }
    public String getTop_blank() { return top_blank; }
    public String getStyle() { return style; }
    public String getCustom_width_ratio() { return custom_width_ratio; }
    public String getCustom_height_ratio() { return custom_height_ratio; }

    public static class ItemBean {
        public String pic;
        public String link;

        public String getPic() { return pic; }
        public String getLink() { return link; }

        /**
         * Passes the show flag and this picture's link to UmengEvent.report.
         */
        public void uploadUmengEvent(boolean show) {
            UmengEvent.report(show, link);
        }
    }
}
