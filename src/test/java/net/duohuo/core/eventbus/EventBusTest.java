/*
 * Checks EventBus delivery on the main looper. An event fired with no listener is kept and handed
 * to the first listener registered for it, not to any later one. A listener removed before the
 * looper runs misses events fired earlier. clearEvents drops kept events. Each listener records
 * "tag:first param" in heard.
 */
package net.duohuo.core.eventbus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    List<String> heard = new ArrayList<>();

    /**
     * Records the tag and first param, or the tag alone when there are no params, then leaves the
     * return value to the base doInUI.
     */
    OnEventListener listener(final String tag) {
        return new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                heard.add(tag + ":" + (event.getParams().length > 0 ? event.getParams()[0] : ""));
                return super.doInUI(event);
            }
        };
    }

    @Test
    public void aKeptEventReachesTheNextListenerOnlyAndAnUnregisteredOneHearsNothing() {
        EventBus bus = new EventBus();
        bus.fireEvent("loginSuccess", "u1");
        bus.registerListener("loginSuccess", "A", listener("A"));
        bus.registerListener("loginSuccess", "B", listener("B"));
        shadowOf(Looper.getMainLooper()).idle();
        // Only A, the first listener registered after u1 was fired, heard the kept event.
        assertEquals("[A:u1]", heard.toString());

        bus.fireEvent("loginSuccess", "u2");
        // A is removed before the looper runs, so the posted delivery of u2 reaches only B.
        bus.unregisterListener("loginSuccess", "A");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[A:u1, B:u2]", heard.toString());

        bus.unregisterListener("loginSuccess", "B");
        bus.fireEvent("near_post", "old");
        // The kept "old" is dropped here, so A, registered afterwards, hears only "new".
        bus.clearEvents("near_post");
        bus.fireEvent("near_post", "new");
        bus.registerListener("near_post", "A", listener("A"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[A:u1, B:u2, A:new]", heard.toString());
    }
}
