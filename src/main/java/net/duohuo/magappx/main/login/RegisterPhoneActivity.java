/*
 * Collects a phone number, asks the server for an SMS code, and finishes either a registration or
 * a phone binding. The "bind" type switches the title, the help text and the code endpoint. A
 * country-code picker is shown when the site has several countries or global coding is on;
 * otherwise a tip is shown. getCode opens ValidatePhoneCodeActivity for result, the code it
 * returns goes to submit, and done then fires "loginSuccess", pops back to IndexTabActivity and
 * closes.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.DhCheckBox;
import net.duohuo.magappx.main.IndexTabActivity;

/**
 * Register by phone, or (type "bind") bind a phone to the account whose login asked for one. The
 * code is read on ValidatePhoneCodeActivity; either way the user ends logged in.
 */
@SchemeName("registerPhone")
public class RegisterPhoneActivity extends MagBaseActivity {

    EditText phoneV;
    View phoneLineV;
    View phoneClearV;
    DhCheckBox dhCheckBox;
    View layoutV;
    TextView countryV;
    TextView regionV;
    LinearLayout registerTextLine;
    LinearLayout bindTextLine;
    TextView tipsV;
    TextView titleV;
    TextView loginV;
    View phonetipsV;

    /**
     * "bind" selects bind mode and any other value means registration. qqWx, openid and
     * accessToken come from a third-party sign-in, and account and password come from
     * LoginActivity's 1004 reply. name and heardUrl are sent with a registration.
     */
    @Extra
    String type;
    @Extra
    String qqWx;
    @Extra
    String openid;
    @Extra
    String accessToken;
    @Extra
    String account;
    @Extra
    String password;
    @Extra
    String accountType;
    @Extra
    String name;
    @Extra
    String heardUrl;

    /**
     * Parsed once in onCreate and may stay null; region() and getCode both allow for that.
     */
    JSONArray country;

    boolean bind;

    /**
     * Set while a code request is running, so another tap cannot send a second request; both
     * callbacks clear it.
     */
    boolean isCodeGetting = false;

    /**
     * Request codes that tell onActivityResult whether a result came from
     * ValidatePhoneCodeActivity (get_code) or CountryChoiceActivity (country_choice).
     */
    private static final int get_code = 8;

