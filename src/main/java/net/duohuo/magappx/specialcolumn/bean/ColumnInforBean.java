/*
 * Parsed from the column-info response data on the column home and shown as the summary card by
 * SpecialColumnInforDataView; it holds values only, with no logic.
 */
package net.duohuo.magappx.specialcolumn.bean;

/**
 * The summary card of a column: cover, title, short description, price, button text and link.
 */
public class ColumnInforBean {

    private String picCover;

    private String title;

    private String simpleDes;

    /**
     * Price and button label are kept as strings, so no number formatting happens here.
     */
    private String priceStr;

    private String btnStr;

    private String link;

    public String getPicCover() {
        return picCover;
    }

    public void setPicCover(String picCover) {
        this.picCover = picCover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSimpleDes() {
        return simpleDes;
    }

    public void setSimpleDes(String simpleDes) {
        this.simpleDes = simpleDes;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public String getBtnStr() {
        return btnStr;
    }

    public void setBtnStr(String btnStr) {
        this.btnStr = btnStr;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
