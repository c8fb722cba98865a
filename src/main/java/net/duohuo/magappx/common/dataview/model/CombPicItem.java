package net.duohuo.magappx.common.dataview.model;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import net.duohuo.core.ioc.Ioc;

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

        public void uploadUmengEvent(boolean show) {
            MobclickAgent.onEvent(Ioc.getApplicationContext(), show ? "assembly_show" : "assembly_click", link);
        }
    }
}
