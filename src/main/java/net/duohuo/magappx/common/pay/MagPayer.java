/*
 * Pays an order in two ways. A wallet payment posts to orderPay, and the server's answer ends the
 * payment. Any other pay type posts to orderCreate and passes the returned data to ThirdPartyPay,
 * which reports back with a boolean. Every outcome reaches the PayCallBack: onWalletSuccess,
 * onSuccess, or onFail with the server code, or -1 for a local or network failure.
 */
package net.duohuo.magappx.common.pay;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.API;

/**
 * Pays an order from the wallet (balance) through the server, or through WeChat Pay or Alipay
 * once the server has created the payment.
 */
public class MagPayer {
    public static final String WALLET = "wallet";
    public static final String WXPAY = "wxpay";
    public static final String ALIPAY = "alipay";

    Activity activity;
    PayInfo info;

    public MagPayer(Activity activity, PayInfo info) {
        this.activity = activity;
        this.info = info;
    }

    public void pay(final String payType, final PayCallBack callBack) {
        // The endpoint depends on the pay type: "wallet" pays from the balance at once, while
        // "wxpay" and "alipay" only create the payment here.
        Net net = Net.url(WALLET.equals(payType) ? API.Common.orderPay : API.Common.orderCreate);
        net.param("order_num", info.order_num);
        net.param("pay_type", payType);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    // On a server failure the code is read from the response JSON's "code" field,
                    // and the server message is passed along.
                    callBack.onFail(SafeJsonUtil.getInteger(result.json(), "code"), result.msg());
                } else if (WALLET.equals(payType)) {
                    callBack.onWalletSuccess();
                } else {
                    ThirdPartyPay.pay(activity, payType, result.getData(), new ThirdPartyPay.Callback() {
                        @Override
                        public void onPayResult(boolean paid) {
                            if (paid) {
                                callBack.onSuccess();
                            } else {
                                // -1 marks failures found on the device, such as a payment the
                                // user left unfinished, as opposed to server codes.
                                callBack.onFail(-1, "支付未完成");
                            }
                        }
                    });
                }
            }

            @Override
            public void onError() {
                super.onError();
                callBack.onFail(-1, "网络异常");
            }
        });
    }

    /**
     * Caller-side result handler; walletPaid lets onSuccess tell a balance payment apart from a
     * third-party one.
     */
    public static abstract class PayCallBack {
        private boolean walletPaid;

        public abstract void onSuccess();

        public abstract void onFail(int code, String message);

        /**
         * A balance payment marks itself and then ends as a success.
         */
        public void onWalletSuccess() {
            // The flag is set before onSuccess runs, so isWalletPaid already returns true inside
            // onSuccess.
            walletPaid = true;
            onSuccess();
        }

        public boolean isWalletPaid() {
            return walletPaid;
        }
    }
}
