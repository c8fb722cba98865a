package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.BackendTest;
import net.duohuo.magappx.main.login.ChangePasswordActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Account security against the backend stand-in: the masked phone, binding QQ and WeChat through
 * the sign-in stand-in, the password and phone screens, and cancelling the account.
 */
public class AccountTest extends BackendTest {

    @Before
    public void login() {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 9;
        preference.name = "老王";
        preference.phone = "13812345678";
        preference.hasBindQQ = false;
        preference.hasBindWX = false;
    }

    static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void qqAndWeChatAreBoundWithTheSignInData() throws Exception {
        Ioc.get(SiteConfig.class).globalUserwrite0ffOpen = "-1";
        AccountSecurityActivity activity = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        assertEquals("138****5678", activity.phoneV.getText().toString());
        assertEquals("未绑定", activity.qqStatueV.getText().toString());
        assertEquals(View.GONE, activity.accountCancelV.getVisibility());

        server.reply("/umeng/oauth", Collections.singletonMap("platform", "QQ"), "{data:{uid:'u1',openid:'q1',access_token:'t1'}}");
        click(activity.findViewById(R.id.bindqqLayout));
        await(() -> "已绑定".equals(activity.qqStatueV.getText().toString()));
        assertEquals("q1", server.last("/mag/user/v1/user/bindQQ").params.get("openid"));
        assertEquals("t1", server.last("/mag/user/v1/user/bindQQ").params.get("access_token"));
        assertTrue(Ioc.get(UserPreference.class).hasBindQQ);

        server.reply("/umeng/oauth", Collections.singletonMap("platform", "WEIXIN"), "{data:{uid:'u2'}}");
        click(activity.findViewById(R.id.bindwxlayout));
        await(() -> "微信授权失败,请重新授权".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.last("/mag/user/v1/user/bindWx"));
        server.reply("/umeng/oauth", Collections.singletonMap("platform", "WEIXIN"), "{data:{openid:'w1',access_token:'t2'}}");
        click(activity.findViewById(R.id.bindwxlayout));
        await(() -> "已绑定".equals(activity.wxstatueV.getText().toString()));
        assertEquals("w1", server.last("/mag/user/v1/user/bindWx").params.get("openid"));
    }

    @Test
    public void passwordAndPhoneOpenTheirScreens() throws Exception {
        Ioc.get(UserPreference.class).phone = "12345678";
        AccountSecurityActivity activity = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        assertEquals("12****78", activity.phoneV.getText().toString());
        click(activity.findViewById(R.id.change_password_layout));
        assertEquals(ChangePasswordActivity.class.getName(), next(activity));
        click(activity.findViewById(R.id.change_phone_layout));
        assertEquals(ChangePhoneActivity.class.getName(), next(activity));
        Ioc.get(EventBus.class).fireEvent("change_pwd");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancellingTheAccountLogsOut() throws Exception {
        Ioc.get(SiteConfig.class).globalUserwrite0ffOpen = "1";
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
        assertEquals("1", ((TextView) containerV.getChildAt(0).findViewById(R.id.order)).getText().toString());
        assertEquals("无法恢复", ((TextView) containerV.getChildAt(1).findViewById(R.id.des)).getText().toString());
        server.reply("/mag/user/v1/userWithdraw/applyWithdraw", "{success:false,msg:'审核中'}");
        click(activity.applyV);
        SettingsTest.confirm();
        await(() -> server.last("/mag/user/v1/userWithdraw/applyWithdraw") != null);
        assertFalse(activity.isFinishing());
        server.reply("/mag/user/v1/userWithdraw/applyWithdraw", "{success:true}");
        click(activity.applyV);
        SettingsTest.confirm();
        await(() -> out[0]);
        assertTrue(activity.isFinishing());
        assertEquals(0, Ioc.get(UserPreference.class).userId);
        Ioc.get(EventBus.class).unregisterListener("loginOut", "AccountTest");
    }
}
