/*
 * Tests the clock-in screen of a circle. It reads circleInfo for the circleId and shows the
 * running count, the rank, and a clock-in button whose effect depends on punch_card_status.
 * Clocking in posts addPunchCardRecord, and the shown count afterwards comes from a fresh
 * circleInfo reply. For that reason INFO is stubbed again before the tap. A reminder saved by
 * ClockInRemindActivity into the DhDB table is read back and shown on this screen.
 */
package net.duohuo.magappx.circle.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.TimePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.CircleTestBase;
import net.duohuo.magappx.circle.clockin.model.ClockRemindBean;

@RunWith(RobolectricTestRunner.class)
public class ClockinActivityTest extends CircleTestBase {

    static final String INFO = "/mag/circle/v1/PunchCard/circleInfo";
    static final String PUNCH = "/mag/circle/v1/PunchCard/addPunchCardRecord";

    /**
     * Builds a circleInfo reply in which only the status and the punch count vary. The rank is
     * fixed at 12, so circle(1, 5) is shown as 累计打卡5次,总榜第12名.
     */
    static String circle(int status, int punches) {
        return "{\"success\":true,\"data\":{\"name\":\"早起\",\"joined\":true,\"card_type\":1,\"punch_card_status\":" + status
                + ",\"punch_card_num\":" + punches + ",\"rank_num\":12,\"article\":[{\"title\":\"打卡须知\",\"link\":\"\"}]}}";
    }

    @Test
    public void clocksInAndShowsTheSummary() throws Exception {
        server.reply(INFO, circle(1, 5));
        server.reply(PUNCH, "{\"success\":true,\"data\":{\"punch_card_num\":3,\"gold_coins_num\":20,\"rank_num\":5}}");
        login();
        final ClockinActivity activity = launch(ClockinActivity.class, "circleId", "8");
        final TextView rank = activity.findViewById(R.id.tv_rank);
        // The rank line combines punch_card_num and rank_num from the info reply.
        until(() -> "累计打卡5次,总榜第12名".contentEquals(rank.getText()));
        // The panel shows the title of the first article.
        assertEquals("打卡须知", ((TextView) activity.findViewById(R.id.tv_clockin_panel)).getText().toString());

        // INFO is stubbed again before the tap. After the clock-in the count reads 6 from this
        // reply, not the punch_card_num of 3 in the PUNCH reply, so the summary is read again.
        // Status 2 then swaps btn_clockin for btn_clockined.
        server.reply(INFO, circle(2, 6));
        click(activity.findViewById(R.id.btn_clockin));
        assertEquals("8", request(PUNCH).params.get("circle_id"));
        until(() -> "累计打卡6次,总榜第12名".contentEquals(rank.getText()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_clockined).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_clockin).getVisibility());
    }

    @Test
    public void refusesBeforeTimeAndReportsAFailedClockIn() throws Exception {
        server.reply(INFO, circle(0, 0));
        login();
        ClockinActivity activity = launch(ClockinActivity.class, "circleId", "8");
        final TextView rank = activity.findViewById(R.id.tv_rank);
        // With status 0 and no punches, the rank line reads 暂无排名.
        until(() -> "暂无排名".contentEquals(rank.getText()));
        click(activity.findViewById(R.id.btn_clockin));
        // Status 0 means the time has not come. The tap only shows the 未到打卡时间 toast and sends no
        // PUNCH request.
        assertEquals("未到打卡时间", ShadowToast.getTextOfLatestToast());
        assertNull(server.last(PUNCH));

        server.reply(INFO, circle(1, 0));
        server.reply(PUNCH, "{\"success\":false}");
        // clockSuccess() is called directly so the screen picks up status 1 from the newly stubbed
        // INFO before the next tap. settle() lets that work finish.
        activity.clockSuccess();
        settle();
        click(activity.findViewById(R.id.btn_clockin));
        request(PUNCH);
        // A PUNCH reply with success false ends in the 打卡失败 toast.
        until(() -> "打卡失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theSavedReminderShowsOnTheCircle() throws Exception {
        // The reminder screen is given "06:30" as remindtime, so the picker opens at hour 6.
        ClockInRemindActivity remind = launch(ClockInRemindActivity.class, "circleId", "8", "remindtime", "06:30");
        TimePicker time = remind.findViewById(R.id.time);
        assertEquals(6, (int) time.getCurrentHour());
        ((CheckBox) remind.findViewById(R.id.remind)).setChecked(true);
        time.setCurrentHour(7);
        time.setCurrentMinute(5);
        // Saving writes a ClockRemindBean keyed by circleId. The hour read back is the picked 7,
        // not the 6 that was passed in.
        click(remind.findViewById(R.id.navi_action_text));
        ClockRemindBean saved = Ioc.get(DhDB.class).queryFrist(ClockRemindBean.class, "circleId=?", "8");
        assertEquals(7, saved.getHour());

        server.reply(INFO, circle(1, 0));
        ClockinActivity activity = launch(ClockinActivity.class, "circleId", "8");
        final TextView text = activity.findViewById(R.id.remind_text);
        // The clock-in screen shows the saved time zero-padded, so hour 7 and minute 5 give
        // 提醒07:05.
        until(() -> "提醒07:05".contentEquals(text.getText()));
    }
}
