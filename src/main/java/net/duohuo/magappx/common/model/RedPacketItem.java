package net.duohuo.magappx.common.model;

/**
 * A red packet offered with a post: its text and what it is tied to.
 */
public class RedPacketItem {
    public String des;
    public String type;
    public String type_value;
}
