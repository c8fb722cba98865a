/*
 * Plain bean filled from each entry of the video home reply's "albums" array and handed as a list
 * to the recommended-album header.
 */
package net.duohuo.magappx.video.model;

/**
 * One recommended album of the video home.
 */
public class RecommendAlbumBean {
    private String title;
    private String picUrl;
    private String albumId;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
    public String getAlbumId() { return albumId; }
    public void setAlbumId(String albumId) { this.albumId = albumId; }
}
