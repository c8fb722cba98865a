/*
 * Holds one watched video: cover picture, title, description, video time as an int, and the link.
 * The first four go through getters and setters, while link is a public field read and written
 * directly.
 */
package net.duohuo.magappx.video.model;

/**
 * One watched video, kept in the local DhDB; link opens it again.
 */
public class WatchVideoRecordBean {
    private String picUrl;
    private String title;
    private String desc;
    private int videoTime;
    public String link;

    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public int getVideoTime() { return videoTime; }
    public void setVideoTime(int videoTime) { this.videoTime = videoTime; }
}
