/*
 * Covers three popups on the stubbed backend: a picture captcha, a share code word window and the
 * post share sheet. The captcha window answers an empty entry with a toast and shows its error
 * view on a refused code. On an accepted code it posts pic_captcha_success and closes. The code
 * word window asks the server for a word for the shared link, shows it and copies it to the
 * clipboard, or shows a failure title. The share sheet prepares a progress dialog for a share
 * target and hides or fills its parts from a config object.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.BackendTest;
import net.duohuo.magappx.common.activity.TextSizeShowActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.SharePostPopWindow;

public class PopupWindowsTest extends BackendTest {
    Activity activity;
    /**
     * Filled by the captcha success listener; non-empty only after the event fires.
     */
    final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // A fresh plain activity before each test hosts the popups.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    String clip() {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Assumes a clip was set; reads the text of its first item.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void theCaptchaIsCheckedAndOnlyACorrectOneIsAnnounced() throws Exception {
        Ioc.get(EventBus.class).registerListener("pic_captcha_success", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add("ok");
                return super.doInUI(event);
            }
        });
        PicCaptchaWindow window = new PicCaptchaWindow(activity);
        window.show();
        // With the field still empty, the window answers with a validation toast.
        click(window.getContentView().findViewById(R.id.next));
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());

        server.reply("/mag/user/v1/User/verifyPicSecurityCode", "{\"success\":false}");
        ((TextView) window.getContentView().findViewById(R.id.edit)).setText("x1");
        // The code x1 stays in the field and is reused by the later click.
        click(window.getContentView().findViewById(R.id.next));
        await(() -> window.getContentView().findViewById(R.id.error).getVisibility() == View.VISIBLE);

        // The same entry is sent again after the stub switches to success.
        server.reply("/mag/user/v1/User/verifyPicSecurityCode", "{\"success\":true}");
        click(window.getContentView().findViewById(R.id.next));
        await(() -> !events.isEmpty());
        // The field's text goes out as security_code.
        assertEquals("x1", server.last("/mag/user/v1/User/verifyPicSecurityCode").params.get("security_code"));
        assertFalse(window.isShowing());
    }

    @Test
    public void aShareCodeWordIsCopiedToTheClipboard() throws Exception {
        server.reply("/mag/operative/v1/CodeWord/getCodeWord", "{\"success\":true,\"data\":{\"code_word\":\"#口令123#\"}}");
        Share share = new Share();
        share.url = "https://app.example/p/1";
        share.title = "帖子";
        ShareWordOfCommandPopwindow copy = new ShareWordOfCommandPopwindow(activity, share);
        TextView content = (TextView) copy.getContentView().findViewById(net.duohuo.core.R.id.content);
        // The word is fetched on construction, without show(), so the test waits for the content
        // text to change.
        await(() -> "#口令123#".equals(content.getText().toString()));
        assertEquals("#口令123#", clip());
        assertEquals("https://app.example/p/1", server.last("/mag/operative/v1/CodeWord/getCodeWord").params.get("link"));

        // With a refused reply, the second window's title switches to the copy-failed message.
        server.reply("/mag/operative/v1/CodeWord/getCodeWord", "{\"success\":false}");
        ShareWordOfCommandPopwindow failed = new ShareWordOfCommandPopwindow(activity, share);
        TextView title = (TextView) failed.getContentView().findViewById(net.duohuo.core.R.id.title);
        await(() -> "口令复制失败！".equals(title.getText().toString()));
    }

    @Test
    public void thePostShareSheetSharesWithProgressAndFollowsTheConfig() throws Exception {
        // The host is typed as MagBaseActivity, with TextSizeShowActivity serving as one.
        MagBaseActivity host = Robolectric.buildActivity(TextSizeShowActivity.class).setup().get();
        Share share = new Share();
        share.url = "https://app.example/p/2";
        SharePostPopWindow window = new SharePostPopWindow(host, ShareConfig.newBuilder(host).share(share).build());
        window.show(host);
        click(window.getContentView().findViewById(R.id.wx_friend));
        // The latest dialog is a ProgressDialog carrying the sharing message and is not yet
        // showing at this point.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("分享中", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        // A config with mod 1 hides the share icons and puts msg into the content text.
        window.setConfig(JSON.parseObject("{\"mod\":\"1\",\"msg\":\"发布成功\"}"));
        assertEquals(View.GONE, window.getContentView().findViewById(R.id.share_icon_view).getVisibility());
        assertEquals("发布成功", ((TextView) window.getContentView().findViewById(net.duohuo.core.R.id.content)).getText().toString());
        // With a null config, the box part is hidden.
        assertEquals(View.GONE, new SharePostPopWindow(host, null).getContentView().findViewById(R.id.box).getVisibility());
    }
}
