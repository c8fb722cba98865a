/*
 * Carries one forum member's id, name, avatar and sex as plain fields with get/set pairs and no
 * other logic.
 */
package net.duohuo.magappx.circle.forum.model;

/**
 * One member of a forum.
 */
public class ForumMemberItem {
    private String userId;
    private String name;
    private String head;
    /**
     * Stored as an int code; nothing here interprets its values.
     */
    private int sex;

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
}
