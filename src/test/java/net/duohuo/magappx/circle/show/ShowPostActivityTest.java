package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

@RunWith(RobolectricTestRunner.class)
public class ShowPostActivityTest extends ShowTestBase {

    static final String POST = "/mag/circle/v1/Show/contentAdd";

    ShowPostActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowPostActivity.class);
        intent.putExtra("circle_id", "3");
        intent.putExtra("type", type);
        intent.putExtra("topicTitle", "cat");
        return Robolectric.buildActivity(ShowPostActivity.class, intent).setup().get();
    }

    final List<String> events = new ArrayList<>();

    void listen(String name) {
        Ioc.get(EventBus.class).registerListener(name, "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event.getName());
                return super.doInUI(event);
            }
        });
    }

    @Test
    public void aNearPostIsSentWithItsTopicAndTellsBothLists() throws Exception {
        listen("show_post");
        listen("near_post");
        final ShowPostActivity activity = open("near");
        ((EditText) activity.findViewById(R.id.content)).setText("hello");
        click(activity.findViewById(R.id.navi_action_text));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        assertEquals("hello", server.last(POST).params.get("content"));
        assertEquals("3", server.last(POST).params.get("circle_id"));
        assertEquals("cat", server.last(POST).params.get("topic"));
        assertTrue(events.contains("show_post") && events.contains("near_post"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void anEmptyPostIsRefusedAndAFailedOneStays() throws Exception {
        final ShowPostActivity activity = open(null);
        click(activity.findViewById(R.id.navi_action_text));
        Thread.sleep(100);
        assertNull(server.last(POST));
        assertEquals("请添加内容或图片!", ShadowToast.getTextOfLatestToast());

        server.reply(POST, "{\"success\":false,\"msg\":\"too fast\"}");
        ((EditText) activity.findViewById(R.id.content)).setText("hello");
        click(activity.findViewById(R.id.navi_action_text));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "too fast".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals("too fast", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }
}
