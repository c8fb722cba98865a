/*
 * Tests two popups on a plain activity. The red packet window shows the item's description and
 * sends type_value to grabRedPacket when opened. For status 1 it shows the amount and the sender
 * line; for status 0 it shows the ended view with the money hidden. The code word reader empties
 * the clipboard as soon as it is built, shows the title and opens an activity for the link.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.robolectric.Robolectric;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.BackendTest;
import net.duohuo.magappx.common.model.RedPacketItem;

public class LinkPopupsTest extends BackendTest {
    /**
     * A field initialiser, so JUnit's new instance per test method gives each test its own
     * activity.
     */
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void aGrabbedRedPacketShowsTheMoneyAndAnEmptyOneShowsTheEnd() throws Exception {
        // des becomes the shown text, and type_value 8 is passed on in the grab request.
        RedPacketItem item = JSON.parseObject("{\"des\":\"恭喜发财\",\"type\":\"show\",\"type_value\":\"8\"}", RedPacketItem.class);
        // Status 1 carries the amount 1.25 and a user_name from which the window builds its sender
        // line.
        server.reply("/mag/circle/v1/redPacketShare/grabRedPacket", "{\"success\":true,\"data\":{\"status\":1,\"money\":\"1.25\","
                + "\"red_packet\":{\"user_name\":\"张三\",\"red_type\":1}}}");
        RedPacketPopupWindow window = new RedPacketPopupWindow(activity, item);
        window.show(activity);
        View root = window.getContentView();
        assertEquals("恭喜发财", ((TextView) root.findViewById(R.id.des)).getText().toString());
        click(root.findViewById(R.id.open));
        // The opened layout appears only after the reply, so the test waits for it.
        await(() -> root.findViewById(R.id.openlayout).getVisibility() == View.VISIBLE);
        assertEquals("1.25", ((TextView) root.findViewById(R.id.money)).getText().toString());
        assertEquals("来自张三的红包", ((TextView) root.findViewById(R.id.name)).getText().toString());
        assertEquals("8", server.last("/mag/circle/v1/redPacketShare/grabRedPacket").params.get("type_value"));

        // Status 0 means the packet has nothing left to grab.
        server.reply("/mag/circle/v1/redPacketShare/grabRedPacket", "{\"success\":true,\"data\":{\"status\":0}}");
        // This window is never shown; clicking its open button still sends the request and updates
        // its views.
        RedPacketPopupWindow empty = new RedPacketPopupWindow(activity, item);
        click(empty.getContentView().findViewById(R.id.open));
        await(() -> empty.getContentView().findViewById(R.id.end).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.getContentView().findViewById(R.id.moneylayout).getVisibility());
    }

    @Test
    public void aReadCodeWordOpensItsLinkAndEmptiesTheClipboard() throws Exception {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("", "#口令#"));
        WordOfCommandPopwindow read = new WordOfCommandPopwindow(activity, JSON.parseObject("{\"title\":\"活动\",\"pic\":\"\",\"link\":\"https://app.example/a\"}"));
        // Checked before any click: building the window is enough to clear the clipboard.
        assertEquals("", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("活动", ((TextView) read.getContentView().findViewById(net.duohuo.core.R.id.content)).getText().toString());
        click(read.getContentView().findViewById(R.id.look));
        // The look button starts an activity for the link; only that something was started is
        // checked.
        assertTrue(shadowOf(activity).getNextStartedActivity() != null);
    }
}
