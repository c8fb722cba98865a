package net.duohuo.magappx.find.model;

/**
 * An activity of the find list: title, clicks, whether it has ended, started or is to come
 * (isDated 1, 3, 2), its date, cover and link.
 */
public class FindItem {

    private String title;

    private String clickShow;

    private int isDated;

    private String createTimeCp;

    private String coverPicUrl;

    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClickShow() {
        return clickShow;
    }

    public void setClickShow(String clickShow) {
        this.clickShow = clickShow;
    }

    public int getIsDated() {
        return isDated;
    }

    public void setIsDated(int isDated) {
        this.isDated = isDated;
    }

    public String getCreateTimeCp() {
        return createTimeCp;
    }

    public void setCreateTimeCp(String createTimeCp) {
        this.createTimeCp = createTimeCp;
    }

    public String getCoverPicUrl() {
        return coverPicUrl;
    }

    public void setCoverPicUrl(String coverPicUrl) {
        this.coverPicUrl = coverPicUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
