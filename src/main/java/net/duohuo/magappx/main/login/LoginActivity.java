/*
 * Signs a user in with an account and password, or through QQ or WeChat authorization, and links
 * on to phone login, password reset and the agreement pages. When a WeChat app id is configured,
 * the WeChat-first layout is shown in place of the account form. A successful reply is stored
 * through UserApi.loginSuccess and then "loginSuccess" is fired on the bus. This screen's own
 * listener for that event closes it, and onDestroy removes the listener. An account that has no
 * phone yet goes to RegisterPhoneActivity in bind mode. A QQ or WeChat account that belongs to no
 * user goes to LoginAndBindActivity.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.player.aliyunplayer.widget.AliyunVideoView;
import com.nineoldandroids.view.ViewHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.DhCheckBox;

/**
 * Account and password login, with QQ/WeChat sign-in and the way to phone login. Every login ends
 * in "loginSuccess", which also closes this screen.
 */
@SchemeName("login")
public class LoginActivity extends MagBaseActivity {

    EditText nameV;
    ImageView nameClearV;
    EditText passwordV;
    ImageView passwordShowOrHide;
    View loginV;
    ImageView loginIcon;
    TextView loginText;
    View qqLoginV;
    View wxLoginV;
    TextView phoneLoginV;
    TextView forgetV;
    View nameLineV;
    View pswdlineV;
    View accoutLayout;
    View weixinlayout;
    View weixinLoginV;
    /**
     * dhCheckBox is the account form's agreement box and dhCheckBoxWxFirst is the WeChat-first
     * form's; agreed() picks between them by which layout is visible.
     */
    DhCheckBox dhCheckBox;
    DhCheckBox dhCheckBoxWxFirst;
    ImageView imagebg;
    AliyunVideoView videoView;

    /**
     * This screen never reads accountType; it only passes it on to phone login and to phone
     * binding.
     */
    @Extra
    String accountType;

    @Inject
    EventBus bus;

    /**
     * Wraps loginIcon; while it is loading, onLogin ignores taps, and both callbacks of the login
     * request stop it again.
     */
    LoadingIcon loadingIcon;

    /**
     * True while the password is masked; setPasswordShowOrHide reads it and then flips it.
     */
    boolean isPswd = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        setTitle("登录");
        loadingIcon = new LoadingIcon(loginIcon);
        // With WeChat set up, its sign-in comes first and the account form is one tap away.
        boolean wxFirst = !TextUtils.isEmpty(getString(R.string.wx_appid));
        weixinlayout.setVisibility(wxFirst ? View.VISIBLE : View.GONE);
        accoutLayout.setVisibility(wxFirst ? View.GONE : View.VISIBLE);
        // Called once here so the clear button and the login text's alpha match the fields before
        // the user has typed anything.
        onTextChanged();
        // The key is this class's simple name, the same one onDestroy unregisters with. Password
        // login, QQ/WeChat login and RegisterPhoneActivity.done all fire this event, so any of
        // them closes this screen.
        bus.registerListener("loginSuccess", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
    }

