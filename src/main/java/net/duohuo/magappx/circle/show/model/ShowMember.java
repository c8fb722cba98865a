/*
 * Data holder for one circle member: a User plus a userId kept as a String, unlike the int userId
 * of InitiatorItem.
 */
package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * One member of a circle.
 */
public class ShowMember extends User {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
