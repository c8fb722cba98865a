/*
 * Inflates the coupon row once in the constructor, keeps the title and description views, and
 * fills them in bindView. The click handler reads getData() at tap time instead of capturing an
 * item, so a rebind or reset changes where a tap goes without a new listener.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.model.CouponItem;

/**
 * One coupon of the business circle head; a tap opens its link.
 */
public class CouponDataView extends DataView<CouponItem> {
    TextView titleV;
    TextView desV;

    public CouponDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.coupon_item, null));
        titleV = (TextView) getRootView().findViewById(net.duohuo.core.R.id.title);
        desV = (TextView) getRootView().findViewById(R.id.des);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check goes with reset: after setData(null), a tap is ignored instead of
                // throwing on getLink.
                if (getData() != null) {
                    UrlScheme.toUrl(getContext(), getData().getLink());
                }
            }
        });
    }

    @Override
    public void bindView(CouponItem item) {
        titleV.setText(item.getTitle());
        desV.setText(item.getDes());
    }

    /**
     * Drops the coupon, so a tap on the removed view does nothing.
     */
    public void reset() {
        setData(null);
    }
}
