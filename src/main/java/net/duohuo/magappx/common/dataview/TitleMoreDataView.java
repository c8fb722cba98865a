/*
 * Wraps a given title row instead of inflating one. The constructor finds the title and more views
 * and sets the more click once, and each bind updates text and visibility. The click reads getData
 * when tapped, so it follows the latest bound item.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

/**
 * Title line of a component (title and more) inside the given box; the box hides when neither
 * shows.
 */
public class TitleMoreDataView extends DataView<TitleMoreItem> {
    TextView titleV;
    View moreV;

    public TitleMoreDataView(Context context, View view) {
        super(context, view);
        // The given view must contain both ids; a missing more view makes setOnClickListener fail
        // here.
        titleV = (TextView) view.findViewById(net.duohuo.core.R.id.title);
        moreV = view.findViewById(R.id.more);
        moreV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no data yet or an empty moreLink, the tap does nothing.
                if (getData() != null && !TextUtils.isEmpty(getData().moreLink)) {
                    UrlScheme.toUrl(getContext(), getData().moreLink);
                }
            }
        });
    }

    @Override
    public void bindView(TitleMoreItem data) {
        getRootView().setVisibility(data.titleShow || data.moreShow ? View.VISIBLE : View.GONE);
        titleV.setText(data.title);
        // A hidden title is INVISIBLE, not GONE, so it keeps its space and the more view stays in
        // place; when neither flag is set, the root is already hidden.
        titleV.setVisibility(data.titleShow ? View.VISIBLE : View.INVISIBLE);
        moreV.setVisibility(data.moreShow ? View.VISIBLE : View.GONE);
    }
}
