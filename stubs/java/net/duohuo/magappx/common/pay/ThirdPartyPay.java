package net.duohuo.magappx.common.pay;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for the WeChat Pay and Alipay SDKs (billing services, not part of this build): every
 * third-party payment answers unpaid.
 */
public class ThirdPartyPay {

    public interface Callback {
        void onPayResult(boolean paid);
    }

    public static void pay(Activity activity, String payType, JSONObject order, Callback callback) {
        callback.onPayResult(false);
    }
}
