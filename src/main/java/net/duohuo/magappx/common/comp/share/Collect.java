/*
 * Carries the seven fields of a favourite; SharePopWindow.collect posts each under a snake_case
 * parameter, so catName goes out as cat_name and userId as user_id.
 */
package net.duohuo.magappx.common.comp.share;

/**
 * A favourite as the collect call stores it.
 */
public class Collect {
    public String pic;
    public String userId;
    public String title;
    public String key;
    public String catName;
    public String link;
    public String value;

    public void setPic(String pic) { this.pic = pic; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setTitle(String title) { this.title = title; }
    public void setKey(String key) { this.key = key; }
    public void setCatName(String catName) { this.catName = catName; }
    public void setLink(String link) { this.link = link; }
    public void setValue(String value) { this.value = value; }
}
