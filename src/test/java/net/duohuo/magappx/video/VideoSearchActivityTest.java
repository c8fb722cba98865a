/*
 * Checks the video search screen: with an empty keyword it shows recommended videos, a typed
 * keyword runs a new search that ends in the empty state, and clearing the box brings the
 * recommendations back. Replies are keyed by the keywords parameter, with "" for the
 * recommendations and 狗 for an empty result.
 */
package net.duohuo.magappx.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.magapp.R;

@RunWith(RobolectricTestRunner.class)
public class VideoSearchActivityTest extends VideoTestBase {

    @Test
    public void aKeywordSearchesAgainAndClearingShowsTheRecommendations() throws Exception {
        server.reply(VIDEO + "videoSearch", Collections.singletonMap("keywords", ""), "{\"success\":true,\"list\":["
                + "{\"title\":\"猫和老鼠\",\"source\":\"动画台\",\"duration\":95,\"link\":\"magappx://videoContent?contentId=3\"},{\"title\":\"海底\",\"duration\":3600}]}");
        server.reply(VIDEO + "videoSearch", Collections.singletonMap("keywords", "狗"), "{\"success\":true,\"list\":[]}");
        final VideoSearchActivity activity = start(VideoSearchActivity.class);
        final View root = activity.getWindow().getDecorView();
        waitUntil(() -> texts(root).contains("海底"));
        // Durations are in seconds, so 95 shows as 01:35 and 3600 as 60:00; minutes are not folded
        // into hours.
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("推荐视频", "猫和老鼠", "动画台", "01:35", "60:00")));
        // The clear button stays hidden while the search box is empty.
        assertEquals(View.GONE, activity.findViewById(R.id.search_clear).getVisibility());

        // upTo climbs from the title text to the row with id item, which is the view that takes
        // the click.
        click(upTo(find(root, "猫和老鼠"), R.id.item));
        assertEquals(VideoDetailActivity.class.getName(), next(activity).getComponent().getClassName());

        ((EditText) activity.findViewById(R.id.short_search_edit)).setText("狗");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_clear).getVisibility());
        // On this screen the cancel button runs the search for the typed text, as the keywords
        // parameter of the last request shows.
        click(activity.findViewById(R.id.short_search_cancel));
        // Waits until the adapter reports 2, the count it reaches once the empty 狗 reply is
        // applied.
        waitUntil(() -> ((ListView) activity.findViewById(R.id.listview)).getAdapter().getCount() == 2);
        assertEquals("与“狗”相关的", ((TextView) activity.findViewById(R.id.reecommend_title)).getText().toString());
        assertEquals("狗", server.last(VIDEO + "videoSearch").params.get("keywords"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.listview_empty).getVisibility());
        assertEquals("暂无内容", ((TextView) activity.findViewById(R.id.list_empty_text)).getText().toString());

        // Clearing the box reloads the recommendations with the empty keyword and hides the clear
        // button again.
        click(activity.findViewById(R.id.search_clear));
        waitUntil(() -> texts(root).contains("海底"));
        assertEquals("推荐视频", ((TextView) activity.findViewById(R.id.reecommend_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.search_clear).getVisibility());
    }
}
