/*
 * Runs a QQ account binding screen, opened under the scheme name "qqBind". It shows a progress
 * dialog, starts QQ OAuth through UMShareAPI and, when authorization returns a non-empty uid,
 * posts the access_token and openid to the bindQQ endpoint. Every outcome (auth error, cancel,
 * missing data, request error or any server result) ends in finish, whose override hides the
 * progress dialog.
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

@SchemeName("qqBind")
public class QQBindActivity extends MagBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog stays up until finish is called on one of the exit paths.
        showProgress("授权中");
        qqOauth();

    }

    public void qqOauth(){
        UMShareAPI mShareAPI = UMShareAPI.get(getActivity());
        mShareAPI.doOauthVerify(getActivity(), SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Success is judged by a non-empty uid, but only access_token and openid are sent,
                // and either may be absent from the map.
                if (data != null
                        && !TextUtils.isEmpty(data.get("uid"))) {
                    String access_token = data.get("access_token");
                    String openid = data.get("openid");
                    bindQQ(access_token, openid);
                } else {
                    showToast("QQ授权失败,请重新授权");
                    finish();
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                showToast("QQ授权失败,请重新授权");
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                // A cancelled authorization closes the screen without a message.
                finish();
            }
        });
    }

    private void bindQQ(final String accessToken, final String openId){
        Net net = Net.url("https://app.example/mag/user/v1/user/bindQQ");
        net.param("access_token", accessToken);
        net.param("openid", openId);
        // The result is not inspected, so the screen closes the same way whether the bind
        // succeeded or not.
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                QQBindActivity.this.finish();
            }

            @Override
            public void onResult(Result result) {
                QQBindActivity.this.finish();
            }
        });
    }


    @Override
    public void finish() {
        hideProgress();
        super.finish();
    }
}
