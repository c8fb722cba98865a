/*
 * Rebuilds its root LinearLayout from scratch on each bind. It clears the old children, caps the
 * icon count at line × lineItemCount, starts a new horizontal row every lineItemCount icons, and
 * gives each icon an equal weight-1 slot. Each item is converted to a fastjson JSONObject, so
 * icon, name and link are read by key whatever the item's own class is.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;

/**
 * Icon grid of the business circle head: lineItemCount icons a line, at most line lines. Each icon
 * (icon, name, link) opens its link.
 */
public class GridIconDataView extends DataView<IconNavigatorScrollItem> {

    public GridIconDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(IconNavigatorScrollItem data) {
        LinearLayout box = (LinearLayout) getRootView();
        box.removeAllViews();
        // Example: 10 items in 2 lines of 4 gives count = min(10, 8) = 8. A null item list gives
        // 0, which hides the whole grid.
        int count = Math.min(data.getItems() == null ? 0 : data.getItems().size(), data.getLine() * data.getLineItemCount());
        box.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        LinearLayout line = null;
        for (int i = 0; i < count; i++) {
            // i starts at 0, so the first pass always creates a row before any icon is added to
            // line.
            if (i % data.getLineItemCount() == 0) {
                line = new LinearLayout(context);
                box.addView(line);
            }
            final JSONObject item = (JSONObject) JSON.toJSON(data.getItems().get(i));
            View itemV = View.inflate(context, R.layout.icon_name_item, null);
            ((FrescoImageView) itemV.findViewById(net.duohuo.core.R.id.icon)).loadView(SafeJsonUtil.getString(item, "icon"), R.color.image_def);
            ((TextView) itemV.findViewById(R.id.name)).setText(SafeJsonUtil.getString(item, "name"));
            itemV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(context, SafeJsonUtil.getString(item, "link"));
                }
            });
            line.addView(itemV, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // Keeps the last line's icons as wide as the others.
        for (int i = count % Math.max(data.getLineItemCount(), 1); i > 0 && i < data.getLineItemCount(); i++) {
            line.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
        }
    }
}
