package net.duohuo.magappx.circle.circle.model;

/**
 * Join state of a circle or forum for the join button; type 1 is a forum.
 */
public class JoinInfo {
    public boolean isJoined;
    public String circle_id;
    public int type;

    public JoinInfo(boolean isJoined, String circle_id, int type) {
        this.isJoined = isJoined;
        this.circle_id = circle_id;
        this.type = type;
    }
}
