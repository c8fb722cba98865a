/*
 * Drives the screen that adds a second account, from the link that opens it through field checks,
 * a successful and a refused add request, and the forgotten-password link. `launch`, `next`,
 * `click` and `request` come from `ChatTestCase`, and each request is checked through the
 * parameters the backend recorded for its path.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.ChatTestCase;

@RunWith(RobolectricTestRunner.class)
public class AddAccountLoginActivityTest extends ChatTestCase {

    @Test
    public void aSecondAccountIsAdded() throws Exception {
        // `CountryChoiceActivity` only gives the link a running activity to start from.
        Activity host = launch(CountryChoiceActivity.class, new Intent());
        // Going through the link proxy instead of building the intent directly checks that the
        // link resolves to `AddAccountLoginActivity`.
        UrlSchemeProxy.addAccountLogin(host).go();
        AddAccountLoginActivity add = launch(AddAccountLoginActivity.class, next(host));
        assertEquals("取消", ((TextView) add.findViewById(R.id.navi_back_text)).getText().toString());
        // With an empty name the click stops at the name toast.
        click(add.findViewById(R.id.login));
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        add.nameV.setText("tom2");
        add.passwordV.setText("pw");
        click(add.findViewById(R.id.login));
        BackendServer.Request request = request("/mag/user/v1/User/addChildAccount");
        assertEquals("tom2", request.params.get("account"));
        // A successful add closes the screen with `RESULT_OK`, the result the account list waits
        // for.
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // The forget link still starts its screen after the activity has begun finishing, and it
        // tags the intent with `fromWhere` "forget".
        click(add.findViewById(R.id.forget));
        assertEquals("forget", next(add).getStringExtra("fromWhere"));
    }

    @Test
    public void aRefusedAccountCanBeTriedAgain() throws Exception {
        // Only the refused-add test registers this failing reply.
        server.reply("/mag/user/v1/User/addChildAccount", "{success:false,msg:'密码错误'}");
        AddAccountLoginActivity add = launch(AddAccountLoginActivity.class, new Intent());
        add.nameV.setText("tom2");
        add.passwordV.setText("bad");
        click(add.findViewById(R.id.login));
        request("/mag/user/v1/User/addChildAccount");
        // After a refusal the screen stays open, so the user can correct the password.
        assertFalse(add.isFinishing());
        add.passwordV.setText("pw");
        click(add.findViewById(R.id.login));
        // The retry sends the new password, which shows the fields are read again on each click.
        assertEquals("pw", request("/mag/user/v1/User/addChildAccount").params.get("password"));
    }
}
