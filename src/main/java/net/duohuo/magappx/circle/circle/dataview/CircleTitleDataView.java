/*
 * Builds its TextView in code instead of inflating a layout. It applies 10dp of padding on every
 * side, converted to pixels for the device, and the grey_light text color; bindView only sets the
 * text.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.Title;

/**
 * A title line above a circle list.
 */
public class CircleTitleDataView extends DataView<Title> {
    TextView titleV;

    public CircleTitleDataView(Context context) {
        super(context);
        titleV = new TextView(context);
        int padding = IUtil.dip2px(context, 10);
        titleV.setPadding(padding, padding, padding, padding);
        titleV.setTextColor(context.getResources().getColor(R.color.grey_light));
        setView(titleV);
    }

    @Override
    public void bindView(Title data) {
        titleV.setText(data.getTitle());
    }
}
