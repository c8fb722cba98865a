/*
 * Holds one coupon as plain fields with getters and setters, shaped like Card; being Serializable,
 * it can be written whole by Java serialization.
 */
package net.duohuo.magappx.main.user.model;

import java.io.Serializable;

/**
 * A coupon of the card package: how many the user holds (num) and its page (link).
 */
public class Ticket implements Serializable {

    private String id;

    private String name;

    private String des;

    private String pic;

    private String link;

    /**
     * Defaults to 0 when never set.
     */
    private int num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
