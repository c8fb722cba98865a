/*
 * Renders the header of a circle's merchant list: cover, icon, name, description, a join button,
 * an optional icon grid, merchant info and a coupon list. bindView reads a BusinessListHeadItem
 * and decides what to show. One merchant fills a single card, several go to the
 * MerchantRecommendDataView scroller, and none hides the merchant section. Coupon rows are
 * CouponDataView instances kept in typeDataViews and reused across binds, added to or trimmed from
 * couponBoxV to match the list length. The join button requires login first, then posts a join or
 * leave request and flips the local joined flag only on success.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;
import net.duohuo.magappx.circle.business.model.CouponItem;
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.UserApi;

public class BusinessListHeadDataView extends DataView<BusinessListHeadItem>{

    /**
     * These fields are filled by BusinessListHeadDataView_ViewBinding's constructor and set back
     * to null by its unbind.
     */
    @BindView(R.id.cover_img)
    FrescoImageView coverImgV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.join)
    TextView joinV;
    @BindView(R.id.head_tag)
    FrescoImageView headTagV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.merchantTitle)
    TextView merchantTitleV;
    @BindView(R.id.bussiness_layout)
    View bussinessLayoutV;
    @BindView(R.id.cardpic)
    FrescoImageView cardPicV;
    @BindView(R.id.merchant_name)
    TextView merchantNameV;
    @BindView(R.id.merchant_group_icon)
    FrescoImageView merchantGroupIconV;
    @BindView(R.id.merchant_des)
    TextView merchantDesV;
    @BindView(R.id.merchant_phone)
    TextView merchantPhoneV;
    @BindView(R.id.merchant_address)
    TextView merchantAddressV;
    @BindView(R.id.merchant_title_layout)
    View merchantTitleLayoutV;
    @BindView(R.id.merchantHead)
    FrescoImageView merchantHeadV;
    @BindView(R.id.coupon_title_layout)
    View couponTitleLayoutV;
    @BindView(R.id.couponBox)
    LinearLayout couponBoxV;
    @BindView(R.id.pic_scroll_item)
    View picScrollItemV;

    @BindView(R.id.coupon_line)
    View couponLineV;

    @BindView(R.id.merchant_line)
    View merchantLineV;

    /**
     * The two join-button text colors, one for joined and one for not joined, are resolved from
     * resources by the binding constructor.
     */
    @BindColor(R.color.grey_light)
    int grey_light;
    @BindColor(R.color.white)
    int white;


    /**
     * Holds the coupon views in the same order as the rows in couponBoxV, so index i shows coupon
     * i of the last bound list, and bindCoupon keeps the list and the box in step.
     */
    private List<CouponDataView> typeDataViews = new ArrayList<>();
    /**
     * Child data views wrapping parts of this layout; each is created once in the constructor and
     * refilled on every bind.
     */
    GridIconDataView gridIconDataView;
    MerchantRecommendDataView merchantRecommendDataView;

    public BusinessListHeadDataView(final Context context) {
        super(context);
        // The layout is inflated without a parent, and the child data views below look up their
        // roots inside it, so inflation and setView must come before they are built.
        View view = View.inflate(context, R.layout.business_list_head_view, null);
        setView(view);

        gridIconDataView = new GridIconDataView(context, view.findViewById(R.id.icon_box));
        merchantRecommendDataView = new MerchantRecommendDataView(context, view.findViewById(R.id.pic_scroll_item));
    }

    @Override
    public void bindView(BusinessListHeadItem data) {
        // Null data leaves every view exactly as the previous bind left it.
        if (data == null) {
            return;
        }
        coverImgV.loadView(data.getCoverPic(), R.color.grey_bg);
        headV.loadView(data.getIcon(), R.color.grey_bg);
        setJoin(data);
        merchantTitleV.setText(data.getName());
        FrescoResizeUtil.loadPic(headTagV, data.getGroupIcon());
        desV.setText(data.getSimpleDes());
        // A null or empty description collapses the text view instead of leaving a blank line.
        desV.setVisibility(TextUtils.isEmpty(data.getSimpleDes()) ? View.GONE : View.VISIBLE);

        // The icon grid is shown only when naviicons is present and display equals 1, and its
        // fields are copied into the IconNavigatorScrollItem model that GridIconDataView accepts.
        if (data.getNaviicons() != null && data.getNaviicons().getDisplay() == 1) {
            IconNavigatorScrollItem iconNavigatorScrollItem = new IconNavigatorScrollItem();
            BusinessListHeadItem.NaviiconsBean naviicons = data.getNaviicons();
            iconNavigatorScrollItem.setLineItemCount(naviicons.getLineItemCount());
            iconNavigatorScrollItem.setLine(naviicons.getLine());
            iconNavigatorScrollItem.setItems(naviicons.getItems());
            gridIconDataView.setData(iconNavigatorScrollItem);
        } else {
            gridIconDataView.getRootView().setVisibility(View.GONE);
        }

        // With no merchants, the whole merchant section is hidden, and that includes the coupon
        // box.
        if (data.getBusiness() == null || data.getBusiness().size() == 0) {
            bussinessLayoutV.setVisibility(View.GONE);
            merchantTitleLayoutV.setVisibility(View.GONE);
            couponBoxV.setVisibility(View.GONE);
            picScrollItemV.setVisibility(View.GONE);
            merchantLineV.setVisibility(View.GONE);
        } else {
            merchantLineV.setVisibility(View.VISIBLE);
            // Exactly one merchant goes to the static card with its own fields, while two or more
            // go to the scroller together with its title row.
            if (data.getBusiness().size() == 1) {
                bussinessLayoutV.setVisibility(View.VISIBLE);
                picScrollItemV.setVisibility(View.GONE);
                merchantTitleLayoutV.setVisibility(View.GONE);
                BusinessListHeadItem.BusinessBean businessBean = data.getBusiness().get(0);
                bussinessLayoutV.setVisibility(View.VISIBLE);
                cardPicV.loadView(businessBean.card_pic, R.color.image_def);
                merchantNameV.setText(businessBean.getName());
                FrescoResizeUtil.loadPic(merchantGroupIconV, businessBean.group_icon);
                merchantDesV.setText(businessBean.des);
                merchantPhoneV.setText(businessBean.phone);
                merchantHeadV.loadView(businessBean.getHead(), R.color.image_def);

                // With a distance the line reads distance, a bar, then the address, for example
                // "1.2km | 5 Park Rd"; without a distance it shows the address alone.
                merchantAddressV.setText(TextUtils.isEmpty(businessBean.distance) ? businessBean.shop_address : (businessBean.distance + " | " + businessBean.shop_address));
            } else {
                bussinessLayoutV.setVisibility(View.GONE);
                picScrollItemV.setVisibility(View.VISIBLE);
                merchantTitleLayoutV.setVisibility(View.VISIBLE);
                merchantRecommendDataView.setData(data.getBusiness());
            }
        }
        // A null or empty coupon list hides the coupon title and divider and clears the coupon
        // views through bindCoupon with an empty list.
        if (data.getCouponItems() == null || data.getCouponItems().size() == 0) {
            couponTitleLayoutV.setVisibility(View.GONE);
            couponLineV.setVisibility(View.GONE);
            bindCoupon(new ArrayList<CouponItem>());
        } else {
            // couponBoxV is made visible again here because the empty-merchant branch above may
            // have hidden it during this same bind.
            couponTitleLayoutV.setVisibility(View.VISIBLE);
            couponLineV.setVisibility(View.VISIBLE);
            couponBoxV.setVisibility(View.VISIBLE);
            bindCoupon(data.getCouponItems());
        }
    }

    /**
     * The request runs only after UserApi confirms a login, and context is cast to Activity, so
     * this view must be built with an Activity context.
     */
    @OnClick(R.id.join)
    public void addClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The current joined flag picks the endpoint: a joined circle sends the cancel
                // request, and a circle not yet joined sends the attention request.
                Net request = Net.url(getData().isjoined()
                        ? "https://api.example/mag/circle/v1/show/circleCancleAttention"
                        : "https://api.example/mag/circle/v1/show/circleAttention");
                request.param("circle_id", getData().getCircleId());
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On failure nothing changes, so the button keeps its old state.
                        if (result.success()) {
                            // The event tells other listeners that membership changed, and then
                            // the local flag is flipped and the button is redrawn to match the new
                            // state.
                            Ioc.get(EventBus.class).fireEvent("circle_join_change");
                            getData().setIsjoined(!getData().isjoined());
                            setJoin(getData());
                        }
                    }
                });
            }
        });
    }

    /**
     * Button text, background and color all follow isjoined, so calling this after any flag change
     * keeps the three consistent.
     */
    private void setJoin(BusinessListHeadItem data) {
        joinV.setText(data.isjoined() ? "已加入" : "加入");
        joinV.setBackgroundResource(data.isjoined() ? R.drawable.btn_round_grey_border : R.drawable.bg_round_link);
        joinV.setTextColor(data.isjoined() ? grey_light : white);
    }

    /**
     * This is reachable only while the single-merchant card is visible, which bindView allows only
     * when the business list has exactly one entry, so get(0) is the merchant shown.
     */
    @OnClick(R.id.bussiness_layout)
    public void bussinessLayoutClick() {
        UrlSchemeProxy.userHome(context).userId(getData().getBusiness().get(0).getUserId()).go();
    }

    @OnClick(R.id.all_merchant)
    public void allMerchantClick() {
        UrlSchemeProxy.allBusiness(context).circleId(getData().circleId).go();
    }

    @OnClick(R.id.all_coupon)
    public void allCouponClick(){
        UrlSchemeProxy.allCoupon(context).circleId(getData().circleId).go();
    }

    /**
     * Reuses coupon views by position. For each item i, an existing CouponDataView at index i is
     * rebound. Otherwise a new full-width view is appended both to typeDataViews and to
     * couponBoxV, which keeps the list and the box in the same order.
     */
    private void bindCoupon(List<CouponItem> couponItems) {

        for (int i = 0; i < couponItems.size(); i++) {

            CouponItem couponItem = couponItems.get(i);
            CouponDataView couponDataView;

            if (typeDataViews.size() > i) {
                couponDataView = typeDataViews.get(i);

            } else {
                couponDataView = new CouponDataView(context);
                typeDataViews.add(couponDataView);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                couponBoxV.addView(couponDataView.getRootView(), params);
            }

            couponDataView.setData(couponItem);

        }

        // Drop coupon views left over from an earlier, longer list
        for (int i = typeDataViews.size() - 1; i > couponItems.size() - 1; i--) {
            // The loop walks from the end so that removals don't shift the indices still to visit.
            // With 3 old views and 1 coupon, i goes 2 then 1 and leaves only view 0, and an empty
            // list removes every view.
            CouponDataView view = typeDataViews.get(i);
            typeDataViews.remove(view);
            view.reset();
            couponBoxV.removeView(view.getRootView());
        }

    }
}
