/*
 * Tests two search screens. The topic search, given a circle_id, first lists the topicPage topics
 * and then, on typing, queries topicSearch with the keyword. When is_exist is false, it offers the
 * typed word wrapped in # as a new topic; picking it finishes with RESULT_OK and that name.
 * Without a circle id, typing sends no topic search. The place search queries a POI search in the
 * city from the intent, only once text has been typed, and a picked row returns its name and
 * coordinates.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.duohuo.magapp.R;

@RunWith(RobolectricTestRunner.class)
public class SearchActivitiesTest extends ShowTestBase {

    @Test
    public void aTopicThatDoesNotExistCanBeCreatedFromTheSearch() throws Exception {
        // topicPage gives the starting list. topicSearch reports is_exist "false" with no matches.
        server.reply("/mag/circle/v1/show/topicPage", "{\"success\":true,\"list\":[{\"name\":\"#dog#\"},{\"name\":\"#bird#\"}]}");
        server.reply("/mag/circle/v1/Show/topicSearch", "{\"success\":true,\"is_exist\":\"false\",\"list\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchTopicActivity.class);
        intent.putExtra("circle_id", "3");
        final SearchTopicActivity activity = Robolectric.buildActivity(SearchTopicActivity.class, intent).setup().get();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(activity.listView).contains("#bird#");
            }
        });
        ((EditText) activity.findViewById(R.id.content)).setText("cat");
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(activity.listView).contains("#cat#");
            }
        });
        // The keyword is sent as typed, without the # marks.
        assertEquals("cat", server.last("/mag/circle/v1/Show/topicSearch").params.get("keyword"));
        // The create row's position is not fixed, so rows are built one by one. The loop stops at
        // the first row that has an item_view, so one such row must exist.
        View create = null;
        for (int i = 0; create == null; i++) {
            create = activity.listView.getAdapter().getView(i, null, activity.listView).findViewById(R.id.item_view);
        }
        click(create);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result's name is the wrapped word, #cat#.
        assertEquals("#cat#", shadowOf(activity).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void typingInTheTopicSearchOfNoCircleSearchesNothing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchTopicActivity.class);
        SearchTopicActivity activity = Robolectric.buildActivity(SearchTopicActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.content)).setText("cat");
        // The clear button appears on typing even though no search is run.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_clear).getVisibility());
        assertNull(server.last("/mag/circle/v1/Show/topicSearch"));
    }

    @Test
    public void aPlaceIsPickedFromTheSearchInTheCity() throws Exception {
        server.reply("/mapapi/poi/search", "{\"list\":[{\"name\":\"West Lake\",\"address\":\"Lake Rd 1\",\"lat\":30.25,\"lng\":120.15},"
                + "{\"name\":\"Lake Hotel\",\"address\":\"Lake Rd 2\",\"lat\":30.26,\"lng\":120.16}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchPositionActivity.class);
        intent.putExtra("position_city", "Hangzhou");
        final SearchPositionActivity activity = Robolectric.buildActivity(SearchPositionActivity.class, intent).setup().get();
        // A search tap with an empty box sends no POI search. The short sleep gives a request time
        // to show up before checking that none did.
        click(activity.findViewById(R.id.search));
        Thread.sleep(100);
        assertNull(server.last("/mapapi/poi/search"));

        ((EditText) activity.findViewById(R.id.content)).setText("Lake");
        click(activity.findViewById(R.id.search));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(activity.listV).contains("Lake Hotel");
            }
        });
        // The position_city extra is sent as the city parameter.
        assertEquals("Hangzhou", server.last("/mapapi/poi/search").params.get("city"));
        // Item positions count the list's headers, so first + 1 is the second POI, Lake Hotel.
        int first = activity.listV.getHeaderViewsCount();
        activity.listV.performItemClick(null, first + 1, 0);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Lake Hotel", result.getStringExtra("address"));
        // A tolerance of 0.02 cannot tell the two places apart (30.25 against 30.26, and 120.15
        // against 120.16). It is the address check that pins the row.
        assertEquals(30.26, result.getDoubleExtra("lat", 0), 0.02);
        assertEquals(120.16, result.getDoubleExtra("lng", 0), 0.02);
    }
}
