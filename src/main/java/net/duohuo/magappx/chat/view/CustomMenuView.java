/*
 * Builds a horizontal bar of equal-width text entries from a JSON menu array. Each entry opens its
 * link through UrlScheme on tap. Each setMenu call rebuilds the bar from scratch.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.UrlScheme;

/**
 * The assistant's custom bottom menu: one equal-width entry per menu item, each opening its link.
 */
public class CustomMenuView extends LinearLayout {

    public CustomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Items are objects with "name" and "link".
     */
    public void setMenu(JSONArray menu) {
        // Clears the old entries first, so calling setMenu again replaces the menu instead of
        // adding to it.
        removeAllViews();
        // A null array leaves the bar empty.
        for (int i = 0; menu != null && i < menu.size(); i++) {
            // final lets the click listener read this item's link when tapped.
            final JSONObject item = menu.getJSONObject(i);
            TextView itemV = new TextView(getContext());
            itemV.setGravity(Gravity.CENTER);
            itemV.setText(item.getString("name"));
            itemV.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(getContext(), item.getString("link"));
                }
            });
            // Width 0 with weight 1 splits the bar evenly. Three items each get one third of the
            // width, whatever their text length.
            addView(itemV, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }
}
