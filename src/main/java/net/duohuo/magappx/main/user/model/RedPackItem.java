package net.duohuo.magappx.main.user.model;

/**
 * A red packet task option: the reads needed (val) and its label.
 */
public class RedPackItem {

    private int val;

    private String text;

    public int getVal() {
        return val;
    }

    public void setVal(int val) {
        this.val = val;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
