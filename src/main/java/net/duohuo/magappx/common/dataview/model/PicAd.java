package net.duohuo.magappx.common.dataview.model;

/**
 * An ad of one place; beginTime and endTime are in seconds.
 */
public class PicAd {
    public String id;
    public String pic;
    public String link;
    public String title;
    public long beginTime;
    public long endTime;
}
