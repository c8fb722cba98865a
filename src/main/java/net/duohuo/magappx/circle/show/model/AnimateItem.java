/*
 * Data holder for one user in a topic's activity ranking. It keeps the initiator's userId and fan
 * flag and adds counts of applauds and replies.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * One user of a topic's activity ranking.
 */
public class AnimateItem extends InitiatorItem {
    private int applaudCount;
    private int replyCount;

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }
}
