/*
 * Tests the nearby screen, which loads posts and people around the device location and filters
 * people by sex. locate simulates a GPS location and registers replies for both endpoints before
 * the screen opens, so the coordinates are available on the first load. With permission granted,
 * the posts call carries the coordinates, and switching to people refetches with a sex filter. The
 * second test hands a denied result straight to the permission callback and checks the toast.
 */
package net.duohuo.magappx.chat.activity;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.ChatTestCase;
import net.duohuo.magappx.common.util.AppPreference;

@RunWith(RobolectricTestRunner.class)
public class NearByActivityTest extends ChatTestCase {

    static final String POSTS = "/mag/user/v1/User/catNearActivityPage";
    static final String PEOPLE = "/mag/user/v1/UserNotify/userNearbyList";

    /**
     * Sets a GPS location at latitude 39.9 and longitude 116.4, timestamped now, on the shadow
     * LocationManager with its provider enabled. It also registers an empty posts reply and a
     * two-person people reply.
     */
    void locate() {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
        server.reply(POSTS, "{\"success\":true,\"list\":[],\"operate_config_info\":[],\"channel_info\":{\"is_open_post\":\"1\",\"to_circle_id\":\"5\"}}");
        server.reply(PEOPLE, "{\"success\":true,\"list\":[{\"userId\":\"3\",\"name\":\"甲\",\"distance\":\"100m\"},{\"userId\":\"4\",\"name\":\"乙\"}]}");
    }

    @Test
    public void postsAndPeopleNearTheFixLoadAndPeopleFilterBySex() throws Exception {
        // Both location permissions are granted before locate and the route; the denial test
        // leaves them out.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        locate();
        NearByActivity activity = route("nearby");
        // The coordinates travel as strings: lng "116.4" and lat "39.9".
        assertEquals("116.4", request(POSTS).params.get("lng"));
        assertEquals("39.9", server.last(POSTS).params.get("lat"));
        // An empty posts list shows the empty text; the float ad is visible on the posts view, and
        // AppPreference.hasNear is expected to be true after loading.
        assertEquals("暂无更多附近动态", ((TextView) activity.findViewById(R.id.list_empty_text)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.float_ad).getVisibility());
        assertEquals(true, Ioc.get(AppPreference.class).hasNear);
        // The people call is also made once on start and is consumed here, so the next request
        // sees the call made by the tab click.
        request(PEOPLE);

        // Switching to people refetches with sex "0" and hides the float ad.
        click(activity.findViewById(R.id.nearby_user));
        assertEquals("0", request(PEOPLE).params.get("sex"));
        ListView list = (ListView) activity.findViewById(R.id.listview);
        assertEquals("乙", ((TextView) row(list, 1).findViewById(R.id.name)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.float_ad).getVisibility());

        click(activity.findViewById(R.id.screen));
        // The screen button opens a filter dialog; picking female refetches with sex "2".
        Dialog filter = ShadowDialog.getLatestDialog();
        click(filter.findViewById(R.id.sex_female));
        assertEquals("2", request(PEOPLE).params.get("sex"));
    }

    @Test
    public void aRefusedPermissionIsReported() throws Exception {
        locate();
        NearByActivity activity = route("nearby");
        // Calls the permission callback directly with request code 1 and both permissions denied,
        // as the system would report a refusal.
        activity.onRequestPermissionsResult(1, NearByActivity.PERMISSIONS,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("位置权限已被禁止", ShadowToast.getTextOfLatestToast());
    }
}
