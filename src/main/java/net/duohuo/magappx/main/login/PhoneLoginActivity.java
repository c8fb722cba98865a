/*
 * Runs a phone-number login screen. The user types a number and, when the site config allows,
 * picks a country code; tapping the login control posts both to the phone-code endpoint, and on
 * success opens ValidatePhoneCodeActivity for a result. The code that screen returns goes to
 * phoneLogin, which calls UserApi.loginByPhone; on success it fires "loginSuccess", pops back to
 * IndexTabActivity and finishes. If the server answers "need_pic_code", a PicCaptchaWindow is
 * shown, and a "pic_captcha_success" bus event, listened for between onResume and onStop, reruns
 * getCode. The isCodeGetting flag and loadingIcon keep requests from overlapping.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.PicCaptchaWindow;
import net.duohuo.magappx.main.IndexTabActivity;

public class PhoneLoginActivity extends MagBaseActivity{


    @BindView(R.id.phone)
    EditText phoneV;

    @BindView(R.id.phoneline)
    View phoneLineV;

    @BindView(R.id.phone_clear)
    View phoneClearV;

    @BindView(R.id.country)
    TextView countryV;

    @BindView(R.id.region)
    TextView regionV;

    @BindView(R.id.layout)
    View layoutV;

    @BindView(R.id.login)
    @ClickAlpha
    View loginV;

    @BindView(R.id.login_icon)
    ImageView loginIcon;

    @BindView(R.id.login_text)
    TextView loginText;

    /**
     * Wraps loginIcon; phoneLogin checks its isLoading() state to ignore taps while a login
     * request is running.
     */
    LoadingIcon loadingIcon;


    @Inject
    EventBus bus;

    /**
     * Intent extra passed unchanged as the account type argument of loginByPhone.
     */
    @Extra
    String accountType;

    @BindView(R.id.phonetips)
    View phonetipsV;

    /**
     * Parsed from SiteConfig.countryCode; each entry is read by its "country" and "code" keys, and
     * the array may be null or empty.
     */
    JSONArray country;
    /**
     * True only while a code request is in flight; it is cleared on error and on every result, so
     * a second tap during the request is dropped.
     */
    boolean isCodeGetting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_by_phone_activity);
        // Hides the back label of the navigation bar on this screen.
        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);
        loadingIcon = new LoadingIcon(loginIcon);
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // && binds tighter than ||, so the selector shows when more than one country is configured
        // or global_coding_open_status is 1. With a single entry and the flag at 0, the selector
        // stays hidden and getCode uses that entry's code without asking.
        if(country != null && country.size() > 1 || Ioc.get(SiteConfig.class).global_coding_open_status == 1) {
            layoutV.setVisibility(View.VISIBLE);
            phonetipsV.setVisibility(View.GONE);
            // The flag can be 1 with no country list, so the first entry only pre-fills the labels
            // when one exists.
            if(country != null && country.size() > 0) {
                countryV.setText(country.getJSONObject(0).getString("country").toString());
                regionV.setText(country.getJSONObject(0).getString("code").toString());
            }
        } else {
            layoutV.setVisibility(View.GONE);
            phonetipsV.setVisibility(View.VISIBLE);
        }
        // Clears "pic_captcha_success" on the bus before onResume registers this screen's listener
        // for that event.
        bus.clearEvents("pic_captcha_success");
    }

    /**
     * Request code for the country picker; it must differ from get_code (18) so onActivityResult
     * can route the two results apart.
     */
    private static final int country_choice = 5;
    @OnClick(R.id.layout)
    public void choiceCountry(){
        // Uses the same condition as onCreate, so the picker only opens when the selector is meant
        // to be visible.
        if(country != null && country.size() > 1 || Ioc.get(SiteConfig.class).global_coding_open_status == 1) {
            Intent intent = new Intent();
            intent.setClass(this, CountryChoiceActivity.class);
            startActivityForResult(intent, country_choice);
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker or validation screen leaves everything
        // as it was.
        if(resultCode == Activity.RESULT_OK) {
            if(requestCode == country_choice) {
                String country = data.getStringExtra("country");
                String region = data.getStringExtra("region");
                // Both extras must be non-empty, otherwise the previous selection is kept.
                if(!TextUtils.isEmpty(country) && !TextUtils.isEmpty(region)) {
                    countryV.setText(country);
                    regionV.setText(region);
                }
            }
            else if(requestCode == get_code) {
                // Here the "code" extra is the verification code entered on the validation screen,
                // which triggers the actual login.
                if(!TextUtils.isEmpty(data.getStringExtra("code"))) {
                    phoneLogin(data.getStringExtra("code"));
                }
            }
        }
    }

    private void phoneLogin(String code){
        // Stops a second login starting while the first is still loading.
        if(loadingIcon.isLoading()) {
            return;
        }
        String phone = phoneV.getText().toString();
        if(TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        loadingIcon.loading();
        UserApi userApi = new UserApi(getActivity());
        // The empty third argument and accountType are passed straight through. On failure the
        // callback only stops the spinner after the parent handling.
        userApi.loginByPhone(phone, code, "", accountType, new UserApi.LoginCallBack() {
            @Override
            public void onLoginFail() {
                super.onLoginFail();
                loadingIcon.stopLoading();
            }

            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                // Clears the activity stack back to the main tab screen, then closes this one.
                Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                PhoneLoginActivity.this.finish();
            }
        });
    }

    private static final int get_code = 18;
    @OnClick(R.id.login)
    public void getCode(){
        // Region stays empty when no country list is configured, and the request is then sent with
        // an empty country_code.
        String region = "";
        if(country != null && !country.isEmpty()){
            // Selector case: the region label, whether pre-filled or picked by the user, must not
            // be empty.
            if(country.size() > 1 || Ioc.get(SiteConfig.class).global_coding_open_status == 1) {
                region = regionV.getText().toString();
                if(TextUtils.isEmpty(region)) {
                    showToast("请输入区号");
                    return;
                }
            } else {
                // Single-country case: the configured code is used directly, and an empty value
                // means the site config is incomplete.
                region = country.getJSONObject(0).getString("code").toString();
                if(TextUtils.isEmpty(region)) {
                    showToast("请检查后台配置");
                    return;
                }
            }
        }
        String phone = phoneV.getText().toString();
        if(TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        String url = "https://app.example/mag/user/v1/user/registerPhoneCode";
        codeGet(url, region, phone);
    }

    private void codeGet(final String url, final String region, final String phone){
        // Ignores the call while another code request is running, for example a repeated tap or a
        // captcha event arriving mid-request.
        if(isCodeGetting) {
            return;
        }
        isCodeGetting = true;
        Net getNet = Net.url(url);
        getNet.param("country_code",region);
        getNet.param("phone",phone);
        getNet.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result result) {
                if(result.success()){
                    Intent intent = new Intent(getActivity(), ValidatePhoneCodeActivity.class);
                    intent.putExtra("phone",phone);
                    // The region goes in the "code" extra here; this is different from the "code"
                    // extra the validation screen returns.
                    intent.putExtra("code",region);
                    intent.putExtra("url",url);
                    // Waits for the result under get_code so onActivityResult can continue with
                    // phoneLogin.
                    startActivityForResult(intent,get_code);
                } else if("need_pic_code".equals(result.code())) {
                    new PicCaptchaWindow(getActivity()).show();
                }
                isCodeGetting = false;
            }
        });
    }

    @OnFocusChange(R.id.phone)
    public void onFocusChange(View view, boolean focus) {
        // The underline under the phone field is darker while the field has focus and uses the
        // hint color otherwise.
        phoneLineV.setBackgroundColor(ContextCompat.getColor(getActivity(), focus?R.color.grey_dark:R.color.hint_color));
    }

    @OnTextChanged(R.id.phone)
    public void onTextChanged() {
        // The clear button and the login label's color both follow whether the phone field is
        // empty.
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ?  View.GONE : View.VISIBLE);
        loginText.setTextColor(ContextCompat.getColor(getActivity(), TextUtils.isEmpty(phoneV.getText().toString()) ? R.color.grey_light :  R.color.grey_dark));
    }

    @OnClick(R.id.phone_clear)
    public void onClear(View v) {
        phoneV.setText("");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registered under the class's simple name on every resume and removed under that key in
        // onStop. Each event calls getCode again, which repeats the region and phone checks before
        // resending.
        bus.registerListener("pic_captcha_success", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                getCode();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
    }
}
