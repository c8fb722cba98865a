package net.duohuo.magappx.circle.clockin;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.CircleTestBase;

@RunWith(RobolectricTestRunner.class)
public class ClockInContentDetailActivityTest extends CircleTestBase {

    static final String CONTENT = "/mag/circle/v1/PunchCard/contentView";
    static final String COMMENTS = "/mag/circle/v1/PunchCard/showComment";

    @Test
    public void showsTheContentWithItsCommentsAndCircle() throws Exception {
        server.reply(CONTENT, "{\"success\":true,\"circle\":{\"id\":8,\"name\":\"早起\"},\"show\":{\"id\":\"42\",\"content\":\"六点起床\","
                + "\"commentCount\":2,\"user\":{\"id\":\"3\",\"name\":\"小王\"},\"sharedata\":{\"title\":\"早起打卡\"}}}");
        server.reply(COMMENTS, "{\"success\":true,\"list\":[{\"_type\":\"comment\",\"id\":1,\"content\":\"加油\"},{\"_type\":\"comment\",\"id\":2,\"content\":\"赞\"}]}");
        final ClockInContentDetailActivity activity = launch(ClockInContentDetailActivity.class, "id", "42");
        assertEquals("42", request(CONTENT).params.get("content_id"));
        final TextView content = activity.findViewById(net.duohuo.core.R.id.content);
        until(() -> "六点起床".contentEquals(content.getText()));
        assertEquals("小王", ((TextView) activity.findViewById(R.id.user_name)).getText().toString());
        final ListView list = activity.findViewById(R.id.listview);
        // Once comments came, the empty placeholder left the heads.
        until(() -> list.getHeaderViewsCount() == 1 && list.getAdapter().getCount() == 4);
    }

    @Test
    public void theMoreMenuWaitsForTheContent() throws Exception {
        server.reply(CONTENT, "{\"success\":false}");
        ClockInContentDetailActivity activity = launch(ClockInContentDetailActivity.class, "id", "42");
        request(CONTENT);
        settle();
        activity.findViewById(R.id.navi_action).performClick();
        assertEquals("数据加载中，请稍后再试...", ShadowToast.getTextOfLatestToast());
    }
}
