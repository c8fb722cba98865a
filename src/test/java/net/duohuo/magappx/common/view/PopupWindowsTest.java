package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.BackendTest;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.model.RedPacketItem;

public class PopupWindowsTest extends BackendTest {
    Activity activity;
    final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    String clip() {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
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
        window.getContentView().findViewById(R.id.next).performClick();
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());

        server.reply("/mag/user/v1/User/verifyPicSecurityCode", "{\"success\":false}");
        ((TextView) window.getContentView().findViewById(R.id.edit)).setText("x1");
        window.getContentView().findViewById(R.id.next).performClick();
        await(() -> window.getContentView().findViewById(R.id.error).getVisibility() == View.VISIBLE);

        server.reply("/mag/user/v1/User/verifyPicSecurityCode", "{\"success\":true}");
        window.getContentView().findViewById(R.id.next).performClick();
        await(() -> !events.isEmpty());
        assertEquals("x1", server.last("/mag/user/v1/User/verifyPicSecurityCode").params.get("security_code"));
        assertFalse(window.isShowing());
    }

    @Test
    public void aGrabbedRedPacketShowsTheMoneyAndAnEmptyOneShowsTheEnd() throws Exception {
        RedPacketItem item = JSON.parseObject("{\"des\":\"恭喜发财\",\"type\":\"show\",\"type_value\":\"8\"}", RedPacketItem.class);
        server.reply("/mag/circle/v1/redPacketShare/grabRedPacket", "{\"success\":true,\"data\":{\"status\":1,\"money\":\"1.25\","
                + "\"red_packet\":{\"user_name\":\"张三\",\"red_type\":1}}}");
        RedPacketPopupWindow window = new RedPacketPopupWindow(activity, item);
        window.show(activity);
        View root = window.getContentView();
        assertEquals("恭喜发财", ((TextView) root.findViewById(R.id.des)).getText().toString());
        root.findViewById(R.id.open).performClick();
        await(() -> root.findViewById(R.id.openlayout).getVisibility() == View.VISIBLE);
        assertEquals("1.25", ((TextView) root.findViewById(R.id.money)).getText().toString());
        assertEquals("来自张三的红包", ((TextView) root.findViewById(R.id.name)).getText().toString());
        assertEquals("8", server.last("/mag/circle/v1/redPacketShare/grabRedPacket").params.get("type_value"));

        server.reply("/mag/circle/v1/redPacketShare/grabRedPacket", "{\"success\":true,\"data\":{\"status\":0}}");
        RedPacketPopupWindow empty = new RedPacketPopupWindow(activity, item);
        empty.getContentView().findViewById(R.id.open).performClick();
        await(() -> empty.getContentView().findViewById(R.id.end).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.getContentView().findViewById(R.id.moneylayout).getVisibility());
    }

    @Test
    public void aShareCodeWordIsCopiedAndAReadOneOpensItsLinkAndEmptiesTheClipboard() throws Exception {
        server.reply("/mag/operative/v1/CodeWord/getCodeWord", "{\"success\":true,\"data\":{\"code_word\":\"#口令123#\"}}");
        Share share = new Share();
        share.url = "https://app.example/p/1";
        share.title = "帖子";
        ShareWordOfCommandPopwindow copy = new ShareWordOfCommandPopwindow(activity, share);
        TextView content = (TextView) copy.getContentView().findViewById(net.duohuo.core.R.id.content);
        await(() -> "#口令123#".equals(content.getText().toString()));
        assertEquals("#口令123#", clip());
        assertEquals("https://app.example/p/1", server.last("/mag/operative/v1/CodeWord/getCodeWord").params.get("link"));

        server.reply("/mag/operative/v1/CodeWord/getCodeWord", "{\"success\":false}");
        ShareWordOfCommandPopwindow failed = new ShareWordOfCommandPopwindow(activity, share);
        TextView title = (TextView) failed.getContentView().findViewById(net.duohuo.core.R.id.title);
        await(() -> "口令复制失败！".equals(title.getText().toString()));

        WordOfCommandPopwindow read = new WordOfCommandPopwindow(activity, JSON.parseObject("{\"title\":\"活动\",\"pic\":\"\",\"link\":\"https://app.example/a\"}"));
        assertEquals("", clip());
        assertEquals("活动", ((TextView) read.getContentView().findViewById(net.duohuo.core.R.id.content)).getText().toString());
        read.getContentView().findViewById(R.id.look).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity() != null);
    }

    @Test
    public void thePushPromptReportsTheOpenTap() {
        PushPopupWindow window = new PushPopupWindow(activity);
        window.getContentView().findViewById(R.id.open).performClick();
        final List<Boolean> opened = new ArrayList<>();
        window.setListener(is -> opened.add(is));
        window.getContentView().findViewById(R.id.open).performClick();
        assertEquals("[true]", opened.toString());
    }
}