    public void onNameFocusChange(View v, boolean hasFocus) {
        // The underline turns dark while the name field has focus and goes back to the hint colour
        // when it loses focus.
        nameLineV.setBackgroundColor(ContextCompat.getColor(this, hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    public void onpswdFocusChange(View v, boolean hasFocus) {
        pswdlineV.setBackgroundColor(ContextCompat.getColor(this, hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    public void onTextChanged() {
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
        // The login text dims to 0.6 alpha until both fields hold text. This only changes how it
        // looks; onLogin still checks each field itself.
        ViewHelper.setAlpha(loginText, nameV.length() > 0 && passwordV.length() > 0 ? 1 : 0.6f);
    }

    public void onClear(View v) {
        nameV.setText("");
    }

    public void setPasswordShowOrHide(View v) {
        // The transformation and the icon are chosen from the old value of isPswd, before the flip
        // on the next line. So a masked field (true) becomes plain text.
        passwordV.setTransformationMethod(isPswd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        passwordShowOrHide.setImageResource(isPswd ? R.drawable.form_btn_hide_f : R.drawable.form_btn_hide_b);
        isPswd = !isPswd;
        // Moves the cursor back to the end after the transformation changes, so further typing
        // still appends.
        passwordV.setSelection(passwordV.length());
    }

    /**
     * The agreement box of the form on screen must be ticked first.
     */
    boolean agreed() {
        // Only the box on the visible form counts; a tick on the hidden form's box is ignored.
        DhCheckBox box = weixinlayout.getVisibility() == View.VISIBLE ? dhCheckBoxWxFirst : dhCheckBox;
        if (!box.isChecked()) {
            showToast("请先阅读并同意用户协议和隐私政策");
        }
        // The toast appears only when the box is unchecked; the return value is the box's checked
        // state.
        return box.isChecked();
    }

    /**
     * A 1004 reply means the account has no phone yet: it is bound on the phone screen, which then
     * logs in.
     */
    public void onLogin(View v) {
        // The loading check comes first, so a tap while a request is running returns quietly,
        // without the agreement toast.
        if (loadingIcon.isLoading() || !agreed()) {
            return;
        }
        final String name = nameV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        final String pswd = passwordV.getText().toString();
        if (TextUtils.isEmpty(pswd)) {
            showToast("请输入密码");
            return;
        }
        // Loading starts only after every input check has passed, so a rejected tap never leaves
        // the icon spinning.
        loadingIcon.loading();
        Net net = Net.url(API.User.login);
        net.param("account", name);
        net.param("password", pswd);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result r) {
                loadingIcon.stopLoading();
                if (r.success()) {
                    new UserApi(getActivity()).loginSuccess(r);
                    bus.fireEvent("loginSuccess");
                } else if ("1004".equals(r.code())) {
                    // Hands on the typed name and password, which RegisterPhoneActivity later
                    // sends to loginAndBindPhone together with the phone and its SMS code.
                    UrlSchemeProxy.registerPhone(getActivity()).type("bind").account(name).password(pswd).accountType(accountType).go();
                } else {
                    showToast(r.msg());
                }
            }

            @Override
            public void onError() {
                loadingIcon.stopLoading();
            }
        });
    }

    public void onQQLogin(View v) {
        // The last argument, "qq" or "wx", is what LoginAndBindActivity receives as qqWx.
        thirdLogin(SHARE_MEDIA.QQ, API.User.qqLogin, "qq");
    }

    public void onWxLogin(View v) {
        thirdLogin(SHARE_MEDIA.WEIXIN, API.User.wxLogin, "wx");
    }

    /**
     * Signs in with the platform, then logs in with its account; an account that belongs to no
     * user yet (a reply without user_id) is bound to one on LoginAndBindActivity.
     */
    void thirdLogin(SHARE_MEDIA media, final String url, final String qqWx) {
        if (!agreed()) {
            return;
        }
        UMShareAPI.get(this).doOauthVerify(this, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // An authorization without an openid counts as failed, whatever else the map
                // holds.
                if (data == null || TextUtils.isEmpty(data.get("openid"))) {
                    showToast("授权失败,请重新授权");
                    return;
                }
                final String openid = data.get("openid");
                final String accessToken = data.get("access_token");
                Net net = Net.url(url);
                net.param("openid", openid);
                net.param("access_token", accessToken);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result r) {
                        if (!r.success()) {
                            showToast(r.msg());
                        } else if (SafeJsonUtil.getInteger(r.getData(), "user_id") > 0) {
                            new UserApi(getActivity()).loginSuccess(r);
                            bus.fireEvent("loginSuccess");
                        } else {
                            // The openid and token go on to the bind screen, so it can attach this
                            // authorization without asking the platform again.
                            startActivity(new Intent(getActivity(), LoginAndBindActivity.class).putExtra("qqWx", qqWx)
                                    .putExtra("openid", openid).putExtra("accessToken", accessToken));
                        }
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                showToast("授权失败,请重新授权");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    public void toPhoneLogin() {
        startActivity(new Intent(this, PhoneLoginActivity.class).putExtra("accountType", accountType));
    }

    public void toForget(View v) {
        // "forget" tells the password screen it was opened from a forgotten-password link rather
        // than a change.
        UrlSchemeProxy.change_pwd(this).fromWhere("forget").go();
    }

    public void naviBack() {
        finish();
    }

    public void toPrivacy() {
        UrlScheme.toUrl(this, API.User.privacy);
    }

    public void toAgree() {
        UrlScheme.toUrl(this, API.User.agreement);
    }

    /**
     * From the WeChat-first form to the account form.
     */
    public void otherLogin() {
        // Only goes one way; nothing here shows the WeChat-first layout again.
        weixinlayout.setVisibility(View.GONE);
        accoutLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same key as the registration in onCreate, so this screen's listener does not
        // outlive it.
        bus.unregisterListener("loginSuccess", getClass().getSimpleName());
    }
}
