/*
 * Plain bean with getters and setters, filled from each JSON entry of the paged album list.
 * albumId identifies the album, and the other fields hold its cover, title and description text.
 */
package net.duohuo.magappx.video.model;

/**
 * One album of the full album list (Video/albumList).
 */
public class AllVideoAlbumItem {
    private String coverPicTburl;
    private String title;
    private String desc;
    private String albumId;

    public String getCoverPicTburl() { return coverPicTburl; }
    public void setCoverPicTburl(String coverPicTburl) { this.coverPicTburl = coverPicTburl; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getAlbumId() { return albumId; }
    public void setAlbumId(String albumId) { this.albumId = albumId; }
}
