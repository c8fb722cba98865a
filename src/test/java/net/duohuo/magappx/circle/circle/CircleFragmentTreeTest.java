/*
 * Opens the circle picker through the app's own groupTree?type=1 link, then builds
 * TabFragmentActivity from the intent that link started. When a calling activity is set, tapping a
 * circle finishes with RESULT_OK and returns the ids from the circle's link together with its
 * name. Without a caller, the tap starts a post editor instead: the thread editor when the link
 * has a fid, and the show editor otherwise. After a failed page, the footer shows a load-more text
 * that asks the server again when tapped.
 */
package net.duohuo.magappx.circle.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.CircleTestBase;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.main.indextab.TabFragmentActivity;

@RunWith(RobolectricTestRunner.class)
public class CircleFragmentTreeTest extends CircleTestBase {

    @Test
    public void aPickedCircleGoesBackToTheAskingScreen() throws Exception {
        // The first circle has a link with circleId 4 and fid 9; the second has an id but no link.
        server.reply("/mag/circle/v1/circle/allCircleList", "{\"success\":true,\"list\":["
                + "{\"id\":4,\"name\":\"跑步\",\"link\":\"magapp://showList?circleId=4&fid=9\"},{\"id\":5,\"name\":\"读书\"}]}");
        // The post buttons open the picker by its link.
        Activity asking = Robolectric.buildActivity(Activity.class).setup().get();
        // toUrl starts an activity from the asking screen; started() then hands that intent to the
        // builder on the next line.
        UrlScheme.toUrl(asking, UrlScheme.appcode + "://groupTree?type=1");
        Activity activity = Robolectric.buildActivity(TabFragmentActivity.class, started()).setup().get();
        final ListView list = activity.findViewById(R.id.listview);
        until(() -> count(list) == 2);
        // The type=1 from the link goes out as the type parameter.
        assertEquals("1", server.last("/mag/circle/v1/circle/allCircleList").params.get("type"));

        View second = row(list, 1);
        // The add button is hidden in the picker.
        assertEquals(View.GONE, second.findViewById(R.id.add).getVisibility());
        // The second circle has no link, and the tap leaves the activity running.
        click(second.findViewById(R.id.item_view));
        assertTrue(!activity.isFinishing());

        // Giving the activity a caller makes the next pick return a result instead of opening an
        // editor.
        shadowOf(activity).setCallingActivity(asking.getComponentName());
        click(row(list, 0).findViewById(R.id.item_view));
        assertTrue(activity.isFinishing());
        // The pick finishes the activity and starts no other screen.
        assertNull(started());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // circleId and fid come from the link's query, and title comes from the name.
        assertEquals("4", result.getStringExtra("circleId"));
        assertEquals("9", result.getStringExtra("fid"));
        assertEquals("跑步", result.getStringExtra("title"));
    }

    @Test
    public void aPickNobodyWaitsForOpensThePostEditor() throws Exception {
        // Neither circle has an id, so the editors take circleId from the link; only the first
        // link has a fid.
        server.reply("/mag/circle/v1/circle/allCircleList", "{\"success\":true,\"list\":["
                + "{\"name\":\"跑步\",\"link\":\"magapp://showList?circleId=4&fid=9\"},{\"name\":\"读书\",\"link\":\"magapp://showList?circleId=5\"}]}");
        UrlScheme.toUrl(Robolectric.buildActivity(Activity.class).setup().get(), UrlScheme.appcode + "://groupTree?type=1");
        Activity activity = Robolectric.buildActivity(TabFragmentActivity.class, started()).setup().get();
        final ListView list = activity.findViewById(R.id.listview);
        until(() -> count(list) == 2);

        // The link without a fid opens ShowPostActivity with circle_id 5 and circleTitle 读书.
        click(row(list, 1).findViewById(R.id.item_view));
        Intent post = started();
        assertEquals(ShowPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("5", post.getStringExtra("circle_id"));
        assertEquals("读书", post.getStringExtra("circleTitle"));
        // A circle with a forum opens the thread editor.
        click(row(list, 0).findViewById(R.id.item_view));
        post = started();
        assertEquals(ThreadPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("4", post.getStringExtra("circleId"));
        assertEquals("9", post.getStringExtra("fid"));
        assertEquals("跑步", post.getStringExtra("name"));
    }

    @Test
    public void aFailedPageLetsTheListAskAgain() throws Exception {
        // A failed reply leaves the list empty apart from its footer.
        server.reply("/mag/circle/v1/circle/allCircleList", "{\"success\":false}");
        UrlScheme.toUrl(Robolectric.buildActivity(Activity.class).setup().get(), UrlScheme.appcode + "://groupTree?type=1");
        Activity activity = Robolectric.buildActivity(TabFragmentActivity.class, started()).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        // The adapter here includes the footer, so its last position is the footer; its first
        // child is the TextView that shows the load-more text.
        final TextView more = (TextView) ((ViewGroup) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list)).getChildAt(0);
        until(() -> "点击加载更多".contentEquals(more.getText()));
        click(more);
        // Counting requests on exactly this path shows that the footer tap asked again, for a
        // second request in all.
        until(() -> server.requests().stream().filter(r -> r.path.equals("/mag/circle/v1/circle/allCircleList")).count() == 2);
    }
}
