/*
 * Wires a BusinessListHeadDataView to its layout. The constructor finds each required view by id,
 * fills the target's fields, attaches debounced click listeners that call the target's click
 * methods, and resolves two colors from resources. Any missing id makes the constructor throw at
 * once. unbind releases the fields and listeners and marks the binding cleared, so it may run only
 * once.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class BusinessListHeadDataView_ViewBinding<T extends BusinessListHeadDataView> implements Unbinder {
    /**
     * Non-null until unbind, which uses null to detect a repeated call.
     */
    protected T target;

    /**
     * These four fields hold the click views only so unbind can remove their listeners, and
     * all_coupon and all_merchant have no matching field on the target.
     */
    private View joinClickView;

    private View bussinessLayoutClickView;

    private View allCouponClickView;

    private View allMerchantClickView;

    @UiThread
    public BusinessListHeadDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.coverImgV = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImgV'", FrescoImageView.class);
        target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
        // join is both the joinV field and the addClick trigger, so one lookup serves both, and
        // castView checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.join, "field 'joinV' and method 'addClick'");
        target.joinV = Utils.castView(view, R.id.join, "field 'joinV'", TextView.class);
        joinClickView = view;
        // Debouncing drops a tap that arrives right after one it has just handled, so a quick
        // double tap on join posts only one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClick();
            }
        });
        target.headTagV = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTagV'", FrescoImageView.class);
        target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
        target.merchantTitleV = Utils.findRequiredViewAsType(source, R.id.merchantTitle, "field 'merchantTitleV'", TextView.class);
        // bussiness_layout is stored as a plain View and also forwards its taps to
        // bussinessLayoutClick.
        view = Utils.findRequiredView(source, R.id.bussiness_layout, "field 'bussinessLayoutV' and method 'bussinessLayoutClick'");
        target.bussinessLayoutV = view;
        bussinessLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bussinessLayoutClick();
            }
        });
        target.cardPicV = Utils.findRequiredViewAsType(source, R.id.cardpic, "field 'cardPicV'", FrescoImageView.class);
        target.merchantNameV = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'merchantNameV'", TextView.class);
        target.merchantGroupIconV = Utils.findRequiredViewAsType(source, R.id.merchant_group_icon, "field 'merchantGroupIconV'", FrescoImageView.class);
        target.merchantDesV = Utils.findRequiredViewAsType(source, R.id.merchant_des, "field 'merchantDesV'", TextView.class);
        target.merchantPhoneV = Utils.findRequiredViewAsType(source, R.id.merchant_phone, "field 'merchantPhoneV'", TextView.class);
        target.picScrollItemV = Utils.findRequiredView(source, R.id.pic_scroll_item, "field 'picScrollItemV'");
        target.merchantAddressV = Utils.findRequiredViewAsType(source, R.id.merchant_address, "field 'merchantAddressV'", TextView.class);
        target.merchantTitleLayoutV = Utils.findRequiredView(source, R.id.merchant_title_layout, "field 'merchantTitleLayoutV'");
        target.merchantHeadV = Utils.findRequiredViewAsType(source, R.id.merchantHead, "field 'merchantHeadV'", FrescoImageView.class);
        target.couponTitleLayoutV = Utils.findRequiredView(source, R.id.coupon_title_layout, "field 'couponTitleLayoutV'");
        target.couponBoxV = Utils.findRequiredViewAsType(source, R.id.couponBox, "field 'couponBoxV'", LinearLayout.class);
        target.couponLineV = Utils.findRequiredView(source, R.id.coupon_line, "field 'couponLineV'");
        target.merchantLineV = Utils.findRequiredView(source, R.id.merchant_line, "field 'merchantLineV'");
        view = Utils.findRequiredView(source, R.id.all_coupon, "method 'allCouponClick'");
        allCouponClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allCouponClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.all_merchant, "method 'allMerchantClick'");
        allMerchantClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allMerchantClick();
            }
        });
        // The colors are resolved against the source view's theme, so they follow the theme the
        // layout was inflated with, and setJoin uses grey_light and white for the join text.
        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        target.grey_light = Utils.getColor(res, theme, R.color.grey_light);
        target.white = Utils.getColor(res, theme, R.color.white);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Only the fields holding views are set to null, and the two color ints stay on the
        // target.
        target.coverImgV = null;
        target.headV = null;
        target.joinV = null;
        target.headTagV = null;
        target.desV = null;
        target.merchantTitleV = null;
        target.bussinessLayoutV = null;
        target.cardPicV = null;
        target.merchantNameV = null;
        target.merchantGroupIconV = null;
        target.merchantDesV = null;
        target.merchantPhoneV = null;
        target.picScrollItemV = null;
        target.merchantAddressV = null;
        target.merchantTitleLayoutV = null;
        target.merchantHeadV = null;
        target.couponTitleLayoutV = null;
        target.couponBoxV = null;
        target.couponLineV = null;
        target.merchantLineV = null;

        // Each listener captures target, so it is detached before the view reference is dropped.
        joinClickView.setOnClickListener(null);
        joinClickView = null;
        bussinessLayoutClickView.setOnClickListener(null);
        bussinessLayoutClickView = null;
        allCouponClickView.setOnClickListener(null);
        allCouponClickView = null;
        allMerchantClickView.setOnClickListener(null);
        allMerchantClickView = null;

        // Set last so that the check above rejects any later call.
        this.target = null;
    }
}
