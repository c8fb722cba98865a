/*
 * Moves the account to a new phone number in two server calls, with the code screen in between.
 * getCode posts the typed phone and a country code to the bind-code endpoint. On success it opens
 * ValidatePhoneCodeActivity for a result. onActivityResult then posts the phone and the returned
 * code to the bind endpoint, and on success stores the phone and closes.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.ValidatePhoneCodeActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Changes the user's phone: a code is sent to the new phone, read on ValidatePhoneCodeActivity,
 * and the phone is bound with it.
 */
@SchemeName("phoneToBind")
public class ChangePhoneActivity extends MagBaseActivity {

    /**
     * This request code ties the code screen's result back to onActivityResult, which ignores
     * results under any other code.
     */
    private static final int get_code = 8;

    @Inject
    UserPreference preference;

    EditText phoneV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        setTitle("更换手机号");
        phoneV = (EditText) findViewById(R.id.phone);
        findViewById(R.id.get_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
    }

    void getCode() {
        final String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // The country code is the code field of the site's first country entry. A null or empty
        // country list sends an empty country code.
        JSONArray country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        final String region = country == null || country.isEmpty() ? "" : country.getJSONObject(0).getString("code");
        Net net = Net.url(API.User.bindPhoneCode);
        net.param("country_code", region);
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result r) {
                if (r.success()) {
                    startActivityForResult(new Intent(getActivity(), ValidatePhoneCodeActivity.class).putExtra("phone", phone)
                            .putExtra("code", region).putExtra("url", API.User.bindPhoneCode), get_code);
                } else {
                    showToast(r.msg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Goes on only when the result answers get_code, is RESULT_OK and carries a non-empty
        // code. A cancelled code screen leaves the page as it was.
        if (requestCode != get_code || resultCode != RESULT_OK || TextUtils.isEmpty(data.getStringExtra("code"))) {
            return;
        }
        // The phone is read from the field again, not taken from the code screen's result.
        final String phone = phoneV.getText().toString();
        Net net = Net.url(API.User.bindPhone);
        net.param("phone", phone);
        net.param("code", data.getStringExtra("code"));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result r) {
                if (r.success()) {
                    // The new phone is written to the user preference only after the server
                    // confirms the bind.
                    preference.phone = phone;
                    preference.commit();
                    showToast("更换成功");
                    finish();
                } else {
                    showToast(r.msg());
                }
            }
        });
    }
}
