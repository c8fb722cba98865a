/*
 * Binds a JSON object to a purchase panel: the price and VIP texts are copied from it, four
 * buttons are shown or hidden by their link keys, and the box around the two VIP buttons follows
 * them. Clicks read the object back through getData and pass the link stored under the button's
 * key to UrlScheme. show also reads getData, not bindView's argument, so it relies on the stored
 * data being the object being bound.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * The purchase panel of paid content: buy it, try it, or open or use a VIP membership. Each
 * button shows only when its link ("buy_link", "try_link", "vip_link", "vip_play_link") is set.
 */
public class PurchaseDataView extends DataView<JSONObject> {
    @BindView(R.id.vip_box)
    View vipBoxV;
    @BindView(R.id.vip_toast_text)
    TextView vipToastTextV;
    @BindView(R.id.vip_play)
    TextView vipPlayV;
    @BindView(R.id.try_see)
    TextView trySeeV;
    @BindView(R.id.vip_opening)
    TextView vipOpeningV;
    @BindView(R.id.purchase)
    TextView purchaseV;

    /**
     * Inflated with no parent, so the layout's root parameters are not applied until a caller adds
     * the view to a container.
     */
    public PurchaseDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_purchase, null));
    }

    @Override
    public void bindView(JSONObject data) {
        purchaseV.setText(SafeJsonUtil.getString(data, "price_text"));
        vipToastTextV.setText(SafeJsonUtil.getString(data, "vip_text"));
        show(purchaseV, "buy_link");
        show(trySeeV, "try_link");
        show(vipOpeningV, "vip_link");
        show(vipPlayV, "vip_play_link");
        // Must follow the show calls, because it reads the visibility they just set. With vip_link
        // empty and vip_play_link set, vip_opening is gone, vip_play is visible and the box stays
        // visible.
        vipBoxV.setVisibility(vipOpeningV.getVisibility() == View.VISIBLE || vipPlayV.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * A missing or empty string under key hides the view; any other string shows it.
     */
    void show(View view, String key) {
        view.setVisibility(TextUtils.isEmpty(SafeJsonUtil.getString(getData(), key)) ? View.GONE : View.VISIBLE);
    }

    void open(String key) {
        UrlScheme.toUrl(context, SafeJsonUtil.getString(getData(), key));
    }

    /**
     * The box and the vip_opening button both open vip_link; the vip_play button has its own
     * handler for vip_play_link.
     */
    @OnClick(R.id.vip_box)
    public void vipBoxClick() {
        open("vip_link");
    }

    @OnClick(R.id.vip_play)
    public void vipPlayClick() {
        open("vip_play_link");
    }

    @OnClick(R.id.try_see)
    public void trySeeClick() {
        open("try_link");
    }

    @OnClick(R.id.vip_opening)
    public void vipOpeningClcik() {
        open("vip_link");
    }

    @OnClick(R.id.purchase)
    public void purchaseClick() {
        open("buy_link");
    }
}
