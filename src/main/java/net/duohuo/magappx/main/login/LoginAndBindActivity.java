/*
 * Lets a user who arrived with a QQ or WeChat openid and access token sign in to an existing
 * account and bind that social login to it. onLogin posts the account and password, and a success
 * goes to loginSuccess, while a need_bind_phone answer swaps the form to a phone field. ongetCode
 * then checks the region and phone, and codeGet requests a phone code and opens
 * ValidatePhoneCodeActivity. The code it returns reaches onLoginBind through onActivityResult.
 * onLoginBind validates the code, logs in while binding the phone, and finishes in loginSuccess,
 * which binds the social account and unwinds back to LoginActivity.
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

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class LoginAndBindActivity extends MagBaseActivity {

    @BindView(R.id.name)
    EditText nameV;

    @BindView(R.id.name_clear) @ClickAlpha
    View nameClearV;

    @BindView(R.id.nameline)
    View namelineV;

    @BindView(R.id.password)
    EditText passwordV;

    @BindView(R.id.password_show_or_hide) @ClickAlpha
    ImageView passwordShowOrHide;

    @BindView(R.id.pswdline)
    View pswdlineV;

    @BindView(R.id.phone)
    EditText phoneV;

    @BindView(R.id.phone_clear) @ClickAlpha
    ImageView phoneClearV;

    @BindView(R.id.phonelayout)
    View phonelayoutV;

    @BindView(R.id.phoneline)
    View phonelineV;

    @BindView(R.id.login) @ClickAlpha
    View loginV;

    @BindView(R.id.login_bind) @ClickAlpha
    TextView loginBindV;

    @BindView(R.id.layout)
    View layoutV;

    @BindView(R.id.country)
    TextView countryV;

    @BindView(R.id.region)
    TextView regionV;

    @BindView(R.id.phonetips)
    View phonetipsV;

    /**
     * Country list parsed from SiteConfig.countryCode. It may be null, and every reader checks for
     * that before indexing. Entries are read for their "country" and "code" strings.
     */
    JSONArray country;

    /**
     * Login source from the launching Intent; loginSuccess reads it to pick the bind call.
     */
    @Extra(def = "qqWx")
    String qqWx;

    @Extra
    String accessToken;

    @Extra
    String openid;

    /**
     * True while a codeGet request is in flight, so a second request is refused until a reply or
     * an error arrives.
     */
    boolean isCodeGetting = false;

    /**
     * True while the password is masked; setPasswordShowOrHide flips it on each tap.
     */
    boolean isPswd = true;

    /**
     * Request codes that let onActivityResult tell the code-validation result apart from the
     * country picker result.
     */
    private static final int get_code = 8;

    private static final int country_choice = 9;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.login_wx_bind_account);

        //取消返回键
        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // && binds tighter than ||, so this reads (list has more than one entry) or (global coding
        // is on). For example, a one-entry list with global coding off hides the picker and shows
        // the phone tips, while the same list with global coding on shows the picker preset to
        // that entry.
        if (country != null && country.size() > 1 || Ioc.get(SiteConfig.class).global_coding_open_status == 1) {
            layoutV.setVisibility(View.VISIBLE);
            phonetipsV.setVisibility(View.GONE);
            // Global coding alone can show the picker with a null or empty list, so the defaults
            // are set only when a first entry exists.
            if (country != null && !country.isEmpty()) {
                countryV.setText(country.getJSONObject(0).getString("country").toString());
                regionV.setText(country.getJSONObject(0).getString("code").toString());
            }
        } else {
            layoutV.setVisibility(View.GONE);
            phonetipsV.setVisibility(View.VISIBLE);
        }
        // Puts the cursor after any text already in the name field.
        nameV.setSelection(nameV.length());
    }

    @OnClick(R.id.layout)
    public void choiceCountry() {
        Intent intent = new Intent();
        intent.setClass(this, CountryChoiceActivity.class);
        startActivityForResult(intent, country_choice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, which leaves the country fields and the login state
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == country_choice) {
                String country = data.getStringExtra("country");
                String region = data.getStringExtra("region");
                countryV.setText(country);
                regionV.setText(region);
            } else if (requestCode == get_code) {
                // An empty or missing code ends the flow here. A non-empty code goes straight to
                // onLoginBind, which pairs it with the phone still in the field.
                if (!TextUtils.isEmpty(data.getStringExtra("code"))) {
                    onLoginBind(data.getStringExtra("code"));
                }
            }
        }
    }

    @OnClick(R.id.login)
    public void onLogin(View v) {
        // A blank name or password stops with a toast before any request is sent.
        String name = nameV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        String pswd = passwordV.getText().toString();
        if (TextUtils.isEmpty(pswd)) {
            showToast("请输入密码");
            return;
        }
        Net net = Net.url("https://api.app.example/mag/user/v1/user/login");
        net.param("account", name);
        net.param("password", pswd);
        // buildResult turns a 1004 reply into need_bind_phone by rewriting the "code" entry of the
        // result's JSON, and onResult tests r.code() against that value.
        net.post(new Task<Result>() {
            @Override
            public Object buildResult(Result r) {
                if ("1004".equals(r.code())) {
                    r.json().put("code", "need_bind_phone");
                }
                return r;
            }

            @Override
            public void onResult(Result r) {
                String code = r.code();
                // 1006 and need_bind_phone are tested before r.success(), so those replies never
                // reach loginSuccess.
                if ("1006".equals(code)) {
                    LoginAndBindActivity.this.showToast("用户不存在");
                } else if ("need_bind_phone".equals(code)) {
                    LoginAndBindActivity.this.showToast("当前用户不存在手机号请先绑定手机号");
                    // Hides the account/password block and the login button, and shows the phone
                    // entry and the bind button, so the next tap goes to ongetCode instead of
                    // onLogin.
                    LoginAndBindActivity.this.findViewById(R.id.accout_pswd).setVisibility(View.GONE);
                    LoginAndBindActivity.this.findViewById(R.id.phonelayout).setVisibility(View.VISIBLE);
                    phonelineV.setVisibility(View.VISIBLE);
                    LoginAndBindActivity.this.findViewById(R.id.login).setVisibility(View.GONE);
                    LoginAndBindActivity.this.findViewById(R.id.login_bind).setVisibility(View.VISIBLE);
                } else if (r.success()) {
                    loginSuccess(r);
                } else {
                    LoginAndBindActivity.this.showToast(r.msg());
                }
            }
        });
    }

    /**
     * Hands the login result to UserApi.loginSuccess and then binds the social account. The
     * loginSuccess event and popUntil(LoginActivity) run from the bind task's onResult, not here.
     */
    private void loginSuccess(Result r) {

        final Task task = new Task() {
            @Override
            public void onResult(Object r) {
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                Ioc.get(ActivityManager.class).popUntil(LoginActivity.class);
            }
        };

        UserApi api = new UserApi(getActivity());
        api.loginSuccess(r);
        // qqWx is never null here because the proxy defaults it. "qq" calls bindQQ, and any other
        // value, for example the default "qqWx", calls bindWx.
        if (qqWx.equals("qq")) {//微信和qq的不同绑定接口
            api.bindQQ(openid, accessToken, task);
        } else {
            api.bindWx(openid, accessToken, task);
        }
    }

    /**
     * Called from onActivityResult with the returned code; both the phone and the code must be
     * non-empty before anything is posted.
     */
    public void onLoginBind(String code) {
        final String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }

        // Name and password are captured now and reused for loginAndBindPhone once the code
        // validates, so edits made during the request are not picked up.
        final String name = nameV.getText().toString();
        final String pswd = passwordV.getText().toString();

        Net net = Net.url("https://api.app.example/mag/user/v1/user/registerPhoneCodeValidate");
        net.param("phone", phone);
        net.param("code", code);
        final String finalCode = code;
        net.post(new Task<Result>() {
            @Override
            public void onResult(final Result r) {
                // 1005 is tested before success and gets its own toast; any other failure shows
                // the generic login-failure toast.
                if ("1005".equals(r.code())) {
                    LoginAndBindActivity.this.showToast("手机号已绑定其他账号");
                } else if (r.success()) {
                    UserApi api = new UserApi(LoginAndBindActivity.this.getActivity());
                    // loginSuccess runs only when the LoginCallBack's onLogin fires, and it
                    // receives the result r of this validation request.
                    api.loginAndBindPhone(name, pswd, phone, finalCode, "", new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                            loginSuccess(r);
                        }
                    });
                } else {
                    LoginAndBindActivity.this.showToast("登录失败");
                }
            }
        });
    }

    /**
     * Region rules: with no country list it stays empty. With more than one country, or global
     * coding on, it comes from the picker and must not be empty. Otherwise the first entry's code
     * is used, and an empty code there means the site configuration is incomplete.
     */
    @OnClick(R.id.login_bind)
    public void ongetCode(View v) {
        // Region stays "" when the list is null or empty, and that empty value is sent as
        // country_code.
        String region = "";
        if (country != null && !country.isEmpty()) {
            if (country.size() > 1 || Ioc.get(SiteConfig.class).global_coding_open_status == 1) {
                region = regionV.getText().toString();
                if (TextUtils.isEmpty(region)) {
                    showToast("请输入区号");
                    return;
                }
            } else {
                region = country.getJSONObject(0).getString("code").toString();
                if (TextUtils.isEmpty(region)) {
                    showToast("请检查后台配置");
                    return;
                }
            }
        }
        // Phone is checked after region, so a missing region is reported first.
        String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        codeGet("https://api.app.example/mag/user/v1/User/changePswdPhoneCode", region, phone);
    }

    /**
     * Posts country_code and phone to url. On success it opens ValidatePhoneCodeActivity with the
     * phone, the region under the key "code" and the same url, expecting a get_code result.
     */
    private void codeGet(String url, String region, final String phone) {
        // Drops taps while a request is pending. The flag is cleared in both onResult and onError,
        // so a failed request does not lock the button.
        if (isCodeGetting) {
            return;
        }
        isCodeGetting = true;
        final String finalUrl = url;
        final String code = region;
        Net net = Net.url(url);
        net.param("country_code", region);
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result r) {
                if (r.success()) {
                    Intent intent = new Intent(LoginAndBindActivity.this.getActivity(), ValidatePhoneCodeActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("code", code);
                    intent.putExtra("url", finalUrl);
                    LoginAndBindActivity.this.startActivityForResult(intent, get_code);
                }
                // Reset after every reply, successful or not, so the user can ask again.
                isCodeGetting = false;
            }

            @Override
            public void onError() {
                super.onError();
                isCodeGetting = false;
            }
        });
    }

    @OnFocusChange(R.id.name)
    public void onNameFocusChange(View v, boolean hasFocus) {
        // The underline turns grey_dark while the name field has focus and hint_color otherwise;
        // the password and phone handlers below follow the same rule.
        namelineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnTextChanged(R.id.name)
    public void onTextChanged() {
        // The clear button shows only while the field holds text, so clearing it through onClear
        // also hides the button.
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.name_clear)
    public void onClear(View v) {
        nameV.setText("");
    }

    @OnFocusChange(R.id.password)
    public void onPswdFocusChange(View v, boolean hasFocus) {
        pswdlineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View v){
        // When masked, this switches to plain text and shows form_btn_hide_f; otherwise it masks
        // again and shows form_btn_hide_b.
        if(isPswd){
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_f);
        }else{
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_b);
        }
        isPswd = !isPswd;
        // Puts the cursor back at the end of the text after the transformation change.
        passwordV.setSelection(passwordV.length());
    }

    @OnFocusChange(R.id.phone)
    public void onPhoneFocusChange(View v, boolean hasFocus) {
        phonelineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnTextChanged(R.id.phone)
    public void onPhoneTextChanged() {
        // Same rule as the name clear button, applied to the phone field.
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.phone_clear)
    public void onphoneClear(View v) {
        phoneV.setText("");
    }
}
