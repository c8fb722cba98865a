/*
 * Clears the pic_box container inside the root view and inflates one icon-and-name item per
 * merchant, showing the card picture rather than the head image. Each listener captures its own
 * bean, so a tap opens the user home for that merchant's userId through UrlSchemeProxy's builder.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;

/**
 * Horizontally scrolling merchant cards; a tap opens the merchant's home.
 */
public class MerchantRecommendDataView extends DataView<List<BusinessListHeadItem.BusinessBean>> {

    public MerchantRecommendDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(List<BusinessListHeadItem.BusinessBean> data) {
        LinearLayout box = (LinearLayout) getRootView().findViewById(R.id.pic_box);
        // Removing the old children first keeps a rebind from appending to the previous merchants.
        box.removeAllViews();
        for (final BusinessListHeadItem.BusinessBean bean : data) {
            View itemV = View.inflate(context, R.layout.icon_name_item, null);
            ((FrescoImageView) itemV.findViewById(net.duohuo.core.R.id.icon)).loadView(bean.card_pic, R.color.image_def);
            ((TextView) itemV.findViewById(R.id.name)).setText(bean.getName());
            itemV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlSchemeProxy.userHome(context).userId(bean.getUserId()).go();
                }
            });
            // Wrap-content sizing lets the row grow with the list, instead of splitting the width
            // as the icon grid does.
            box.addView(itemV, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
