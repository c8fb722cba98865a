/*
 * Merchant card for a MerchantUserBean. When the bean has a merchant user id, bindView reveals the
 * layout and fills its images and text. Tapping the layout opens that user's home page when the
 * bean allows it.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.MerchantUserBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class BusinessCardDataView extends DataView<MerchantUserBean> {

    @BindView(R.id.bussiness_layout)
    View  bussinessLayoutV;

    @BindView(R.id.cardpic)
    FrescoImageView cardPicV;
    
    @BindView(R.id.merchant_group_icon)
    FrescoImageView merchantGroupIconV;
    
    @BindView(R.id.merchant_name)
    TextView merchantNameV;

    @BindView(R.id.merchant_des)
    TextView merchantDesV;

    @BindView(R.id.merchant_phone)
    TextView merchantPhoneV;

    @BindView(R.id.merchant_address)
    TextView merchantAddressV;

    @BindView(R.id.merchantHead)
    FrescoImageView merchantHeadV;


    public BusinessCardDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.business_card_view, null));
    }

    @Override
    public void bindView(MerchantUserBean model) {
        // An empty merchant user id leaves every view untouched, including the layout's
        // visibility.
        if(!TextUtils.isEmpty(model.getMerchantUserId())){
            bussinessLayoutV.setVisibility(View.VISIBLE);
            // Both FrescoImageView loads pass R.color.image_def with the url. The group icon is
            // loaded through FrescoResizeUtil instead.
            cardPicV.loadView(model.getCardPic(), R.color.image_def);

            merchantNameV.setText(model.getMerchantName());
            FrescoResizeUtil.loadPic(merchantGroupIconV, model.getGroupIcon());
            merchantDesV.setText(model.getDes());
            merchantPhoneV.setText(model.getPhone());
            merchantHeadV.loadView(model.getMerchantHead(), R.color.image_def);
            merchantAddressV.setText(model.getShopAddress());
        }


    }

    @OnClick(R.id.bussiness_layout)
    public void bussinessLayoutClick() {
        // Taps before any data is bound do nothing.
        if(getData() == null){
            return;
        }
        // Any other value, such as 0, ignores the tap.
        if (getData().getOpenBusinessHomePage() == 1) {  // 1 表示允许跳转主页
            UrlSchemeProxy.userHome(context).userId(getData().getMerchantUserId()).go();
        }

    }
}
