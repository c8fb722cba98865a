package net.duohuo.magappx.info.model;

/**
 * The reply of an info list: the name of its category.
 */
public class InfoItem {

    private String catName;

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }
}
