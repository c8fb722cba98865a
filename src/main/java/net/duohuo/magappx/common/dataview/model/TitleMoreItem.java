package net.duohuo.magappx.common.dataview.model;

/**
 * Title line of a component: its title, and a "more" link shown when moreShow is set.
 */
public class TitleMoreItem {
    public String title;
    public String moreLink;
    public boolean moreShow;
    public boolean titleShow;
    public boolean lineShow;

    public TitleMoreItem(String title, String moreLink, boolean moreShow, boolean titleShow, boolean lineShow) {
        this.title = title;
        this.moreLink = moreLink;
        this.moreShow = moreShow;
        this.titleShow = titleShow;
        this.lineShow = lineShow;
    }
}
