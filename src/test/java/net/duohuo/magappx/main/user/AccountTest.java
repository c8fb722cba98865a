/*
 * Exercises the account screens through `BackendTest`'s server, `click` and `await`, with a
 * logged-in user seeded into `UserPreference` before each test. Sign-in and backend replies are
 * registered per path, and some are keyed by a parameter so QQ and WeChat get different answers.
 * Results are read back from the last request recorded for each path and from the shared
 * preference. Event listeners registered on the `EventBus` are removed at the end of each test
 * that adds them.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.BackendTest;
import net.duohuo.magappx.main.login.AddAccountLoginActivity;
import net.duohuo.magappx.main.login.ChangePasswordActivity;
import net.duohuo.magappx.main.login.ValidatePhoneCodeActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Account security against the backend stand-in: the masked phone, binding QQ and WeChat through
 * the sign-in stand-in, the password and phone screens, changing the phone, cancelling the account,
 * and listing, adding and switching accounts.
 */
public class AccountTest extends BackendTest {

    @Before
    public void login() {
        // The seeded user has id 9, an 11-digit phone, and neither QQ nor WeChat bound, which is
        // the state the binding test starts from.
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 9;
        preference.name = "老王";
        preference.phone = "13812345678";
        preference.hasBindQQ = false;
        preference.hasBindWX = false;
    }

    /**
     * Returns the class name of the next started activity and takes that intent off the queue, so
     * two calls in a row see two different launches.
     */
    static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void qqAndWeChatAreBoundWithTheSignInData() throws Exception {
        // With `globalUserwrite0ffOpen` at "-1" the cancel-account row is hidden, and with "1" the
        // cancellation test can click it.
        Ioc.get(SiteConfig.class).globalUserwrite0ffOpen = "-1";
        AccountSecurityActivity activity = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        // For 13812345678 the first three and last four digits stay and four stars replace the
        // middle.
        assertEquals("138****5678", activity.phoneV.getText().toString());
        assertEquals("未绑定", activity.qqStatueV.getText().toString());
        assertEquals(View.GONE, activity.accountCancelV.getVisibility());

        // This sign-in reply is keyed on the `platform` parameter, so it answers only the QQ
        // request.
        server.reply("/umeng/oauth", Collections.singletonMap("platform", "QQ"), "{data:{uid:'u1',openid:'q1',access_token:'t1'}}");
        click(activity.findViewById(R.id.bindqqLayout));
        await(() -> "已绑定".equals(activity.qqStatueV.getText().toString()));
        assertEquals("q1", server.last("/mag/user/v1/user/bindQQ").params.get("openid"));
        assertEquals("t1", server.last("/mag/user/v1/user/bindQQ").params.get("access_token"));
        assertTrue(Ioc.get(UserPreference.class).hasBindQQ);

        // A WeChat reply with only a `uid` and no `openid` counts as a failed authorisation: a
        // toast is shown and no bind is sent.
        server.reply("/umeng/oauth", Collections.singletonMap("platform", "WEIXIN"), "{data:{uid:'u2'}}");
        click(activity.findViewById(R.id.bindwxlayout));
        await(() -> "微信授权失败,请重新授权".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.last("/mag/user/v1/user/bindWx"));
        // The retry with a full reply binds, and the status line updates without reopening the
        // screen.
        server.reply("/umeng/oauth", Collections.singletonMap("platform", "WEIXIN"), "{data:{openid:'w1',access_token:'t2'}}");
        click(activity.findViewById(R.id.bindwxlayout));
        await(() -> "已绑定".equals(activity.wxstatueV.getText().toString()));
        assertEquals("w1", server.last("/mag/user/v1/user/bindWx").params.get("openid"));
    }

