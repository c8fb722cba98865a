package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * Icons laid out in lines of lineItemCount, line lines to a page.
 */
public class IconNavigatorScrollItem {
    public int lineItemCount;
    public int line;
    public List items;

    public int getLineItemCount() { return lineItemCount; }
    public void setLineItemCount(int lineItemCount) { this.lineItemCount = lineItemCount; }
    public int getLine() { return line; }
    public void setLine(int line) { this.line = line; }
    public List getItems() { return items; }
    public void setItems(List items) { this.items = items; }
}
