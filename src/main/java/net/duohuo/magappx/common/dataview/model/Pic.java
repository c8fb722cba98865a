package net.duohuo.magappx.common.dataview.model;

/**
 * One picture of a post, with its small size and, for a video, the video address.
 */
public class Pic {
    public String url;
    public String urlSmall;
    public String videoUrl;
    public String videoThumbnail;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getUrlSmall() { return urlSmall; }
    public void setUrlSmall(String urlSmall) { this.urlSmall = urlSmall; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public String getVideoThumbnail() { return videoThumbnail; }
    public void setVideoThumbnail(String videoThumbnail) { this.videoThumbnail = videoThumbnail; }
}
