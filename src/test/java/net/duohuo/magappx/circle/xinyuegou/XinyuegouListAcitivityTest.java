/*
 * Checks the circle home screen for circle 5 with a logged-in user: the join label appears, the
 * moderator's name fills its field, the empty description and the unused third head are hidden,
 * and one tap joins while a second tap sends no further request.
 */
package net.duohuo.magappx.circle.xinyuegou;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.CircleTestBase;

@RunWith(RobolectricTestRunner.class)
public class XinyuegouListAcitivityTest extends CircleTestBase {

    static final String HOME = "/mag/xyg/v1/xyg/xygCircleHome";

    @Test
    public void showsTheHeadAndJoinsOnlyOnce() throws Exception {
        // des is empty and fansList has only two heads, so the description and the third head view
        // stay hidden.
        server.reply(HOME, "{\"success\":true,\"data\":{\"id\":5,\"name\":\"新悦购\",\"des\":\"\",\"joined\":false,"
                + "\"member\":[{\"moderators\":[{\"name\":\"店长\"}],\"fansList\":[{\"head\":\"a\"},{\"head\":\"b\"}]}]}}");
        login();
        XinyuegouListAcitivity activity = launch(XinyuegouListAcitivity.class, "circleId", "5", "fid", "9");
        final TextView join = activity.findViewById(R.id.is_add);
        until(() -> "加入".contentEquals(join.getText()));
        assertEquals("店长", ((TextView) activity.findViewById(R.id.moderators_count)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.des).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.head3).getVisibility());

        click(join);
        request("/mag/circle/v1/show/circleAttention");
        until(() -> "已加入".contentEquals(join.getText()));
        // A joined circle sends nothing more.
        click(join);
        settle();
        // Counts every recorded circleAttention request; exactly one means the second tap sent
        // nothing.
        assertEquals(1, server.requests().stream().filter(r -> r.path.endsWith("circleAttention")).count());
    }
}
