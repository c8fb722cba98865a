package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Sets a new password after an SMS code to the account's phone ("forget" from the login screens,
 * "change" from account security); success fires "change_pwd".
 */
@SchemeName("change_pwd")
public class ChangePasswordActivity extends MagBaseActivity {

    EditText phoneV;
    EditText passwordV;

    @Extra
    String fromWhere;

    String region = "";

    private static final int get_code = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password_activity);
        setTitle("change".equals(fromWhere) ? "修改密码" : "找回密码");
        phoneV = (EditText) findViewById(R.id.phone);
        passwordV = (EditText) findViewById(R.id.password);
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
            }
        });
        JSONArray country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        if (country != null && !country.isEmpty()) {
            region = country.getJSONObject(0).getString("code");
        }
    }

    void onSubmit() {
        final String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(passwordV.getText().toString())) {
            showToast("请输入新密码");
            return;
        }
        Net net = Net.url(API.User.changePasswordPhoneCode);
        net.param("country_code", region);
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result r) {
                if (r.success()) {
                    startActivityForResult(new Intent(getActivity(), ValidatePhoneCodeActivity.class).putExtra("phone", phone)
                            .putExtra("code", region).putExtra("url", API.User.changePasswordPhoneCode), get_code);
                } else {
                    showToast(r.msg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != get_code || resultCode != RESULT_OK) {
            return;
        }
        Net net = Net.url(API.User.changePassword);
        net.param("phone", phoneV.getText().toString());
        net.param("code", data.getStringExtra("code"));
        net.param("password", passwordV.getText().toString());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result r) {
                if (r.success()) {
                    showToast("密码修改成功");
                    Ioc.get(EventBus.class).fireEvent("change_pwd");
                    finish();
                } else {
                    showToast(r.msg());
                }
            }
        });
    }
}
