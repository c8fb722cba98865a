/*
 * Walks each sign-in path through its screens: password login, binding a phone when the server
 * answers code 1004, phone-code login with a chosen country, the picture captcha, resending a
 * code, QQ and WeChat binding, forgotten password and the one-key hand-off. Before each test,
 * `loggedOut` clears the session, sets a two-country list and counts `loginSuccess` events in
 * `fired`. Screens are started with `launch`, and the next intent is taken with `next`. A result
 * that needs a verification code goes through `enterCode`, which fills the code screen and passes
 * its result back by hand. Backend calls are checked by path through `request`.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.chat.ChatTestCase;
import net.duohuo.magappx.main.login.model.UserPreference;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ChatTestCase {

    /**
     * The successful login reply. Its name and phone are the values `assertLoggedIn` expects to
     * find in `UserPreference` afterwards.
     */
    static final String USER = "{success:true,data:{user_id:7,name:'tom',head:'h.png',phone:'13800000000'}}";

    /**
     * A one-element array so the anonymous listener can increment it. Tests assert it equals 1 to
     * show `loginSuccess` fired exactly once.
     */
    final int[] fired = {0};

    @Before
    public void loggedOut() {
        // Logging out first means every test begins without a session, whatever the previous test
        // left behind.
        new UserApi(null).logout();
        // Two countries with China (86) first. That entry is the default, and index 1 gives Japan
        // (81) in the country-choice test.
        Ioc.get(SiteConfig.class).countryCode = "[{country:'中国',code:'86'},{country:'日本',code:'81'}]";
        Ioc.get(EventBus.class).registerListener("loginSuccess", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                fired[0]++;
                return super.doInUI(event);
            }
        });
    }

    /**
     * Checks that the session is open and that the name and phone from `USER` were stored.
     */
    static void assertLoggedIn() {
        assertTrue(UserApi.checkLogin());
        assertEquals("tom", Ioc.get(UserPreference.class).getName());
        assertEquals("13800000000", Ioc.get(UserPreference.class).getPhone());
    }

    /** Types a code on the screen the intent opens, and hands its result back to the caller. */
    static void enterCode(Activity caller, Intent intent) {
        ValidatePhoneCodeActivity validate = launch(ValidatePhoneCodeActivity.class, intent);
        ((EditText) validate.codeView.getChildAt(1)).setText("123456");
        // Filling the sixth digit alone finishes the code screen, with no separate submit click.
        assertTrue(validate.isFinishing());
        // The result is delivered to the caller by hand, because the test starts the screens
        // itself.
        shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, shadowOf(validate).getResultIntent());
    }

    @Test
    public void passwordLoginRunsTheWaitingAction() throws Exception {
        Activity host = launch(CountryChoiceActivity.class, new Intent());
        final boolean[] ran = {false};
        // While logged out, `afterLogin` opens `LoginActivity` from `host` and keeps the callback,
        // which must run only once the login succeeds.
        UserApi.afterLogin(host, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                ran[0] = true;
            }
        });
        LoginActivity login = launch(LoginActivity.class, next(host));
        // The WeChat layout is shown first, and the account form appears only after the
        // other-login switch.
        assertEquals(View.VISIBLE, login.weixinlayout.getVisibility());
        click(login.findViewById(R.id.otherlogin));
        assertEquals(View.VISIBLE, login.accoutLayout.getVisibility());
        click(login.findViewById(R.id.to_apply));
        assertEquals(API.User.agreement, next(login).getDataString());
        login.nameV.setText("tom");
        // A name is set but no password, yet the agreement toast comes first, so the agreement
        // check runs before the password check.
        click(login.loginV);
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        login.dhCheckBox.setChecked(true);
        click(login.loginV);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        login.passwordV.setText("secret");
        // With a refused login, the server's `msg` is shown as the toast and no session is stored.
        server.reply("/mag/user/v1/user/login", "{success:false,msg:'密码错误'}");
        click(login.loginV);
        assertEquals("secret", request("/mag/user/v1/user/login").params.get("password"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserApi.checkLogin());

        server.reply("/mag/user/v1/user/login", USER);
        click(login.loginV);
        request("/mag/user/v1/user/login");
        assertLoggedIn();
        // The waiting action registered through `afterLogin` has now run.
        assertTrue(ran[0]);
        assertTrue(login.isFinishing());
    }

    @Test
    public void accountWithoutPhoneBindsOneOnRegisterPhone() throws Exception {
        LoginActivity login = launch(LoginActivity.class, new Intent().putExtra("accountType", "2"));
        login.otherLogin();
        login.dhCheckBox.setChecked(true);
        login.nameV.setText("tom");
        login.passwordV.setText("secret");
        // Code 1004 sends the user on to `RegisterPhoneActivity` in its bind mode, with the bind
        // title and the bind line showing.
        server.reply("/mag/user/v1/user/login", "{success:false,code:'1004'}");
        click(login.loginV);
        request("/mag/user/v1/user/login");
        RegisterPhoneActivity register = launch(RegisterPhoneActivity.class, next(login));
        assertEquals("绑定手机号", register.titleV.getText().toString());
        assertEquals(View.VISIBLE, register.bindTextLine.getVisibility());
        register.phoneV.setText("13800000000");
        click(register.loginV);
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        register.dhCheckBox.setChecked(true);
        click(register.loginV);
        // No country was chosen, so the first entry's code 86 is sent.
        assertEquals("86", request("/mag/user/v1/User/bindPhoneCode").params.get("country_code"));

        server.reply("/mag/user/v1/user/login", USER);
        enterCode(register, next(register));
        // After the code, the login is sent again with the original password plus the code, which
        // binds the phone.
        BackendServer.Request bind = request("/mag/user/v1/user/login");
        assertEquals("secret", bind.params.get("password"));
        assertEquals("123456", bind.params.get("code"));
        assertLoggedIn();
        assertEquals(1, fired[0]);
        assertTrue(register.isFinishing());
        // The bind screen and the login screen underneath it both close.
        assertTrue(login.isFinishing());
    }

    @Test
    public void phoneLoginWithAChosenCountry() throws Exception {
        PhoneLoginActivity phone = launch(PhoneLoginActivity.class, new Intent().putExtra("accountType", "1"));
        // The region shows the first country's code until another country is chosen.
        assertEquals("86", phone.regionV.getText().toString());
        click(phone.layoutV);
        Intent choice = next(phone);
        CountryChoiceActivity countries = launch(CountryChoiceActivity.class, choice);
        ListView list = (ListView) countries.findViewById(R.id.listview);
        // Picking row 1 selects Japan. Its result is passed back by hand so the phone screen can
        // update its country.
        shadowOf(list).performItemClick(1);
        shadowOf(phone).receiveResult(choice, Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        assertEquals("日本", phone.countryV.getText().toString());

        click(phone.loginV);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.phoneV.setText("13800000000");
        click(phone.loginV);
        // The code request uses the chosen country's code 81, not the default.
        assertEquals("81", request("/mag/user/v1/user/registerPhoneCode").params.get("country_code"));

        server.reply("/mag/user/v1/user/phoneLogin", USER);
        enterCode(phone, next(phone));
        BackendServer.Request login = request("/mag/user/v1/user/phoneLogin");
        assertEquals("123456", login.params.get("code"));
        // The `accountType` extra "1" given at launch is forwarded as `account_type`.
        assertEquals("1", login.params.get("account_type"));
        assertLoggedIn();
        assertEquals(1, fired[0]);
        assertTrue(phone.isFinishing());
    }

    @Test
    public void phoneLoginWithOneCountryAndAPictureCaptcha() throws Exception {
        Ioc.get(SiteConfig.class).countryCode = "[{country:'中国',code:'86'}]";
        PhoneLoginActivity phone = launch(PhoneLoginActivity.class, new Intent());
        // With only one country in the list, the country row is hidden.
        assertEquals(View.GONE, phone.layoutV.getVisibility());
        phone.phoneV.setText("13800000000");
        // `need_pic_code` makes the screen show a captcha popup instead of moving to the code
        // screen.
        server.reply("/mag/user/v1/user/registerPhoneCode", "{success:false,code:'need_pic_code'}");
        click(phone.loginV);
        assertEquals("86", request("/mag/user/v1/user/registerPhoneCode").params.get("country_code"));

        PopupWindow captcha = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((TextView) captcha.getContentView().findViewById(R.id.edit)).setText("ab12");
        click(captcha.getContentView().findViewById(R.id.next));
        // The popup checks the typed code first, and only then is the phone-code request sent
        // again with the same phone.
        assertEquals("ab12", request("/mag/user/v1/User/verifyPicSecurityCode").params.get("security_code"));
        assertEquals("13800000000", request("/mag/user/v1/user/registerPhoneCode").params.get("phone"));
    }

    @Test
    public void phoneLoginWithGlobalCodingAndNoCountryList() throws Exception {
        Ioc.get(SiteConfig.class).countryCode = null;
        Ioc.get(SiteConfig.class).global_coding_open_status = 1;
        PhoneLoginActivity phone = launch(PhoneLoginActivity.class, new Intent());
        // With no country list but global coding switched on, the country row is still shown.
        assertEquals(View.VISIBLE, phone.layoutV.getVisibility());
        phone.phoneV.setText("13800000000");
        click(phone.loginV);
        // With no list to choose from, `country_code` is sent as an empty string.
        assertEquals("", request("/mag/user/v1/user/registerPhoneCode").params.get("country_code"));
    }

    @Test
    public void validateResendsAfterTheCountdown() throws Exception {
        ValidatePhoneCodeActivity validate = launch(ValidatePhoneCodeActivity.class, new Intent().putExtra("phone", "13800000000")
                .putExtra("code", "86").putExtra("url", "https://site.example/mag/user/v1/user/registerPhoneCode"));
        // The phone number is shown with a plus sign and the country code in front.
        assertEquals("+86 13800000000", validate.phoneV.getText().toString());
        // `resetState` ends the countdown straight away, so the resend text is showing.
        validate.resetState();
        assertEquals("重新发送", validate.tipsV.getText().toString());
        server.reply("/mag/user/v1/user/registerPhoneCode", "{success:false,code:'need_pic_code'}");
        // Resending uses the `url` extra's path and the phone extra.
        click(validate.tipsV);
        assertEquals("13800000000", request("/mag/user/v1/user/registerPhoneCode").params.get("phone"));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // Firing `pic_captcha_success` by hand stands for a solved captcha, after which the code
        // request is sent again.
        Ioc.get(EventBus.class).fireEvent("pic_captcha_success");
        request("/mag/user/v1/user/registerPhoneCode");
    }

    @Test
    public void weChatSignInOfANewAccountBindsItToALogin() throws Exception {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        click(login.weixinLoginV);
        // The WeChat button checks its own agreement box, `dhCheckBoxWxFirst`, separately from the
        // account form's box.
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        login.dhCheckBoxWxFirst.setChecked(true);
        server.reply("/umeng/oauth", "{data:{uid:'u1',openid:'o1',access_token:'t1'}}");
        // `wxLogin` succeeding with empty data is the new-account case, which opens the bind
        // screen.
        server.reply("/mag/user/v1/user/wxLogin", "{success:true,data:{}}");
        click(login.weixinLoginV);
        request("/umeng/oauth");
        assertEquals("t1", request("/mag/user/v1/user/wxLogin").params.get("access_token"));

        LoginAndBindActivity bind = launch(LoginAndBindActivity.class, next(login));
        // The bind screen is opened in WeChat mode, with `qqWx` "wx".
        assertEquals("wx", bind.qqWx);
        bind.nameV.setText("tom");
        bind.passwordV.setText("secret");
        server.reply("/mag/user/v1/user/login", USER);
        click(bind.loginV);
        request("/mag/user/v1/user/login");
        // After the password login, the account is bound with the `openid` and `access_token` from
        // the OAuth reply.
        BackendServer.Request wx = request("/mag/user/v1/user/bindWx");
        assertEquals("o1", wx.params.get("openid"));
        assertEquals("t1", wx.params.get("access_token"));
        assertLoggedIn();
        assertTrue(bind.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void bindAskingForAPhoneValidatesItFirst() throws Exception {
        LoginAndBindActivity bind = launch(LoginAndBindActivity.class, new Intent().putExtra("qqWx", "qq")
                .putExtra("openid", "o2").putExtra("accessToken", "t2"));
        click(bind.loginV);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        bind.nameV.setText("tom");
        bind.passwordV.setText("secret");
        // Here code 1004 does not open another screen. It reveals the phone field and the bind
        // button on the same screen.
        server.reply("/mag/user/v1/user/login", "{success:false,code:'1004'}");
        click(bind.loginV);
        request("/mag/user/v1/user/login");
        assertEquals(View.VISIBLE, bind.phonelayoutV.getVisibility());
        assertEquals(View.VISIBLE, bind.loginBindV.getVisibility());

        bind.phoneV.setText("13800000000");
        click(bind.loginBindV);
        // Asking for a code from this screen uses the change-password code endpoint.
        request("/mag/user/v1/User/changePswdPhoneCode");
        server.reply("/mag/user/v1/user/registerPhoneCodeValidate", "{success:true,data:{}}");
        server.reply("/mag/user/v1/user/login", USER);
        enterCode(bind, next(bind));
        // The code is checked first, then the login is sent with the phone, and finally the QQ
        // bind is sent with the `openid` extra.
        assertEquals("123456", request("/mag/user/v1/user/registerPhoneCodeValidate").params.get("code"));
        assertEquals("13800000000", request("/mag/user/v1/user/login").params.get("phone"));
        assertEquals("o2", request("/mag/user/v1/user/bindQQ").params.get("openid"));
        assertLoggedIn();
    }

    @Test
    public void bindExtrasFollowTheExtraRules() {
        LoginAndBindActivity bind = launch(LoginAndBindActivity.class, new Intent().putExtra("qqWx", "")
                .putExtra("access_token", "t3"));
        // An empty `qqWx` extra does not replace the field's existing value.
        assertEquals("qqWx", bind.qqWx);
        // The snake-case `access_token` extra also fills `accessToken`, and the missing `openid`
        // extra leaves that field null.
        assertEquals("t3", bind.accessToken);
        assertNull(bind.openid);
    }

    @Test
    public void qqAndWeChatBindScreensSignInThenClose() throws Exception {
        server.reply("/umeng/oauth", "{data:{uid:'u1',openid:'o1',access_token:'t1'}}");
        QQBindActivity qq = launch(QQBindActivity.class, new Intent());
        // `QQBindActivity` starts sign-in on launch and binds without any click.
        BackendServer.Request request = request("/mag/user/v1/user/bindQQ");
        assertEquals("o1", request.params.get("openid"));
        assertTrue(qq.isFinishing());

        // This reply has an `openid` but no `access_token` or `uid`, and the WeChat screen treats
        // that as a failed authorisation.
        server.reply("/umeng/oauth", "{data:{openid:'o1'}}");
        WxBindActivity wx = launch(WxBindActivity.class, new Intent());
        idleUntil(wx::isFinishing);
        assertEquals("微信授权失败,请重新授权", ShadowToast.getTextOfLatestToast());
        // The failed authorisation shows its toast and closes the screen without sending a bind.
        assertNull(server.last("/mag/user/v1/user/bindWx"));
    }

    @Test
    public void forgottenPasswordIsSetAfterACode() throws Exception {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        click(login.forgetV);
        ChangePasswordActivity change = launch(ChangePasswordActivity.class, next(login));
        // Opened from the forget link, the password screen uses its recovery title.
        assertEquals("找回密码", change.getTitle().toString());
        final boolean[] changed = {false};
        Ioc.get(EventBus.class).registerListener("change_pwd", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                changed[0] = true;
                return super.doInUI(event);
            }
        });
        change.phoneV.setText("13800000000");
        change.passwordV.setText("new");
        click(change.findViewById(R.id.login));
        request("/mag/user/v1/User/changePswdPhoneCode");
        enterCode(change, next(change));
        // Once the code is entered, the new password typed before the code request is the one
        // sent.
        assertEquals("new", request("/mag/user/v1/user/changePassword").params.get("password"));
        // `change_pwd` is fired on success. `AccountSecurityActivity` listens for it, as
        // `AccountTest` shows.
        assertTrue(changed[0]);
        assertTrue(change.isFinishing());
    }

    @Test
    public void oneKeyLoginHandsOnToTheForm() {
        UVerifyLoginActivity verify = launch(UVerifyLoginActivity.class, new Intent().putExtra("magapp_login_type", "change_pwd"));
        Intent next = next(verify);
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        // For the `change_pwd` login type, the one-key screen hands off to
        // `ChangePasswordActivity` with `fromWhere` "change" and finishes itself.
        assertEquals("change", next.getStringExtra("fromWhere"));
        assertTrue(verify.isFinishing());
        // With no login type, the hand-off goes to the ordinary `LoginActivity`.
        assertEquals(LoginActivity.class.getName(), next(launch(UVerifyLoginActivity.class, new Intent())).getComponent().getClassName());
    }
}
