/*
 * Drives AtFansActivity against the stubbed backend. open() stubs the fans list with two users (11
 * and 12), starts the screen with user_id 5, and waits until both fans are real rows. pick() lays
 * the list out and clicks one row. The tests check two things: a pick returns that fan's name and
 * id and finishes the screen, and the cached recent-picks list stays newest first, free of repeats
 * and capped at five.
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import org.junit.Test;
import org.robolectric.Robolectric;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.BackendTest;
import net.duohuo.magappx.common.util.CacheUtils;

public class AtFansActivityTest extends BackendTest {

    AtFansActivity open() throws Exception {
        server.reply("/mag/user/v1/UserNotify/myFansList", "{\"success\":true,\"list\":["
                + "{\"user_id\":11,\"name\":\"阿一\",\"head\":\"\"},{\"user_id\":12,\"name\":\"阿二\",\"head\":\"\"}]}");
        AtFansActivity activity = Robolectric.buildActivity(AtFansActivity.class, new Intent().putExtra("user_id", "5")).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // The adapter count includes header and footer views, so both are subtracted. The wait
        // ends only once the two stubbed fans exist as rows.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= 2);
        return activity;
    }

    void pick(AtFansActivity activity, int row) throws Exception {
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // Without a measure and layout pass the ListView has no child views, so getChildAt would
        // return null. The 2000-pixel height leaves room for both rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // Child indexes start after the headers, so row 0 is the first fan (user 11) and row 1 is
        // the second (user 12).
        click(list.getChildAt(list.getHeaderViewsCount() + row).findViewById(R.id.fans_item));
    }

    @Test
    public void tappingAFanReturnsItsNameAndId() throws Exception {
        AtFansActivity activity = open();
        assertEquals("5", server.last("/mag/user/v1/UserNotify/myFansList").params.get("user_id"));
        pick(activity, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("阿二", result.getStringExtra("atName"));
        // The result key is spelled atUerId, and the test reads it under that exact name.
        assertEquals("12", result.getStringExtra("atUerId"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recentPicksKeepTheNewestFirstWithoutRepeatsAndAtMostFive() throws Exception {
        JSONArray five = new JSONArray();
        for (int id = 1; id <= 5; id++) {
            five.add(JSON.parseObject("{\"userId\":" + id + ",\"name\":\"u" + id + "\"}"));
        }
        AtFansActivity activity = open();
        // Five entries with ids 1 to 5 are seeded after open and before the pick. Picking user 11
        // puts it first and pushes the list past five, so the oldest entry (id 5) falls off and
        // the last entry is id 4.
        CacheUtils.putString(activity, CacheUtils.addAtUsers, five.toJSONString());
        pick(activity, 0);
        JSONArray recent = JSON.parseArray(CacheUtils.getString(activity, CacheUtils.addAtUsers));
        assertEquals(5, recent.size());
        assertEquals(11, recent.getJSONObject(0).getIntValue("userId"));
        assertEquals(4, recent.getJSONObject(4).getIntValue("userId"));

        // Picking the same fan again must neither add a duplicate nor reorder, so the cache still
        // equals the list read before.
        pick(activity, 0);
        assertEquals(recent, JSON.parseArray(CacheUtils.getString(activity, CacheUtils.addAtUsers)));
    }
}
