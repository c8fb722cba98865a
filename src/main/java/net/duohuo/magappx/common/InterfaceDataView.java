package net.duohuo.magappx.common;

/**
 * A screen that a row calls back after the row's action is done.
 */
public interface InterfaceDataView {
    void setCallback();
}
