/*
 * Loads one merchant's home by the userId extra into the JSON object data and draws the whole
 * screen from it in bind(). The content stays hidden until the first successful load. After that,
 * follow() and lickClick() change data and call bind() again, so data is the single state the
 * screen is redrawn from. Taps are routed by view id in onClick, where following first waits for a
 * login through UserApi.afterLogin.
 */
package net.duohuo.magappx.circle.business;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A merchant's home: cover, name, likes, opening hours, coupons, photos, phone, address, tags, a
 * follow button and the merchant's own page below.
 */
@SchemeName("userBussinessHome")
public class BusinessHomepageActivity extends MagBaseActivity {
    ViewGroup layoutV;
    MagBizWebView bottomWebView;
    FrescoImageView picV;
    TextView storeName;
    FrescoImageView leavPic;
    ImageView likePic;
    TextView clickCount;
    TextView shopTime;
    LinearLayout youhuiView;
    LinearLayout youhuiCardView;
    LinearLayout pivView;
    TextView phoneTextView;
    TextView titleText;
    TextView contentV;
    TextView shopCount;
    View bottomView;
    View shopCircle;
    TextView attentionTextV;
    ImageView attentionImg;
    FlowLayout topicFlowLayoutV;

    @Extra
    String userId;

    /**
     * Server response for the merchant. It is null until the first successful load, then edited in
     * place by follow() and lickClick().
     */
    JSONObject data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_homepage);
        setTitle("商家主页");
        // Hidden so no empty fields show before the data arrives; a failed request leaves it
        // hidden.
        layoutV.setVisibility(View.GONE);
        Net.url(API.Business.businessHomePage).param("user_id", userId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    data = result.getData();
                    bind();
                }
            }
        });
    }

    /**
     * Redraws every field from data and may run many times. Each container is therefore emptied
     * before it is refilled; otherwise tags, coupons and photos would pile up on each rebind.
     */
    void bind() {
        layoutV.setVisibility(View.VISIBLE);
        picV.loadView(SafeJsonUtil.getString(data, "cover_pic"), R.color.image_def);
        storeName.setText(SafeJsonUtil.getString(data, "name"));
        leavPic.loadView(SafeJsonUtil.getString(data, "group_icon"), R.color.transparent);
        // Appending an empty string turns the count into text; setText with a bare int would be
        // taken as a string resource id.
        clickCount.setText(SafeJsonUtil.getInteger(data, "click") + "");
        likePic.setSelected(SafeJsonUtil.getBoolean(data, "is_like"));
        shopTime.setText(SafeJsonUtil.getString(data, "shop_time"));
        phoneTextView.setText(SafeJsonUtil.getString(data, "phone"));
        titleText.setText(SafeJsonUtil.getString(data, "title"));
        contentV.setText(SafeJsonUtil.getString(data, "des"));
        // For a shop_count of 3 this shows 共3家门店.
        shopCount.setText("共" + SafeJsonUtil.getInteger(data, "shop_count") + "家门店");
        boolean fans = SafeJsonUtil.getBoolean(data, "is_fans");
        attentionTextV.setText(fans ? "已关注" : "关注");
        attentionImg.setSelected(fans);
        topicFlowLayoutV.removeAllViews();
        JSONArray tags = SafeJsonUtil.getJSONArray(data, "tags");
        for (int i = 0; i < tags.size(); i++) {
            TextView tagV = (TextView) LayoutInflater.from(this).inflate(R.layout.text_merchant, null);
            tagV.setText(SafeJsonUtil.getString(tags.getJSONObject(i), "name"));
            topicFlowLayoutV.addView(tagV);
        }
        JSONArray coupons = SafeJsonUtil.getJSONArray(data, "coupons");
        // The coupon block shows only when at least one coupon exists.
        youhuiView.setVisibility(coupons.size() > 0 ? View.VISIBLE : View.GONE);
        youhuiCardView.removeAllViews();
        for (int i = 0; i < coupons.size(); i++) {
            TextView couponV = (TextView) LayoutInflater.from(this).inflate(R.layout.text_merchant, null);
            couponV.setText(SafeJsonUtil.getString(coupons.getJSONObject(i), "title"));
            youhuiCardView.addView(couponV);
        }
        pivView.removeAllViews();
        JSONArray pics = SafeJsonUtil.getJSONArray(data, "pics");
        for (int i = 0; i < pics.size(); i++) {
            FrescoImageView photoV = new FrescoImageView(this);
            photoV.loadView(pics.getString(i), R.color.image_def);
            // Each photo is a square of 80 dp converted to pixels for this screen.
            int size = IUtil.dip2px(this, 80);
            pivView.addView(photoV, new LinearLayout.LayoutParams(size, size));
        }
        String link = SafeJsonUtil.getString(data, "link");
        // With no link, the bottom area is hidden and the web view loads nothing.
        bottomView.setVisibility(TextUtils.isEmpty(link) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(link)) {
            bottomWebView.loadUrl(link);
        }
    }

    /**
     * Opens the cover picture alone in the photo pager, starting at index 0.
     */
    public void clickPic() {
        Intent intent = new Intent(this, PhotoPagerActivity.class);
        intent.putExtra("pics", new String[]{SafeJsonUtil.getString(data, "cover_pic")});
        intent.putExtra("index", 0);
        startActivity(intent);
    }

    /**
     * The shop circle, the photos, the phone, the address, the follow button and the consultation
     * share this handler and are told apart by id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_circle:
                UrlSchemeProxy.business_circle(this).userId(userId).go();
                break;
            case R.id.photo_layout:
                UrlSchemeProxy.photoActivity(this).title(SafeJsonUtil.getString(data, "name")).userId(userId).go();
                break;
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            case R.id.phone_layout:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SafeJsonUtil.getString(data, "phone"))));
                break;
            case R.id.address_layout:
                UrlSchemeProxy.storeActivity(this).userId(userId).go();
                break;
            case R.id.guanzhu_layout:
                // The follow request needs a logged-in user, so follow() runs only once login
                // succeeds.
                UserApi.afterLogin(this, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        follow();
                    }
                });
                break;
            case R.id.consultation:
                // Opens a chat with the merchant, passing its userId and name.
                UrlSchemeProxy.Chat chat = UrlSchemeProxy.chat(this);
                chat.data("id", userId);
                chat.data("name", SafeJsonUtil.getString(data, "name"));
                chat.go();
                break;
        }
    }

    /**
     * Sends an unfollow when data says the user already follows, and a follow otherwise. fans is
     * read before the request, so the flip on success is relative to the state at send time. On
     * failure, data is unchanged and the server message is shown.
     */
    void follow() {
        final boolean fans = SafeJsonUtil.getBoolean(data, "is_fans");
        Net.url(fans ? API.User.fansRemove : API.User.fansAdd).param("user_id", userId).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    data.put("is_fans", !fans);
                    bind();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    /**
     * Likes or unlikes the merchant on this screen.
     */
    public void lickClick() {
        // Only data is changed and redrawn; no request is sent. For click 5 with is_like false,
        // like becomes true and click becomes 6; tapping again brings it back to 5.
        boolean like = !SafeJsonUtil.getBoolean(data, "is_like");
        data.put("is_like", like);
        data.put("click", SafeJsonUtil.getInteger(data, "click") + (like ? 1 : -1));
        bind();
    }

    /**
     * Opens all coupons of this merchant through the allCoupon scheme.
     */
    public void YouhuiClick() {
        UrlSchemeProxy.allCoupon(this).userId(userId).go();
    }
}
