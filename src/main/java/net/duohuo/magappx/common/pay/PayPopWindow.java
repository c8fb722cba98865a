/*
 * Bottom payment sheet for one order. The constructor inflates a full-screen layout, binds its
 * views, shows the amount and preselects the wallet. payTypeChange keeps exactly one of the three
 * options selected and sets payType. toPay switches the flipper to its paying page and starts
 * MagPayer. Success dismisses the sheet and forwards to the caller's callback. Failure returns to
 * the first page, toasts the message and forwards the failure.
 */
package net.duohuo.magappx.common.pay;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

/**
 * Payment sheet of an order: pick the balance, WeChat Pay or Alipay, then pay. While paying the
 * flipper shows its second page.
 */
public class PayPopWindow extends PopupWindow {
    @BindView(net.duohuo.core.R.id.title)
    TextView title;
    @BindView(R.id.box)
    LinearLayout box;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;

    Activity activity;
    MagPayer payer;
    MagPayer.PayCallBack payCallBack;
    /**
     * The default matches the wallet row that the constructor marks as selected.
     */
    String payType = MagPayer.WALLET;

    public PayPopWindow(Activity activity, PayInfo info) {
        super(LayoutInflater.from(activity).inflate(R.layout.pay_pop_window, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        this.activity = activity;
        payer = new MagPayer(activity, info);
        setFocusable(true);
        // A transparent background drawable lets the sheet draw over the activity.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // info.money is shown as given, so "12.5" reads as "支付 12.5元".
        title.setText("支付 " + info.money + "元");
        getContentView().findViewById(R.id.mag_wallet).setSelected(true);
    }

    public void setPayCallBack(MagPayer.PayCallBack payCallBack) {
        this.payCallBack = payCallBack;
    }

    public void show(Activity activity) {
        // Anchored to the decor view with BOTTOM gravity and no offset.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void payTypeChange(View v) {
        // Only the tapped id ends up selected; the other two are cleared.
        for (int id : new int[]{R.id.mag_wallet, R.id.wxpay, R.id.alipay}) {
            getContentView().findViewById(id).setSelected(id == v.getId());
        }
        // Any id other than wxpay or alipay falls back to the wallet.
        payType = v.getId() == R.id.wxpay ? MagPayer.WXPAY : v.getId() == R.id.alipay ? MagPayer.ALIPAY : MagPayer.WALLET;
    }

    public void toPay() {
        // Child 1 is the paying page, so a second tap while a payment runs is ignored.
        if (viewFlipper.getDisplayedChild() == 1) {
            return;
        }
        viewFlipper.setDisplayedChild(1);
        payer.pay(payType, new MagPayer.PayCallBack() {
            @Override
            public void onSuccess() {
                dismiss();
                if (payCallBack != null) payCallBack.onSuccess();
            }

            @Override
            public void onWalletSuccess() {
                // Forwarding to the outer onWalletSuccess sets the outer callback's wallet flag;
                // unless the caller overrides it, the outer onSuccess also runs.
                dismiss();
                if (payCallBack != null) payCallBack.onWalletSuccess();
            }

            @Override
            public void onFail(int code, String message) {
                // Going back to page 0 re-enables toPay so the user can retry.
                viewFlipper.setDisplayedChild(0);
                Ioc.get(IDialog.class).showToastShort(activity, message);
                // payCallBack may be null, so failures are still shown by the toast even when no
                // callback is set.
                if (payCallBack != null) payCallBack.onFail(code, message);
            }
        });
    }

    public void onClose() {
        dismiss();
    }
}
