/*
 * Extends the list-head view of a merchant's home into a full page. For null data, bindView shows
 * an error view. Otherwise it draws the shared fields through the parent, then the follow state
 * and the merchant page link. Taps are routed by view id, and a follow change is written back into
 * the bound data and redrawn through notifyChange.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.main.login.UserApi;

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
        // With null data only the error view shows, and the parent's bindView is skipped, since it
        // reads its fields from data.
        errorView.setVisibility(data == null ? View.VISIBLE : View.GONE);
        layoutV.setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data == null) {
            return;
        }
        // The parent returns early when there is no shop object, but that ends only its own
        // method, so the follow state and link below are still bound.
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
     * Told apart by the id of the tapped view. The follow button follows or unfollows the merchant
     * after login.
     */
    public void onClick(View view) {
        // user_id is read from the bound data at tap time, so the handlers act on whichever
        // merchant is bound now.
        final String userId = SafeJsonUtil.getString(getData(), "user_id");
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
                // context must be an Activity here, or the cast throws.
                UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        // is_fans is read after login, so the request matches the state at that
                        // moment. A failed request changes nothing and shows no message.
                        final boolean fans = SafeJsonUtil.getBoolean(getData(), "is_fans");
                        Net.url(fans ? API.User.fansRemove : API.User.fansAdd).param("user_id", userId).post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    getData().put("is_fans", !fans);
                                    notifyChange();
                                }
                            }
                        });
                    }
                });
                break;
            case R.id.consultation:
                // Here consultation opens the merchant's user home, not a chat.
                UrlSchemeProxy.userHome(context).userId(userId).go();
                break;
        }
    }
}