    private static final int country_choice = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_phone_activity);
        bind = "bind".equals(type);
        titleV.setText(bind ? "绑定手机号" : "手机号注册");
        registerTextLine.setVisibility(bind ? View.GONE : View.VISIBLE);
        bindTextLine.setVisibility(bind ? View.VISIBLE : View.GONE);
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // && binds tighter than ||, so this reads as (more than one country) or (global coding is
        // 1). A single country with global coding 0 gives false, which hides the picker and shows
        // the tip.
        boolean choice = country != null && country.size() > 1 || Ioc.get(SiteConfig.class).global_coding_open_status == 1;
        layoutV.setVisibility(choice ? View.VISIBLE : View.GONE);
        phonetipsV.setVisibility(choice ? View.GONE : View.VISIBLE);
        // The first entry is the default choice. With global coding on but an empty or missing
        // list, the picker shows with blank fields.
        if (choice && country != null && !country.isEmpty()) {
            countryV.setText(country.getJSONObject(0).getString("country"));
            regionV.setText(country.getJSONObject(0).getString("code"));
        }
        onTextChanged();
    }

    public void choiceCountry() {
        startActivityForResult(new Intent(this, CountryChoiceActivity.class), country_choice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or code screen changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == country_choice) {
            countryV.setText(data.getStringExtra("country"));
            regionV.setText(data.getStringExtra("region"));
        } else if (requestCode == get_code && !TextUtils.isEmpty(data.getStringExtra("code"))) {
            submit(data.getStringExtra("code"));
        }
    }

    /**
     * When the picker is visible, the value is whatever it shows. When it is hidden and there is
     * no list, the value is "". With one country, for example code "1", that code is sent without
     * the user seeing it.
     */
    String region() {
        if (layoutV.getVisibility() == View.VISIBLE) {
            return regionV.getText().toString();
        }
        if (country == null || country.isEmpty()) {
            return "";
        }
        return country.size() > 1 ? regionV.getText().toString() : country.getJSONObject(0).getString("code");
    }

    public void getCode(View v) {
        // The agreement check comes before any other check, so it wins when several inputs are
        // missing.
        if (!dhCheckBox.isChecked()) {
            showToast("请先阅读并同意用户协议和隐私政策");
            return;
        }
        final String region = region();
        // An area code is required only when a country list exists; with no list, an empty
        // country_code is sent.
        if (country != null && !country.isEmpty() && TextUtils.isEmpty(region)) {
            showToast("请输入区号");
            return;
        }
        final String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // This guard sits after validation, so bad input still shows its toast while a request is
        // running.
        if (isCodeGetting) {
            return;
        }
        isCodeGetting = true;
        // The same URL goes on to ValidatePhoneCodeActivity as "url", with the region under the
        // extra "code".
        final String url = bind ? API.User.bindPhoneCode : API.User.registerPhoneCode;
        Net net = Net.url(url);
        net.param("country_code", region);
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result r) {
                isCodeGetting = false;
                if (r.success()) {
                    startActivityForResult(new Intent(getActivity(), ValidatePhoneCodeActivity.class).putExtra("phone", phone)
                            .putExtra("code", region).putExtra("url", url), get_code);
                } else {
                    showToast(r.msg());
                }
            }

            @Override
            public void onError() {
                isCodeGetting = false;
            }
        });
    }

    /**
     * Binding logs in with the account and password the login screen handed on; registering
     * sends the phone with any third-party account to attach, and logs in with the reply.
     */
    void submit(String code) {
        String phone = phoneV.getText().toString();
        // Bind mode with an account from the login screen logs in and binds in one call. Bind mode
        // without an account falls through to the registration request below.
        if (bind && !TextUtils.isEmpty(account)) {
            new UserApi(this).loginAndBindPhone(account, password, phone, code, openid, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    done();
                }
            });
            return;
        }
        // Every extra is sent, whether or not it was given. For a plain phone registration the
        // third-party and profile fields are just whatever the starting Intent held.
        Net net = Net.url(API.User.register);
        net.param("phone", phone);
        net.param("code", code);
        net.param("country_code", region());
        net.param("type", qqWx);
        net.param("openid", openid);
        net.param("access_token", accessToken);
        net.param("name", name);
        net.param("head", heardUrl);
        net.param("account_type", accountType);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result r) {
                if (r.success()) {
                    new UserApi(getActivity()).loginSuccess(r);
                    // The reply is stored before done() fires loginSuccess, so listeners already
                    // see the new user.
                    done();
                } else {
                    showToast(r.msg());
                }
            }
        });
    }

    void done() {
        // This event closes LoginActivity and runs any callback that UserApi.afterLogin left
        // waiting. popUntil then clears the screens above IndexTabActivity.
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
        finish();
    }

    public void onFocusChange(View v, boolean focus) {
        phoneLineV.setBackgroundColor(ContextCompat.getColor(this, focus ? R.color.grey_dark : R.color.hint_color));
    }

    public void onTextChanged() {
        phoneClearV.setVisibility(phoneV.length() == 0 ? View.GONE : View.VISIBLE);
        // The phone-login link turns dark once a number has been typed.
        loginV.setTextColor(ContextCompat.getColor(this, phoneV.length() == 0 ? R.color.grey_light : R.color.grey_dark));
    }

    public void onClear(View v) {
        phoneV.setText("");
    }

    /**
     * to_apply opens the user agreement, phone_login the phone login.
     */
    public void onClick(View v) {
        // Any other view bound to this handler opens phone login.
        if (v.getId() == R.id.to_apply) {
            UrlScheme.toUrl(this, API.User.agreement);
        } else {
            startActivity(new Intent(this, PhoneLoginActivity.class).putExtra("accountType", accountType));
        }
    }

    public void toPrivacy() {
        UrlScheme.toUrl(this, API.User.privacy);
    }
}
