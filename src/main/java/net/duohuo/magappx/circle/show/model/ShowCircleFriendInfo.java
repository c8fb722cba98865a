package net.duohuo.magappx.circle.show.model;

/**
 * A circle friend entry of the show list.
 */
public class ShowCircleFriendInfo {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
