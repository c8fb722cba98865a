/*
 * Draws a merchant's home from a JSON object into the given view. bindView fills the shop header
 * fields and, when a shop object exists, its takeaway block. The click handlers read the bound
 * data through getData() when tapped and open other screens; lickClick edits that data and redraws
 * through notifyChange.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * A merchant's home as a list head, in the view it is given: the shop, its takeaway block with
 * score and prices, and links to its photos, phone, address, coupons and order page.
 */
public class BusinessHomePageListDataView extends DataView<JSONObject> {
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
    FlowLayout topicFlowLayoutV;
    View bgView;
    View paddingView;
    View businessShopV;
    FrescoImageView shopImg;
    TextView shopName;
    TextView scoreV;
    TextView startingPrice;
    TextView distributionPrice;
    View discountView;
    ViewGroup shopView;
    /**
     * Score stars; the first score of them are shown selected.
     */
    ImageView[] scoreImgs;
    /**
     * 0 is coupon, 1 is promotion, 2 is pay.
     */
    TextView[] labels;

    public BusinessHomePageListDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(JSONObject data) {
        picV.loadView(SafeJsonUtil.getString(data, "cover_pic"), R.color.image_def);
        storeName.setText(SafeJsonUtil.getString(data, "name"));
        leavPic.loadView(SafeJsonUtil.getString(data, "group_icon"), R.color.transparent);
        // Concatenating with an empty string keeps setText from treating the count as a resource
        // id.
        clickCount.setText(SafeJsonUtil.getInteger(data, "click") + "");
        likePic.setSelected(SafeJsonUtil.getBoolean(data, "is_like"));
        shopTime.setText(SafeJsonUtil.getString(data, "shop_time"));
        phoneTextView.setText(SafeJsonUtil.getString(data, "phone"));
        titleText.setText(SafeJsonUtil.getString(data, "title"));
        contentV.setText(SafeJsonUtil.getString(data, "des"));
        shopCount.setText("共" + SafeJsonUtil.getInteger(data, "shop_count") + "家门店");
        JSONObject shop = SafeJsonUtil.getJSONObject(data, "shop");
        // Without a shop object, the takeaway block is hidden and nothing after this is bound.
        shopView.setVisibility(shop == null ? View.GONE : View.VISIBLE);
        if (shop == null) {
            return;
        }
        shopImg.loadView(SafeJsonUtil.getString(shop, "pic"), R.color.image_def);
        shopName.setText(SafeJsonUtil.getString(shop, "name"));
        int score = SafeJsonUtil.getInteger(shop, "score");
        scoreV.setText(score + "分");
        // With score 3 and five star images, stars 0 to 2 are selected and 3 and 4 are not; a
        // score above the image count selects them all.
        for (int i = 0; i < scoreImgs.length; i++) {
            scoreImgs[i].setSelected(i < score);
        }
        startingPrice.setText("起送¥" + SafeJsonUtil.getString(shop, "starting_price"));
        distributionPrice.setText("配送¥" + SafeJsonUtil.getString(shop, "distribution_price"));
        // keys lines up with labels by index, so labels may hold at most three views, or keys[i]
        // goes out of range.
        String[] keys = {"coupon", "promotion", "pay"};
        boolean discount = false;
        for (int i = 0; i < labels.length; i++) {
            String label = SafeJsonUtil.getString(shop, keys[i]);
            labels[i].setText(label);
            labels[i].setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
            // discount ends true when any label has text. For example, a coupon text with empty
            // promotion and pay shows only the first label and keeps discountView visible.
            discount |= !TextUtils.isEmpty(label);
        }
        discountView.setVisibility(discount ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens only the cover picture in the photo pager, at index 0.
     */
    public void clickPic() {
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        intent.putExtra("pics", new String[]{SafeJsonUtil.getString(getData(), "cover_pic")});
        intent.putExtra("index", 0);
        context.startActivity(intent);
    }

    public void orderClick() {
        // The link is looked up under the key shop.link in the bound data and opened through
        // UrlScheme.
        UrlScheme.toUrl(context, SafeJsonUtil.getString(getData(), "shop.link"));
    }

    /**
     * Likes or unlikes the merchant in this view.
     */
    public void lickClick() {
        // No request is sent; only the bound data changes. For click 10 with is_like false,
        // is_like becomes true and click becomes 11.
        boolean like = !SafeJsonUtil.getBoolean(getData(), "is_like");
        getData().put("is_like", like);
        getData().put("click", SafeJsonUtil.getInteger(getData(), "click") + (like ? 1 : -1));
        notifyChange();
    }

    /**
     * Coupons, photos and address each pass the merchant's user_id from the bound data to their
     * scheme.
     */
    public void YouhuiClick() {
        UrlSchemeProxy.allCoupon(context).userId(SafeJsonUtil.getString(getData(), "user_id")).go();
    }

    public void photoClick() {
        UrlSchemeProxy.photoActivity(context).title(SafeJsonUtil.getString(getData(), "name")).userId(SafeJsonUtil.getString(getData(), "user_id")).go();
    }

    public void callClick() {
        // ACTION_DIAL only fills in the number in the dialer; the user still places the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SafeJsonUtil.getString(getData(), "phone"))));
    }

    public void addressClick() {
        UrlSchemeProxy.storeActivity(context).userId(SafeJsonUtil.getString(getData(), "user_id")).go();
    }
}
