/*
 * Fills one merchant list row from an AllMerchantBean: a rounded avatar, the name, an optional
 * description, a row of colored tag chips, the address, a like count and an optional distance.
 * bindView can run many times on the same view, so each call rebuilds the tag row and resets the
 * visibility of every optional view. A tap on the row opens the merchant's business home through
 * UrlSchemeProxy, but only when the bound bean carries that target.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.view.FlowLayout;

public class AllMerchantDataView extends DataView<AllMerchantBean> {
    @BindView(R.id.businessHead)
    FrescoImageView businessHeadV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.topic_flow_layout)
    FlowLayout topicFlowLayoutV;
    @BindView(R.id.address)
    TextView addressV;
    @BindView(R.id.distance)
    TextView distanceV;
    @BindView(R.id.like)
    TextView likeV;

    @BindColor(R.color.pink)
    int pink;
    @BindColor(R.color.green)
    int green;
    @BindColor(R.color.cyan)
    int cyan;
    @BindColor(R.color.violet_stop_car)
    int violet_stop_car;
    /**
     * Drawable ids paired by index with tagTextColors; bindView only reads index 0, the pink
     * border with the pink text, as the look for a tag that has no color of its own.
     */
    int[] tagBorders = {R.drawable.btn_round_pink_border, R.drawable.bg_round_green_border, R.drawable.btn_round_cyan_border, R.drawable.btn_round_purple_border};
    int[] tagTextColors;

    public AllMerchantDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.all_merchant_layout, null));
        // The array copies the int values the color fields hold at this moment, after setView;
        // later changes to those fields do not reach it.
        tagTextColors = new int[]{pink, green, cyan, violet_stop_car};
    }

    @Override
    public void bindView(AllMerchantBean source) {
        businessHeadV.loadView(source.getHead(), R.color.image_def);
        businessHeadV.asCircle(IUtil.dip2px(context, 5));
        titleV.setText(source.getName());
        // A null or empty description sets the view to GONE so it takes no space; a later bind
        // with text makes it visible again.
        if (!TextUtils.isEmpty(source.getDes())) {
            desV.setVisibility(View.VISIBLE);
            desV.setText(source.getDes());
        } else {
            desV.setVisibility(View.GONE);
        }
        // Chips from the previous bind are dropped first; without this a reused row would show the
        // old bean's tags ahead of the new ones.
        topicFlowLayoutV.removeAllViews();
        if (source.getTags() != null && source.getTags().size() > 0) {
            for (int i = 0; i < source.getTags().size(); i++) {
                TextView topicV = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, null);
                final AllMerchantBean.Tags tags = source.getTags().get(i);
                topicV.setText(tags.getName());
                // mutate() gives this chip its own drawable state, so setting the stroke does not
                // recolor other chips that share the background from the same layout.
                GradientDrawable gd = (GradientDrawable) topicV.getBackground().mutate();
                if (!TextUtils.isEmpty(tags.getColor())) {
                    // One color string drives both the 2px border and the text; Color.parseColor
                    // accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException on anything it cannot parse, which ends the whole
                    // bind.
                    gd.setStroke(2, Color.parseColor(tags.getColor()));
                    topicV.setTextColor(Color.parseColor(tags.getColor()));
                } else {
                    // With no color, the background is replaced by the pink border drawable,
                    // discarding the mutated one, and the text turns pink.
                    topicV.setBackgroundResource(tagBorders[0]);
                    topicV.setTextColor(tagTextColors[0]);
                }
                topicFlowLayoutV.addView(topicV);
            }
        }
        addressV.setText(source.getShopAddress());
        // The click count is joined directly to the label, so a count of 12 shows "12喜欢".
        likeV.setText(source.getClick() + "喜欢");
        distanceV.setText(source.getDistance());
        // Distance is hidden when null or empty, so a bean without it leaves no gap in the row.
        distanceV.setVisibility(TextUtils.isEmpty(source.getDistance()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.merchantLayout)
    public void merchantLayoutClick() {
        // Without an openBusinessHome value the tap does nothing; the user id and that value both
        // come from the bound bean.
        if (getData().getOpenBusinessHome() != null) {
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).openBusinessHome(getData().getOpenBusinessHome()).go();
        }

    }
}
