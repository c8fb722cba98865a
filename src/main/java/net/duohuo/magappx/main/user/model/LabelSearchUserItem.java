/*
 * Plain holder read by LabelSearchUserDataView, which shows head, name and description and opens
 * the home of userId on tap.
 */
package net.duohuo.magappx.main.user.model;

/**
 * A user found by a label: head, name, sex, description and the user id.
 */
public class LabelSearchUserItem {

    /**
     * Passed to UrlSchemeProxy.userHome when the row is tapped.
     */
    private String userId;

    private String name;

    private String head;

    /**
     * An int, so it reads as 0 when unset.
     */
    private int sex;

    private String des;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
