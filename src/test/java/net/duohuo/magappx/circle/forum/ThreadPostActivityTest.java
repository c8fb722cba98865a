/*
 * Tests posting a thread to a forum. An empty title is refused with a toast, and no request is
 * sent. A filled form posts threadAddV2 with the title and fid, fires one threadPost event on the
 * EventBus and finishes. A reply with success false shows the server's msg and keeps the screen
 * open.
 */
package net.duohuo.magappx.circle.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.CircleTestBase;

@RunWith(RobolectricTestRunner.class)
public class ThreadPostActivityTest extends CircleTestBase {

    static final String POST = "/mag/circle/v1/forum/threadAddV2";

    @Test
    public void postsAThreadAndTellsTheLists() throws Exception {
        // An int array holds the count so that the anonymous listener can change it. The listener
        // is registered under threadPost before launch, so the post's event is caught.
        final int[] posted = {0};
        Ioc.get(EventBus.class).registerListener("threadPost", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                posted[0]++;
                return false;
            }
        });
        final ThreadPostActivity activity = launch(ThreadPostActivity.class, "fid", "9", "circleId", "5", "name", "跑步版");
        click(activity.findViewById(R.id.navi_action_text));
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        // server.last is null here, which shows the empty-title check runs before any request is
        // sent.
        assertNull(server.last(POST));

        ((EditText) activity.findViewById(net.duohuo.core.R.id.title)).setText("周末约跑");
        ((EditText) activity.findViewById(net.duohuo.core.R.id.content)).setText("六点集合");
        click(activity.findViewById(R.id.navi_action_text));
        // The typed title and the fid from the launch intent are sent with the post.
        assertEquals("周末约跑", request(POST).params.get("title"));
        assertEquals("9", server.last(POST).params.get("fid"));
        // Exactly one threadPost event is expected for a successful post.
        until(() -> posted[0] == 1);
        // The screen finishes after a successful post.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedPostStaysWithItsMessage() throws Exception {
        // The refusal's msg becomes the toast text.
        server.reply(POST, "{\"success\":false,\"msg\":\"标题太短\"}");
        ThreadPostActivity activity = launch(ThreadPostActivity.class, "fid", "9");
        ((EditText) activity.findViewById(net.duohuo.core.R.id.title)).setText("跑");
        // Only the title is filled in, and the post request is still sent, so an empty content is
        // allowed through.
        click(activity.findViewById(R.id.navi_action_text));
        request(POST);
        until(() -> "标题太短".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the screen stays open.
        assertTrue(!activity.isFinishing());
    }
}
