package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.Constants;
import net.duohuo.magappx.main.user.ChangePhoneActivity;

/**
 * One-key login. It needs the carrier's number verification, which this build does not have
 * (UserApi.checkFastUmengLogin is false): the screen hands on to the form that its login type
 * asks for (password change, phone change, else the login) and closes.
 */
@SchemeName("verifyLogin")
public class UVerifyLoginActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("magapp_login_type");
        Class next = Constants.CHANGE_PWD.equals(type) ? ChangePasswordActivity.class
                : Constants.CHANGE_PHONE.equals(type) ? ChangePhoneActivity.class : LoginActivity.class;
        startActivity(new Intent(this, next).putExtra("fromWhere", "change"));
        finish();
    }
}
