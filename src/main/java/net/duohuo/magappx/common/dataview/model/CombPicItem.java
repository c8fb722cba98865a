/*
 * Model that fastjson fills from a combined-picture entry by key name, so it reads a topBlank key,
 * unlike the top_blank key of the other components.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * Combined picture component: style 1 holds four items, styles 2 and 3 three.
 */
public class CombPicItem {
    public List<ItemsBean> items;
    public int style;
    public String topBlank;

    public List<ItemsBean> getItems() { return items; }
    public int getStyle() { return style; }
    public String getTopBlank() { return topBlank; }

    public static class ItemsBean {
        public String pic;
        public String link;

        public String getPic() { return pic; }
        public String getLink() { return link; }

        /**
         * Passes show and this item's link to UmengEvent.report.
         */
        public void uploadUmengEvent(boolean show) {
            UmengEvent.report(show, link);
        }
    }
}
