/*
 * Plain bean for an icon with a name and two text lines. Every field has a public getter and
 * setter, so fastjson and other bean tools can read and write it by property name.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * An icon with a name and a line of text, such as a topic.
 */
public class IconName {
    public String iconPath;
    public String name;
    public String des;
    public String info;
    /**
     * A string flag, not a boolean, so it holds whatever text the data gives.
     */
    public String is_open_activity;
    public String link;
    /**
     * The only boolean field; it is false until set.
     */
    public boolean createTopic;

    public String getIconPath() { return iconPath; }
    public void setIconPath(String iconPath) { this.iconPath = iconPath; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
    public String getInfo() { return info; }
    public void setInfo(String info) { this.info = info; }
    public String getIs_open_activity() { return is_open_activity; }
    public void setIs_open_activity(String is_open_activity) { this.is_open_activity = is_open_activity; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public boolean isCreateTopic() { return createTopic; }
    public void setCreateTopic(boolean createTopic) { this.createTopic = createTopic; }
}
