/*
 * Exercises SharePopWindow in its clock-in style. setUp parses a Share from JSON for a plain
 * Activity. The test opens the sheet, taps entries by label in its two rows, and records what the
 * callback reports. A tap closes the sheet, so it is shown again before each further tap.
 */
package net.duohuo.magappx.common.comp.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.BackendTest;

public class ShareTest extends BackendTest {
    Activity activity;
    Share share;
    /**
     * Callback reports in the order they arrive.
     */
    final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        share = JSON.parseObject("{\"title\":\"好帖\",\"description\":\"说明\",\"url\":\"https://app.example/p/1\",\"pic\":\"\",\"shareType\":1}", Share.class);
    }

    /**
     * Taps the entry named name in the sheet's row.
     */
    void tap(RecyclerView row, String name) throws Exception {
        // A RecyclerView creates no children until measured and laid out. The 2000-pixel width
        // keeps every entry in the row as a child.
        row.measure(0, 0);
        row.layout(0, 0, 2000, 200);
        for (int i = 0; i < row.getChildCount(); i++) {
            View item = row.getChildAt(i);
            // Entries are matched by the text of their des label, such as 微信 or 收藏.
            if (name.equals(((TextView) item.findViewById(R.id.des)).getText().toString())) {
                click(item);
                return;
            }
        }
        // A label not present in the row fails the test, naming the label.
        throw new AssertionError(name + " missing");
    }

    @Test
    public void theMoreSheetSharesCollectsAndReportsForItsOwner() throws Exception {
        SharePopWindow window = new SharePopWindow(activity);
        window.setShare(share);
        Collect collect = new Collect();
        // The collect key is sent as the key parameter of the userCollectAdd request.
        collect.setKey("checkin_4");
        window.setCollect(collect);
        // In this style the second row offers 收藏, 举报 and 刷新, the entries tapped below.
        window.setClockinStyle();
        window.setCallBack(new SharePopWindow.CallBack() {
            public void onRefresh() { calls.add("refresh"); }
            public void onCard() { }
            public void onShareSuccess(String type) { calls.add("shared " + type); }
            public void onReport() { calls.add("report"); }
        });
        window.show(activity);
        RecyclerView plats = (RecyclerView) window.getContentView().findViewById(R.id.shareplat_recyclerview);
        RecyclerView others = (RecyclerView) window.getContentView().findViewById(R.id.shareother_recyclerview);
        tap(plats, "微信");
        // The 微信 entry reports the type WEIXIN, and afterwards the sheet is no longer showing.
        await(() -> calls.contains("shared WEIXIN"));
        assertFalse(window.isShowing());

        window.show(activity);
        tap(others, "收藏");
        await(() -> server.last("/mag/user/v1/User/userCollectAdd") != null);
        assertEquals("checkin_4", server.last("/mag/user/v1/User/userCollectAdd").params.get("key"));
        window.show(activity);
        tap(others, "举报");
        window.show(activity);
        tap(others, "刷新");
        // Collecting adds no callback entry; report and refresh each add one, in tap order.
        assertEquals("[shared WEIXIN, report, refresh]", calls.toString());

        window.show(activity);
        tap(plats, "私信");
        // The 私信 entry starts an activity that carries the share in the shareInfo extra.
        assertNotNull(shadowOf(activity).getNextStartedActivity().getStringExtra("shareInfo"));
    }
}
