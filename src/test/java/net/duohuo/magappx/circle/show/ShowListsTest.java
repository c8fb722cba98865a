/*
 * Drives the circle show list screens against the test backend server, which answers each path,
 * and optionally a page number, with canned JSON. Each test registers its replies, opens a
 * fragment or activity, and waits with the main looper idling until the adapter reaches an
 * expected count. It then checks the request params, the rendered text or the intents that taps
 * start. The show helper routes a fragment into TabFragmentActivity and always adds circleId 3,
 * which is why list requests are expected to carry circle_id 3. An empty page made by items is
 * registered as the page after the last real one.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.main.indextab.TabFragmentActivity;

@RunWith(RobolectricTestRunner.class)
public class ShowListsTest extends ShowTestBase {

    /**
     * Path of the paged list request; replies are keyed by it plus the p page parameter, counted
     * from 1.
     */
    static final String LIST = "/mag/circle/v1/show/contentNewv3";

    /**
     * Builds a successful list reply with one post per id from from to to inclusive, each with
     * content "post N" and a user named UN; items(4, 5) gives ids 4 and 5, while items(1, 0) runs
     * the loop zero times and gives an empty list.
     */
    static String items(int from, int to) {
        StringBuilder list = new StringBuilder();
        for (int i = from; i <= to; i++) {
            // The comma goes before every entry but the first, so the JSON array stays valid.
            list.append(i == from ? "" : ",").append("{\"id\":\"").append(i).append("\",\"content\":\"post ").append(i)
                    .append("\",\"user\":{\"id\":\"").append(i).append("\",\"name\":\"U").append(i).append("\"}}");
        }
        return "{\"success\":true,\"list\":[" + list + "]}";
    }

    /**
     * A route fragment on the screen that app links open it in, with these extras as arguments.
     */
    <T extends Fragment> T show(String route, String... extras) throws Exception {
        // circleId is always 3 here, and the tests later expect it back as the circle_id request
        // param.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabFragmentActivity.class);
        intent.putExtra(TabFragmentActivity.FRAGMENT, route);
        intent.putExtra("circleId", "3");
        // Extras come as key, value pairs; an odd count would read one past the end and throw.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        TabFragmentActivity host = Robolectric.buildActivity(TabFragmentActivity.class, intent).setup().get();
        // Running pending main-looper tasks lets the fragment transaction commit before the
        // fragment list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The first attached fragment is taken as the routed one, cast unchecked to whatever type
        // the caller assigns it to.
        return (T) host.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void theMultipleListShowsEachStyleInItsOwnRow() throws Exception {
        // Page 1 holds a friends-style post and a plain post that carries goods and two pictures.
        server.reply(LIST, Collections.singletonMap("p", "1"), "{\"success\":true,\"list\":[{\"id\":\"1\",\"style_type\":\"friends\",\"content\":\"hello\",\"user\":{\"name\":\"Ann\"}},"
                + "{\"id\":\"2\",\"content\":\"plain post\",\"user\":{\"name\":\"Bo\"},\"goods\":{\"title\":\"Cat bed\",\"price\":\"9.9\"},"
                + "\"pics\":[{\"url\":\"http://p.example/1.jpg\"},{\"url\":\"http://p.example/2.jpg\"}]}]}");
        server.reply(LIST, Collections.singletonMap("p", "2"), items(1, 0));
        final ShowMultipleFragment fragment = show("showMultiplelist");
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The condition is retried with the looper idled until both page-1 rows are in the
                // adapter.
                return fragment.adapter.getCount() == 2;
            }
        });
        assertEquals("3", server.last(LIST).params.get("circle_id"));
        // A style_type of friends turns into the item type show_friends.
        assertEquals("show_friends", fragment.adapter.getTItem(0).getType());
        String shown = texts(fragment.listview);
        // "Cat bed|" matches the goods title as a whole text view, because texts ends every
        // TextView's text with a bar.
        assertTrue(shown, shown.contains("hello") && shown.contains("plain post") && shown.contains("Bo") && shown.contains("Cat bed|"));
        // The second of two pictures opens the pager at that picture.
        View row = fragment.adapter.getView(1, null, fragment.listview);
        // Child 1 of the picture layout is the second picture, which is why the pager must open at
        // index 1 with the second url at that position.
        click(((ViewGroup) row.findViewById(R.id.pic_layout_one)).getChildAt(1));
        Intent pager = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(PhotoPagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(1, pager.getIntExtra("index", 0));
        assertEquals("http://p.example/2.jpg", pager.getStringArrayExtra("pics")[1]);
    }

    @Test
    public void aFriendsPostWithoutAnAuthorOpensNoHomeFromItsAvatar() throws Exception {
        // This friends post has no user object at all.
        server.reply(LIST, Collections.singletonMap("p", "1"), "{\"success\":true,\"list\":[{\"id\":\"1\",\"style_type\":\"friends\",\"content\":\"hello\"}]}");
        server.reply(LIST, Collections.singletonMap("p", "2"), items(1, 0));
        final ShowMultipleFragment fragment = show("showMultiplelist");
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return fragment.adapter.getCount() == 1;
            }
        });
        click(fragment.adapter.getView(0, null, fragment.listview).findViewById(R.id.head));
        // Tapping the head view of an authorless post must start no activity.
        assertNull(shadowOf(fragment.getActivity()).getNextStartedActivity());
    }

    @Test
    public void theGridPairsShowsAndFillsTheOddRowFromTheNextPage() throws Exception {
        // Three posts on page 1 make two grid rows, the second holding only post 3; page 2 adds
        // posts 4 and 5, and page 3 is empty.
        server.reply(LIST, Collections.singletonMap("p", "1"), items(1, 3));
        server.reply(LIST, Collections.singletonMap("p", "2"), items(4, 5));
        server.reply(LIST, Collections.singletonMap("p", "3"), items(1, 0));
        final ShowMultipleFragment fragment = show("showMultiplelist", "style_type", "grid");
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return fragment.adapter.getCount() == 2;
            }
        });
        // After page 1, row 1 is the odd row with a single post.
        assertEquals(1, ((ShowItem) fragment.adapter.getItem(1)).getWetherFallyItems().size());
        // next() asks for page 2.
        fragment.adapter.next();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return fragment.adapter.getCount() == 3;
            }
        });
        // Post 4 fills the second slot of the odd row, and post 5 starts a third row with one
        // entry, so five posts make three rows.
        assertEquals("4", ((ShowItem) fragment.adapter.getItem(1)).getWetherFallyItems().get(1).getId());
        assertEquals(1, ((ShowItem) fragment.adapter.getItem(2)).getWetherFallyItems().size());
        assertTrue(texts(fragment.listview).contains("post 5"));
    }

    @Test
    public void theStaggeredVideoGridLoadsTheCircleVideos() throws Exception {
        server.reply("/mag/circle/v2/show/contentVideo", items(1, 2));
        // circle_id is passed as an argument here besides the circleId the show helper always
        // adds.
        final ShowStaggeredVideoFragment fragment = show("showStaggeredVideolist", "circle_id", "3");
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return fragment.getRecycleAdapter().getItemCount() == 2;
            }
        });
        assertEquals(2, fragment.getRecycleAdapter().getItemCount());
        assertEquals("3", server.last("/mag/circle/v2/show/contentVideo").params.get("circle_id"));
    }

    @Test
    public void theStaggeredGridShowsPintuAndFriendsPostsInTheirOwnRows() throws Exception {
        // The three posts are tagged pintu, show_friends and nothing, and each should get its own
        // kind of view holder.
        server.reply("/mag/circle/v2/show/contentVideo", "{\"success\":true,\"list\":[{\"_type\":\"pintu\",\"id\":\"1\",\"content\":\"jigsaw\"},"
                + "{\"_type\":\"show_friends\",\"id\":\"2\",\"content\":\"friends\",\"user\":{\"name\":\"Ann\"}},{\"id\":\"3\",\"content\":\"plain\"}]}");
        final ShowStaggeredVideoFragment fragment = show("showStaggeredVideolist", "circle_id", "3");
        await(() -> fragment.getRecycleAdapter().getItemCount() == 3);
        RecyclerView grid = fragment.mRecyclerView;
        // A RecyclerView creates its child views only during layout, so it is measured and laid
        // out at 1080 by 20000 pixels, tall enough for all three rows.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            rows.add(grid.getChildViewHolder(grid.getChildAt(i)).getClass().getSimpleName());
        }
        // Holder is the simple class name expected for the untagged post's view holder.
        assertTrue(rows.toString(), rows.contains("ShowJigsawViewHolder") && rows.contains("ShowFriendsViewHolder") && rows.contains("Holder"));
        String shown = texts(grid);
        assertTrue(shown, shown.contains("jigsaw") && shown.contains("friends") && shown.contains("Ann") && shown.contains("plain"));
    }

    @Test
    public void theStaggeredVideoGridOutlivesAFailedPage() throws Exception {
        // A reply with success false and no list.
        server.reply("/mag/circle/v2/show/contentVideo", "{\"success\":false}");
        final ShowStaggeredVideoFragment fragment = show("showStaggeredVideolist", "circle_id", "3");
        waitRequest("/mag/circle/v2/show/contentVideo");
        // Lets the reply arrive.
        for (int i = 0; i < 30; i++) {
            // Thirty rounds of a ten-millisecond sleep with the looper idled give the reply
            // roughly 300 ms to be handled, since a count that stays at zero cannot be awaited.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, fragment.getRecycleAdapter().getItemCount());
        // The failed page ends as a short last page.
        RecyclerView.Adapter rows = fragment.mRecyclerView.getAdapter();
        // The last adapter position is the footer; a holder is created for its view type and the
        // text of its view is read.
        TextView footer = (TextView) rows.onCreateViewHolder(fragment.mRecyclerView, rows.getItemViewType(rows.getItemCount() - 1)).itemView;
        assertEquals("没有更多了", footer.getText().toString());
    }

    @Test
    public void theStaggeredListSendsItsParams() throws Exception {
        server.reply(LIST, items(1, 1));
        // multiple_params is a JSON object whose keys are expected to appear as request params, as
        // the type check below shows.
        final ShowStaggeredVideoListFragment fragment = show("showStaggeredVideoListFragment", "circle_id", "3", "multiple_params", "{\"type\":\"video\"}");
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return fragment.getRecycleAdapter().getItemCount() == 1;
            }
        });
        assertEquals("video", server.last(LIST).params.get("type"));
        assertEquals("3", server.last(LIST).params.get("circle_id"));
    }

    @Test
    public void aCircleListSwitchesBetweenLatestAndHottest() throws Exception {
        // The first tab loads page 1 of contentNew; the second tab loads contentHotv2.
        server.reply("/mag/circle/v1/show/contentNew", Collections.singletonMap("p", "1"), items(1, 2));
        server.reply("/mag/circle/v1/show/contentHotv2", items(3, 3));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowListActivity.class);
        intent.putExtra("circleId", "3");
        final ShowListActivity activity = Robolectric.buildActivity(ShowListActivity.class, intent).setup().get();
        // The list fragment is the first fragment the activity attached.
        final ShowListFragment fragment = (ShowListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(fragment.listview).contains("post 2");
            }
        });
        assertEquals("3", server.last("/mag/circle/v1/show/contentNew").params.get("circle_id"));
        // The second tab's first child is its label text view, whose text is checked before it is
        // tapped.
        View hottest = ((ViewGroup) ((ViewGroup) fragment.tabsLayout.findViewById(R.id.tabs)).getChildAt(1)).getChildAt(0);
        assertEquals("最热", ((TextView) hottest).getText().toString());
        click(hottest);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(fragment.listview).contains("post 3");
            }
        });
        // Post 2 being gone shows the second tab's reply replaced the first list instead of being
        // appended to it.
        assertTrue(!texts(fragment.listview).contains("post 2"));
    }
}
