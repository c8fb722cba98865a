/*
 * Tests the screen listing the circles a user has joined. Launched with a user_id, it requests
 * userCircle with that id and shows a count header built from circleNumber. Each circle gets one
 * row, with an add button only for circles not yet joined. An empty list shows an empty view with
 * its own text.
 */
package net.duohuo.magappx.circle.circle;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.CircleTestBase;

@RunWith(RobolectricTestRunner.class)
public class ShowAllCircleActivityTest extends CircleTestBase {

    @Test
    public void listsTheJoinedCirclesAndJoinsOne() throws Exception {
        server.reply("/mag/user/v1/user/userCircle", "{\"success\":true,\"circleNumber\":2,\"list\":["
                + "{\"id\":1,\"name\":\"跑步\",\"simpledes\":\"每天五公里\",\"isjoined\":true},"
                + "{\"id\":2,\"name\":\"读书\",\"isjoined\":false}]}");
        login();
        ShowAllCircleActivity activity = launch(ShowAllCircleActivity.class, "user_id", "7");
        final ListView list = activity.findViewById(R.id.listview);
        until(() -> count(list) == 2);
        // The user_id extra from the launch intent, 7, is sent as the request's user_id.
        assertEquals("7", server.last("/mag/user/v1/user/userCircle").params.get("user_id"));
        // The header text is built from the reply's circleNumber: 2 gives 共加入了2个圈子.
        assertEquals("共加入了2个圈子", ((TextView) activity.titleDataView.getRootView()).getText().toString());

        View joined = row(list, 0);
        assertEquals("跑步", ((TextView) joined.findViewById(R.id.name)).getText().toString());
        // isjoined true hides the add button; the second circle has isjoined false, so its button
        // is visible.
        assertEquals(View.GONE, joined.findViewById(R.id.add).getVisibility());
        View other = row(list, 1);
        assertEquals(View.VISIBLE, other.findViewById(R.id.add).getVisibility());
        click(other.findViewById(R.id.add));
        // The button is hidden right after the tap, before the request is checked.
        assertEquals(View.GONE, other.findViewById(R.id.add).getVisibility());
        // The attention request carries the tapped circle's id, 2.
        assertEquals("2", request("/mag/circle/v1/show/circleAttention").params.get("circle_id"));
    }

    @Test
    public void showsTheEmptyViewWithoutCircles() throws Exception {
        server.reply("/mag/user/v1/user/userCircle", "{\"success\":true,\"circleNumber\":0,\"list\":[]}");
        ShowAllCircleActivity activity = launch(ShowAllCircleActivity.class, "user_id", "7");
        // Waiting for the list request first means the empty view is checked only after the reply
        // has been asked for.
        request("/mag/user/v1/user/userCircle");
        until(() -> ((ListView) activity.findViewById(R.id.listview)).getEmptyView().getVisibility() == View.VISIBLE);
        // The expected empty text ends in a space. The comparison is exact, so that trailing space
        // is part of the rule.
        assertEquals("暂无加入的圈子 ", ((TextView) activity.findViewById(R.id.list_empty_text)).getText().toString());
    }
}
