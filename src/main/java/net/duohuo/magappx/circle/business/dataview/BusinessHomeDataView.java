package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;

/**
 * The merchant's home of BusinessHomePageListDataView in a whole page, in the view it is given:
 * also the merchant's own page below, its shop circle, a follow button and a consultation.
 */
public class BusinessHomeDataView extends BusinessHomePageListDataView {
    ViewGroup layoutV;
    MagBizWebView bottomWebView;
    View bottomView;
    View shopCircle;
    TextView attentionTextV;
    ImageView attentionImg;
    View scrollView;
    ViewGroup errorView;

    public BusinessHomeDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(JSONObject data) {
        errorView.setVisibility(data == null ? View.VISIBLE : View.GONE);
        layoutV.setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data == null) {
            return;
        }
        super.bindView(data);
        boolean fans = SafeJsonUtil.getBoolean(data, "is_fans");
        attentionTextV.setText(fans ? "已关注" : "关注");
        attentionImg.setSelected(fans);
        String link = SafeJsonUtil.getString(data, "link");
        bottomView.setVisibility(TextUtils.isEmpty(link) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(link)) {
            bottomWebView.loadUrl(link);
        }
    }

    /**
     * Told apart by the id of the tapped view.
     */
    public void onClick(View view) {
        String userId = SafeJsonUtil.getString(getData(), "user_id");
        switch (view.getId()) {
            case R.id.shop_circle:
                UrlSchemeProxy.business_circle(context).userId(userId).go();
                break;
            case R.id.photo_layout:
                photoClick();
                break;
            case R.id.phone_layout:
                callClick();
                break;
            case R.id.address_layout:
                addressClick();
                break;
            case R.id.guanzhu_layout:
            case R.id.consultation:
                UrlSchemeProxy.userHome(context).userId(userId).go();
                break;
        }
    }
}
