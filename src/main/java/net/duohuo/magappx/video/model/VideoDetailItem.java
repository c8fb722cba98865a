/*
 * Plain beans that VideoDetailActivity fills by mapping the whole videoDetail data object with
 * toJavaObject, so field names must match the reply's keys. Info is read there for the title, the
 * video source, the history entry and the purchase-box cover. The whole item also goes to both
 * header blocks of the detail page. The nested classes are static, so each can be created on its
 * own, without an enclosing VideoDetailItem.
 */
package net.duohuo.magappx.video.model;

import java.util.List;

/**
 * The detail of one video (Video/videoDetail): the video itself, its album and the album's other
 * videos.
 */
public class VideoDetailItem {
    /**
     * Can be null; VideoDetailActivity checks it before using it.
     */
    private Info info;
    private AlbumInfo albumInfo;
    private String albumName;
    /**
     * Entries of the album's video list.
     */
    private List<ListInfo> list;
    private String albumLink;

    public Info getInfo() { return info; }
    public void setInfo(Info info) { this.info = info; }
    public AlbumInfo getAlbumInfo() { return albumInfo; }
    public void setAlbumInfo(AlbumInfo albumInfo) { this.albumInfo = albumInfo; }
    public String getAlbumName() { return albumName; }
    public void setAlbumName(String albumName) { this.albumName = albumName; }
    public List<ListInfo> getList() { return list; }
    public void setList(List<ListInfo> list) { this.list = list; }
    public String getAlbumLink() { return albumLink; }
    public void setAlbumLink(String albumLink) { this.albumLink = albumLink; }

    /**
     * The video shown. A non-empty videoUrl feeds the player, and title, source, duration and
     * coverPicTburl go into the watch history.
     */
    public static class Info {
        private String title;
        private int playNum;
        private String source;
        /**
         * Copied unchanged into the history record's video time.
         */
        private int duration;
        private String desc;
        private String videoUrl;
        /**
         * Cover of the video; when it is empty, the history entry falls back to the pic extra
         * instead.
         */
        private String coverPicTburl;
        private String link;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public int getPlayNum() { return playNum; }
        public void setPlayNum(int playNum) { this.playNum = playNum; }
        public String getSource() { return source; }
        public void setSource(String source) { this.source = source; }
        public int getDuration() { return duration; }
        public void setDuration(int duration) { this.duration = duration; }
        public String getDesc() { return desc; }
        public void setDesc(String desc) { this.desc = desc; }
        public String getVideoUrl() { return videoUrl; }
        public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
        public String getCoverPicTburl() { return coverPicTburl; }
        public void setCoverPicTburl(String coverPicTburl) { this.coverPicTburl = coverPicTburl; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
    }

    /**
     * The album the video belongs to, with its cover, title, id and video count.
     */
    public static class AlbumInfo {
        private String coverPicTburl;
        private String title;
        private int videoNum;
        private String albumId;

        public String getCoverPicTburl() { return coverPicTburl; }
        public void setCoverPicTburl(String coverPicTburl) { this.coverPicTburl = coverPicTburl; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public int getVideoNum() { return videoNum; }
        public void setVideoNum(int videoNum) { this.videoNum = videoNum; }
        public String getAlbumId() { return albumId; }
        public void setAlbumId(String albumId) { this.albumId = albumId; }
    }

    /**
     * One entry of the album's list, carrying its own content id in videoContentId.
     */
    public static class ListInfo {
        private String coverPicTburl;
        private int duration;
        private String title;
        private String source;
        private String videoContentId;

        public String getCoverPicTburl() { return coverPicTburl; }
        public void setCoverPicTburl(String coverPicTburl) { this.coverPicTburl = coverPicTburl; }
        public int getDuration() { return duration; }
        public void setDuration(int duration) { this.duration = duration; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getSource() { return source; }
        public void setSource(String source) { this.source = source; }
        public String getVideoContentId() { return videoContentId; }
        public void setVideoContentId(String videoContentId) { this.videoContentId = videoContentId; }
    }
}