    @Test
    public void passwordAndPhoneOpenTheirScreens() throws Exception {
        Ioc.get(UserPreference.class).phone = "12345678";
        AccountSecurityActivity activity = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        // An 8-digit phone keeps two digits at each end, so 12345678 becomes 12****78.
        assertEquals("12****78", activity.phoneV.getText().toString());
        click(activity.findViewById(R.id.change_password_layout));
        assertEquals(ChangePasswordActivity.class.getName(), next(activity));
        click(activity.findViewById(R.id.change_phone_layout));
        assertEquals(ChangePhoneActivity.class.getName(), next(activity));
        // `change_pwd` closes the security screen, as it does after a successful password change.
        Ioc.get(EventBus.class).fireEvent("change_pwd");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancellingTheAccountLogsOut() throws Exception {
        Ioc.get(SiteConfig.class).globalUserwrite0ffOpen = "1";
        // Two texts become two numbered rows in the instruction screen.
        Ioc.get(SiteConfig.class).globalUserWriteOffTxt = Arrays.asList("资产清空", "无法恢复");
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        click(security.accountCancelV);
        assertEquals(AccountCancleInstructionActivity.class.getName(), next(security));

        final boolean[] out = new boolean[1];
        Ioc.get(EventBus.class).registerListener("loginOut", "AccountTest", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                out[0] = true;
                return super.doInUI(event);
            }
        });
        AccountCancleInstructionActivity activity = Robolectric.buildActivity(AccountCancleInstructionActivity.class).setup().get();
        LinearLayout containerV = activity.containerV;
        // Rows are numbered from 1, and the second row shows the second text.
        assertEquals("1", ((TextView) containerV.getChildAt(0).findViewById(R.id.order)).getText().toString());
        assertEquals("无法恢复", ((TextView) containerV.getChildAt(1).findViewById(R.id.des)).getText().toString());
        server.reply("/mag/user/v1/userWithdraw/applyWithdraw", "{success:false,msg:'审核中'}");
        click(activity.applyV);
        // `applyV` opens a confirmation, and `SettingsTest.confirm` accepts it before the request
        // goes out.
        SettingsTest.confirm();
        await(() -> server.last("/mag/user/v1/userWithdraw/applyWithdraw") != null);
        // A refused withdrawal leaves the screen open.
        assertFalse(activity.isFinishing());
        server.reply("/mag/user/v1/userWithdraw/applyWithdraw", "{success:true}");
        click(activity.applyV);
        SettingsTest.confirm();
        await(() -> out[0]);
        assertTrue(activity.isFinishing());
        // A successful withdrawal fires `loginOut`, closes the screen and resets the stored user
        // id to 0.
        assertEquals(0, Ioc.get(UserPreference.class).userId);
        Ioc.get(EventBus.class).unregisterListener("loginOut", "AccountTest");
    }

    @Test
    public void theNewPhoneIsBoundWithItsCode() throws Exception {
        ActivityController<AccountSecurityActivity> security = Robolectric.buildActivity(AccountSecurityActivity.class).setup();
        click(security.get().findViewById(R.id.change_phone_layout));
        Intent open = shadowOf(security.get()).getNextStartedActivity();
        ChangePhoneActivity activity = Robolectric.buildActivity(ChangePhoneActivity.class, open).setup().get();
        // The first click has no phone entered, so it stops at a toast and sends nothing.
        click(activity.findViewById(R.id.get_code));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        activity.phoneV.setText("13900001111");
        click(activity.findViewById(R.id.get_code));
        // The code screen is started only after the `bindPhoneCode` reply, so the test waits for
        // it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent validate = shadowOf(activity).getNextStartedActivity();
        assertEquals("13900001111", server.last("/mag/user/v1/User/bindPhoneCode").params.get("phone"));
        ValidatePhoneCodeActivity code = Robolectric.buildActivity(ValidatePhoneCodeActivity.class, validate).setup().get();
        ((EditText) ((ViewGroup) code.findViewById(R.id.codeview)).getChildAt(1)).setText("123456");
        shadowOf(activity).receiveResult(validate, Activity.RESULT_OK, shadowOf(code).getResultIntent());
        await(activity::isFinishing);
        assertEquals("123456", server.last("/mag/user/v1/User/bindPhone").params.get("code"));
        // Pausing and resuming the security screen makes it read the stored phone again, now
        // masked as 139****1111.
        security.pause().resume();
        assertEquals("139****1111", security.get().phoneV.getText().toString());
    }

    @Test
    public void accountsAreListedAddedAndSwitched() throws Exception {
        // Slot 0 keeps the `addAccount` parameters and slot 1 the `switchAcccount` parameters, so
        // each event can be checked after it fires.
        final Object[][] fired = new Object[2][];
        EventBus bus = Ioc.get(EventBus.class);
        bus.registerListener("addAccount", "AccountTest", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                fired[0] = event.getParams();
                return super.doInUI(event);
            }
        });
        bus.registerListener("switchAcccount", "AccountTest", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                fired[1] = event.getParams();
                return super.doInUI(event);
            }
        });
        // The list starts with just the seeded user, so one row is expected.
        server.reply("/mag/user/v1/User/listAccount", "{success:true,list:[{user_id:9,name:'老王',head:'w.png'}]}");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.avatar_layout));
        AccountManageActivity activity = Robolectric.buildActivity(AccountManageActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        await(() -> activity.accountsV.getChildCount() == 1);

        click(activity.findViewById(R.id.add_account));
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddAccountLoginActivity.class.getName(), add.getComponent().getClassName());
        // The two-account reply is registered before the result arrives, so the reload triggered
        // by `RESULT_OK` picks it up.
        server.reply("/mag/user/v1/User/listAccount", "{success:true,list:[{user_id:9,name:'老王',head:'w.png'},{user_id:11,name:'小号',head:'x.png'}]}");
        shadowOf(activity).receiveResult(add, Activity.RESULT_OK, null);
        await(() -> activity.accountsV.getChildCount() == 2 && fired[0] != null);
        // The added account's head is the second event parameter, and it is also written to
        // `UserPreference`.
        assertEquals("x.png", fired[0][1]);
        assertEquals("x.png", Ioc.get(UserPreference.class).getHead());

        server.reply("/mag/user/v1/User/childAccountLogin", "{success:true,data:{user_id:11,name:'小号',head:'x.png',phone:'13700000000'}}");
        // Clicking the second row logs into that child account by its `user_id`.
        click(activity.accountsV.getChildAt(1));
        await(activity::isFinishing);
        assertEquals("11", server.last("/mag/user/v1/User/childAccountLogin").params.get("user_id"));
        assertEquals(11, Ioc.get(UserPreference.class).userId);
        // The switch stores the new user id 11 and fires `switchAcccount` with the head first.
        assertEquals("x.png", fired[1][0]);
        bus.unregisterListener("addAccount", "AccountTest");
        bus.unregisterListener("switchAcccount", "AccountTest");
    }
}
