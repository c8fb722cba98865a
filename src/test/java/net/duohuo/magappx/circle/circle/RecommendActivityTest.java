/*
 * Tests the recommended-circles screen, which turns each group of the circleRecommend reply into
 * one list row. The group's title shows as a header, and the row has a left and a right circle
 * slot. One test covers a titled group with three circles and an untitled group with one. The
 * other covers a group with no circles.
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
public class RecommendActivityTest extends CircleTestBase {

    @Test
    public void showsTwoCirclesARow() throws Exception {
        // The first group has a title and three circles; the second has no title and one circle.
        // Two rows are expected, so the first group's third circle, 摄影, gets no row of its own.
        server.reply("/mag/circle/v1/circle/circleRecommend", "{\"success\":true,\"list\":["
                + "{\"title\":\"热门\",\"item\":[{\"name\":\"跑步\",\"post_today\":3},{\"name\":\"读书\",\"post_today\":0},{\"name\":\"摄影\"}]},"
                + "{\"item\":[{\"name\":\"美食\",\"post_today\":1}]}]}");
        RecommendActivity activity = launch(RecommendActivity.class);
        final ListView list = activity.findViewById(R.id.listview);
        until(() -> count(list) == 2);

        View full = row(list, 0);
        assertEquals("热门", ((TextView) full.findViewById(net.duohuo.core.R.id.text)).getText().toString());
        // The number view shows the left circle's post_today, 3. The right circle, 读书, has
        // post_today 0, so its numbers view is INVISIBLE rather than showing 0.
        assertEquals("3", ((TextView) full.findViewById(R.id.number)).getText().toString());
        assertEquals("读书", ((TextView) full.findViewById(R.id.names)).getText().toString());
        assertEquals(View.INVISIBLE, full.findViewById(R.id.numbers).getVisibility());

        View single = row(list, 1);
        // Without a title the header text is GONE. With one circle the right slot is INVISIBLE,
        // which keeps its space in the row.
        assertEquals(View.GONE, single.findViewById(net.duohuo.core.R.id.text).getVisibility());
        assertEquals(View.INVISIBLE, single.findViewById(R.id.item_right).getVisibility());
    }

    @Test
    public void aGroupWithoutCirclesOffersNoSlotToTap() throws Exception {
        // An empty item list must still give one row for the group.
        server.reply("/mag/circle/v1/circle/circleRecommend", "{\"success\":true,\"list\":[{\"title\":\"热门\",\"item\":[]}]}");
        RecommendActivity activity = launch(RecommendActivity.class);
        final ListView list = activity.findViewById(R.id.listview);
        until(() -> count(list) == 1);

        View empty = row(list, 0);
        // Both slots are INVISIBLE, so the row has no circle to tap.
        assertEquals(View.INVISIBLE, empty.findViewById(R.id.item_left).getVisibility());
        assertEquals(View.INVISIBLE, empty.findViewById(R.id.item_right).getVisibility());
    }
}
