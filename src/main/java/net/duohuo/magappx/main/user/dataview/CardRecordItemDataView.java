/*
 * List row for a card record. The constructor sizes the card from the screen width with a fixed
 * aspect ratio. bindView fills the name, the business text and a circular icon, and switches text
 * colours and the card picture by record type. Tapping the card opens its link after passing it
 * through API.fixUrl.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.CardRecordItem;

public class CardRecordItemDataView extends DataView<CardRecordItem> {
    @BindView(R.id.cardpic)
    FrescoImageView cardPicV;

    @BindView(R.id.cardicon)
    FrescoImageView cardiconV;

    @BindView(R.id.shopname)
    TextView shopNameV;

    @BindView(R.id.carddes)
    TextView carddesV;

    @BindColor(R.color.grey_light)
    int greyLight;

    @BindColor(R.color.white)
    int white;

    @BindColor(R.color.grey_dark)
    int greyDark;

    public CardRecordItemDataView(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.item_card_record_view, null);

        View layoutv = view.findViewById(R.id.layout);
        ViewGroup.LayoutParams layoutParams = layoutv.getLayoutParams();
        // Width is the display width minus dip2px(30). Height keeps a 600:186 ratio. Example: on a
        // 1080px display where dip2px gives 90, width is 990 and height is 990 / 600 * 186 =
        // 306.9, which truncates to 306.
        layoutParams.width = IUtil.getDisplayWidth() - IUtil.dip2px(context, 30.0F);
        layoutParams.height = (int) ((float) layoutParams.width / 600 * 186);
        layoutv.setLayoutParams(layoutParams);

        setView(view);
    }

    @Override
    public void bindView(CardRecordItem model) {

        shopNameV.setText(model.name);
        carddesV.setText(model.businessName);
        cardiconV.asCircle();
        cardiconV.loadView(model.businessIconUrl, R.color.image_def);

        // The type is compared as the string "2", so null or any other value takes the
        // non-received branch.
        boolean isReceived = "2".equals(model.type);

        // Received records get white text and a visible card picture. Other records get grey text
        // and the picture is hidden.
        carddesV.setTextColor(isReceived ? white : greyDark);
        shopNameV.setTextColor(isReceived ? white : greyLight);
        cardPicV.setVisibility(isReceived ? View.VISIBLE : View.GONE);

        // The picture is loaded only when it is shown, so hidden rows make no image request.
        if(isReceived) {
            cardPicV.loadView(model.cardPicUrl, R.color.image_def);
        }
    }

    @OnClick(R.id.layout)
    public void layoutClick() {
        // Needs bound data and a non-empty link.
        if (getData() != null && !TextUtils.isEmpty(getData().link)) {
            UrlScheme.toUrl(context, API.fixUrl(getData().link));
        }
    }
}
