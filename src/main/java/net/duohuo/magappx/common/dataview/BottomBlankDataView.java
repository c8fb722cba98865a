package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;

/**
 * Blank below a component, sized like the top one.
 */
public class BottomBlankDataView extends TopBlankDataView {

    public BottomBlankDataView(Context context, View view) {
        super(context, view);
    }
}
