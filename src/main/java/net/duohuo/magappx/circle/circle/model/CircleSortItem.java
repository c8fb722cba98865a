package net.duohuo.magappx.circle.circle.model;

/**
 * One child forum of a forum detail, shown as a circle row.
 */
public class CircleSortItem extends CircleItem {
}
