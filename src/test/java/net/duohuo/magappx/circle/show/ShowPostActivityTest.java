/*
 * Tests the show posting screen: open starts ShowPostActivity for circle 3 with a type and the
 * topic title cat, and each test fills the content field, taps the navigation action, then checks
 * what reached the contentAdd path, the latest toast, the events received and whether the screen
 * finished. listen records into events the names of events posted on the app's event bus. A
 * Geocoder shadow lets the location test fix the city resolved from a simulated location.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

@RunWith(RobolectricTestRunner.class)
public class ShowPostActivityTest extends ShowTestBase {

    static final String POST = "/mag/circle/v1/Show/contentAdd";

    /**
     * topicTitle is expected back as the topic param of the post.
     */
    ShowPostActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowPostActivity.class);
        intent.putExtra("circle_id", "3");
        intent.putExtra("type", type);
        intent.putExtra("topicTitle", "cat");
        return Robolectric.buildActivity(ShowPostActivity.class, intent).setup().get();
    }

    /**
     * Names of received events in arrival order; JUnit makes a new test instance per test, so each
     * test starts with an empty list.
     */
    final List<String> events = new ArrayList<>();

    void listen(String name) {
        // Registers for the given event name under the tag test; doInUI records the name, then
        // returns what the default handling returns.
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
        // A near post should raise both show_post and near_post.
        listen("show_post");
        listen("near_post");
        final ShowPostActivity activity = open("near");
        ((EditText) activity.findViewById(R.id.content)).setText("hello");
        click(activity.findViewById(R.id.navi_action_text));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Finishing is how a successful post shows, so it doubles as the wait condition.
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
        // A null type with empty content and no pictures.
        final ShowPostActivity activity = open(null);
        click(activity.findViewById(R.id.navi_action_text));
        // A fixed 100 ms pause, because when nothing should be sent there is no change to await.
        Thread.sleep(100);
        assertNull(server.last(POST));
        assertEquals("请添加内容或图片!", ShadowToast.getTextOfLatestToast());

        // A failing reply whose msg the screen is expected to show as a toast.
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
        // The screen stays open after a failed post.
        assertTrue(!activity.isFinishing());
    }

    /** The geocoding service's answer for the fix below. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.CHINA);
            // Only the exact coordinates of the simulated fix get a locality; any other point gets
            // null.
            address.setLocality(latitude == 31.3 && longitude == 120.6 ? "苏州市" : null);
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = CityGeocoder.class)
    public void thePlaceSearchLooksInTheCityOfTheCurrentLocation() throws Exception {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.3);
        fix.setLongitude(120.6);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
        ShowPostActivity activity = open(null);
        // The screen's city field is expected to take the locality the shadow returns for the fix.
        await(() -> "苏州市".equals(activity.city));
        click(activity.findViewById(R.id.location));
        // The intent the location tap started builds the search screen, so it gets the same
        // extras.
        SearchPositionActivity search = Robolectric.buildActivity(SearchPositionActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.content)).setText("咖啡");
        click(search.findViewById(R.id.search));
        waitRequest("/mapapi/poi/search");
        // The city resolved on the post screen must reach the poi search request.
        assertEquals("苏州市", server.last("/mapapi/poi/search").params.get("city"));
    }
}
