/*
 * Opens under the scheme name wxBind, shows a progress message and runs WeChat authorization
 * through the UMeng share SDK. It then posts the access token and openid it gets back to a bind
 * endpoint. Every outcome ends in finish(): cancel, an SDK error, a result without uid, and both
 * the error and result branches of the network reply. The overridden finish() hides the progress
 * first.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("wxBind")
public class WxBindActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress("授权中");
        wxOauth();
    }

    public void wxOauth(){
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                // Success is judged by uid, yet only access_token and openid are sent on; a null
                // map or empty uid counts as failure.
                if (map != null && !TextUtils.isEmpty(map.get("uid"))) {
                    String accessToken = map.get("access_token");
                    String openId = map.get("openid");
                    bindWx(accessToken,openId);
                } else {
                    showToast("微信授权失败,请重新授权");
                    finish();
                }

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                showToast("微信授权失败,请重新授权");
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                finish();
            }
        });
    }

    private void bindWx(final String accessToken, final String openId){
        Net net = Net.url("https://app.example/mag/user/v1/user/bindWx");
        net.param("access_token", accessToken);
        net.param("openid", openId);
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                finish();
            }

            // The reply is not inspected, so success and a failed bind both just close the screen.
            @Override
            public void onResult(Result obj) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        hideProgress();
        super.finish();
    }
}
