package net.duohuo.magappx.chat.bean;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * One muted member of a group (ChatGroups/listChatGroupBlocksUserv2).
 */
public class GroupBlackBean extends User {
    private int userId;

    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
}
