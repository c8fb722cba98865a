/*
 * Launches AllBusinessActivity with circleId 5 and a canned reply listing two merchants. It checks
 * that the id goes out as circle_id and that the rows built by the list's own adapter show the
 * like count and coloured tags. It also checks that only a merchant with openBusinessHome set
 * starts another screen when tapped.
 */
package net.duohuo.magappx.circle.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.CircleTestBase;

@RunWith(RobolectricTestRunner.class)
public class AllBusinessActivityTest extends CircleTestBase {

    @Test
    public void listsTheMerchantsOfACircle() throws Exception {
        // The first merchant has every field and two tags, one with a colour and one without; the
        // second has only a name and a zero click count, so that its empty fields can be checked
        // as hidden.
        server.reply("/mag/user/v1/Merchant/businessList", "{\"success\":true,\"list\":["
                + "{\"userId\":\"41\",\"name\":\"面馆\",\"des\":\"老字号\",\"click\":12,\"distance\":\"1.2km\",\"openBusinessHome\":\"1\","
                + "\"tags\":[{\"name\":\"外卖\",\"color\":\"#00ff00\"},{\"name\":\"堂食\"}]},"
                + "{\"userId\":\"42\",\"name\":\"花店\",\"click\":0}]}");
        AllBusinessActivity activity = launch(AllBusinessActivity.class, "circleId", "5");
        final ListView list = activity.findViewById(R.id.listview);
        // The list fills only once the reply arrives, so the loop polls the looper until both rows
        // are present.
        until(() -> count(list) == 2);
        assertEquals("5", server.last("/mag/user/v1/Merchant/businessList").params.get("circle_id"));

        View first = row(list, 0);
        // The click count 12 is shown with the suffix 喜欢.
        assertEquals("12喜欢", ((TextView) first.findViewById(R.id.like)).getText().toString());
        ViewGroup tags = first.findViewById(R.id.topic_flow_layout);
        assertEquals(2, tags.getChildCount());
        // The tag colour #00ff00 is pure green, so it equals Color.GREEN; the tag without a colour
        // falls back to the pink colour resource.
        assertEquals(Color.GREEN, ((TextView) tags.getChildAt(0)).getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.pink), ((TextView) tags.getChildAt(1)).getCurrentTextColor());
        click(first.findViewById(R.id.merchantLayout));
        // With openBusinessHome "1", the tap starts a screen that carries the merchant's userId
        // 41.
        assertEquals("41", started().getStringExtra("userId"));

        View second = row(list, 1);
        assertEquals(View.GONE, second.findViewById(R.id.des).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.distance).getVisibility());
        // Without openBusinessHome a tap does nothing.
        click(second.findViewById(R.id.merchantLayout));
        assertNull(started());
    }
}
