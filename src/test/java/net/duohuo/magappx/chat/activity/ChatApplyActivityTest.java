/*
 * Tests the friend-application list screen opened by the route chatApply, through ChatTestCase's
 * route, request and click helpers. setUp registers two applications, a pending one with status 0
 * that shows an agree button and an agreed one with status 1, and then waits for the first list
 * load. The tests cover agreeing, which swaps the buttons and writes one greeting to user7's
 * conversation in ChatStore. They also cover a refused agree, a failed pull to refresh that is
 * then retried, and a delete that reloads page 1.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.ChatStore;
import net.duohuo.magappx.chat.ChatTestCase;
import net.duohuo.magappx.chat.view.ListSlideView;

@RunWith(RobolectricTestRunner.class)
public class ChatApplyActivityTest extends ChatTestCase {

    static final String LIST = "/mag/user/v1/UserRelation/listFriendApply";

    ChatApplyActivity activity;
    ListSlideView list;

    @Before
    public void setUp() throws Exception {
        server.reply(LIST, "{\"success\":true,\"list\":[{\"id\":\"11\",\"friend_id\":\"7\",\"name\":\"甲\",\"apply_message\":\"你好\",\"status\":0},"
                + "{\"id\":\"12\",\"friend_id\":\"8\",\"name\":\"乙\",\"status\":1}]}");
        activity = route("chatApply");
        // Waits until the first list request has been answered, so the rows exist before the list
        // is looked up.
        request(LIST);
        list = (ListSlideView) activity.findViewById(R.id.listSlideView);
    }

    @Test
    public void agreeingSwitchesTheRowAndGreetsTheApplicant() throws Exception {
        assertEquals(2, rows(list));
        // The same row view is checked again after the click, so the click has to update the views
        // this row was built with.
        View first = row(list, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_agree).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.tv_agreed).getVisibility());

        click(first.findViewById(R.id.tv_agree));
        // The agree request carries the application's id 11, not the friend_id 7.
        assertEquals("11", request("/mag/user/v1/UserRelation/applyAgree").params.get("id"));
        assertEquals(View.GONE, first.findViewById(R.id.tv_agree).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_agreed).getVisibility());
        // The greeting goes to the conversation keyed by the applicant's friend_id, user7.
        assertEquals(1, ChatStore.conversation("user7").getJSONArray("messages").size());

        // Item positions count header rows, so the header count is added to reach the first data
        // row.
        list.performItemClick(first, list.getHeaderViewsCount(), 0);
        Intent home = next(activity);
        assertEquals("7", home.getStringExtra("userId"));
    }

    @Test
    public void aRefusedAgreeKeepsTheButton() throws Exception {
        // This overrides the agree reply with a failure for this test only.
        server.reply("/mag/user/v1/UserRelation/applyAgree", "{\"success\":false}");
        View first = row(list, 0);
        click(first.findViewById(R.id.tv_agree));
        request("/mag/user/v1/UserRelation/applyAgree");
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_agree).getVisibility());
        // A refused agree creates no conversation at all.
        assertTrue(ChatStore.conversation("user7") == null);
    }

    void pull() {
        // A downward drag from y 50 to y 350 at a fixed x, over 20 ms, is sent straight to the
        // list to start a refresh.
        long t = SystemClock.uptimeMillis();
        for (MotionEvent event : new MotionEvent[]{MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0),
                MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 200, 0),
                MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 350, 0)}) {
            list.dispatchTouchEvent(event);
        }
    }

    @Test
    public void aFailedPullSaysSoAndTheNextPullAsksAgain() throws Exception {
        server.reply(LIST, "{\"success\":false}");
        pull();
        request(LIST);
        // The list's first child shows the refresh state, and after the failed load it holds the
        // failure text.
        assertEquals("刷新失败", ((TextView) list.getChildAt(0)).getText().toString());
        pull();
        // The second pull asks again, starting from page 1.
        assertEquals("1", request(LIST).params.get("p"));
    }

    @Test
    public void deletingReloadsTheList() throws Exception {
        // Row 1 is the agreed application with id 12; deleting it sends that id and then requests
        // page 1 of the list again.
        click(row(list, 1).findViewById(R.id.tvDelete));
        assertEquals("12", request("/mag/user/v1/UserRelation/delFriendApply").params.get("id"));
        assertEquals("1", request(LIST).params.get("p"));
    }
}
