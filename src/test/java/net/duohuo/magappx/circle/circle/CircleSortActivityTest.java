/*
 * Launches CircleSortActivity for one category and checks the circle rows built by its adapter.
 * The cateId extra goes out as cate_id, and the title extra is shown in the navigation bar.
 * Tapping add swaps the icon right away, sends circleAttention, and raises one circle_join_change
 * event after the reply. A circle with id 0 gets no add button, and a tap on a circle without a
 * link starts nothing and keeps its dot.
 */
package net.duohuo.magappx.circle.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.CircleTestBase;

@RunWith(RobolectricTestRunner.class)
public class CircleSortActivityTest extends CircleTestBase {

    @Test
    public void listsTheCirclesOfACategoryAndJoinsOne() throws Exception {
        // The first circle is unjoined and has a new message; the second has id 0, which hides its
        // add button.
        server.reply("/mag/circle/v1/circle/circleList", "{\"success\":true,\"list\":["
                + "{\"id\":3,\"name\":\"摄影\",\"simpledes\":\"拍照\",\"isjoined\":false,\"hasNewMsg\":true},"
                + "{\"id\":0,\"name\":\"公告\",\"isjoined\":false}]}");
        login();
        final int[] changes = {0};
        // Counts circle_join_change events so the test can wait for the one that follows a join.
        Ioc.get(EventBus.class).registerListener("circle_join_change", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                changes[0]++;
                return false;
            }
        });
        // cateId 12 becomes the cate_id parameter, and title 兴趣 becomes the navigation title.
        CircleSortActivity activity = launch(CircleSortActivity.class, "cateId", "12", "title", "兴趣", "type", "1");
        assertEquals("兴趣", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        final ListView list = activity.findViewById(R.id.listview);
        until(() -> count(list) == 2);
        assertEquals("12", server.last("/mag/circle/v1/circle/circleList").params.get("cate_id"));

        View row = row(list, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.msg_dot).getVisibility());
        ImageView add = row.findViewById(R.id.add);
        // getCreatedFromResId names the drawable resource; the icon switches on the tap itself,
        // before the request is checked.
        assertEquals(R.drawable.btn_add_circle, shadowOf(add.getDrawable()).getCreatedFromResId());
        click(add);
        assertEquals(R.drawable.btn_added_circle, shadowOf(add.getDrawable()).getCreatedFromResId());
        assertEquals("3", request("/mag/circle/v1/show/circleAttention").params.get("circle_id"));
        // The event arrives only after the join reply, so the loop polls for it.
        until(() -> changes[0] == 1);
        // A circle without an id gets no join button.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.add).getVisibility());
    }

    @Test
    public void aCircleWithoutLinkKeepsItsDotWhenTapped() throws Exception {
        // This circle has no link field.
        server.reply("/mag/circle/v1/circle/circleList", "{\"success\":true,\"list\":[{\"id\":3,\"name\":\"摄影\",\"hasNewMsg\":true}]}");
        CircleSortActivity activity = launch(CircleSortActivity.class, "cateId", "12");
        final ListView list = activity.findViewById(R.id.listview);
        until(() -> count(list) == 1);
        View row = row(list, 0);
        click(row.findViewById(R.id.item_view));
        // Tapping a circle without a link leaves its dot visible and starts no screen.
        assertEquals(View.VISIBLE, row.findViewById(R.id.msg_dot).getVisibility());
        assertNull(started());
    }
}
