/*
 * Holds one row of video search results: thumbnail cover address, title, source, duration and
 * link, each through a getter and setter. Unlike a home block video, duration is kept as an int,
 * not as display text, and is 0 until set.
 */
package net.duohuo.magappx.video.model;

/**
 * One row of the video search (Video/videoSearch).
 */
public class VideoSearchItem {
    private String coverPicTburl;
    private String title;
    private String source;
    private int duration;
    private String link;

    public String getCoverPicTburl() { return coverPicTburl; }
    public void setCoverPicTburl(String coverPicTburl) { this.coverPicTburl = coverPicTburl; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
