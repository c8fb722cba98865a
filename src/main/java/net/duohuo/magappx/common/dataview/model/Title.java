/*
 * Plain holder for a single title string, read and written through its getter and setter.
 */
package net.duohuo.magappx.common.dataview.model;

public class Title {
    public String title;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
