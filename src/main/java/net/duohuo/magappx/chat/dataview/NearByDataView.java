package net.duohuo.magappx.chat.dataview;

import android.content.Context;

/**
 * The member-list row: the same user row as the nearby list.
 */
public class NearByDataView extends NearPeopleDataView {

    public NearByDataView(Context context) {
        super(context);
    }
}
