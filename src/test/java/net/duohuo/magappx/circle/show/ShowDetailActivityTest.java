/*
 * Tests the show detail screen, whose single list holds the post head, the circle, a gift line,
 * recommendations, a comment order bar and the comments. open() stubs the detail reply, launches
 * with an id and an optional comment_id, and waits until the text is shown. It also waits until
 * the comments request has been sent and the adapter has stopped loading. The tests check the
 * rendered text, applauding a comment and switching the order from hot to new. They also check
 * leaving a focused comment for the full list, where an empty reply shows the placeholder.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Collections;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import net.duohuo.magapp.R;

@RunWith(RobolectricTestRunner.class)
public class ShowDetailActivityTest extends ShowTestBase {

    static final String VIEW = "/mag/circle/v1/Show/showViewv2";
    static final String COMMENTS = "/mag/circle/v2/show/showCommentv2";

    /**
     * Callers stub COMMENTS before open(), because its wait also needs a comments request to have
     * been sent. A null commentId opens the whole comment list.
     */
    ShowDetailActivity open(String commentId) throws Exception {
        server.reply(VIEW, "{\"success\":true,\"show\":{\"id\":\"9\",\"content\":\"detail text\",\"comment_count\":2,"
                + "\"user\":{\"id\":5,\"name\":\"Ann\"},\"sharedata\":{\"title\":\"t\",\"linkurl\":\"http://x.example\"},"
                + "\"gift\":{\"gift_giving_num\":\"2\",\"gift_info\":[{\"from_user_name\":\"Bo\",\"name\":\"Rose\",\"sum_num\":\"3\"}]}},"
                + "\"circle\":{\"id\":1,\"name\":\"Cats\",\"des\":\"all cats\"},"
                + "\"recommend\":[{\"id\":\"11\",\"content\":\"more cats\",\"user\":{\"id\":\"6\",\"name\":\"Cy\"},\"pics\":[{\"tburl\":\"http://p.example/1.jpg\"}],\"pics_count\":3}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowDetailActivity.class);
        intent.putExtra("id", "9");
        intent.putExtra("comment_id", commentId);
        final ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class, intent).setup().get();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waiting for isLoading to be false keeps the later assertions from running while
                // the comments are still loading.
                return texts(activity.listview).contains("detail text") && server.last(COMMENTS) != null && !activity.adapter.isLoading();
            }
        });
        return activity;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDetailShowsItsHeadCircleGiftsRecommendationsAndComments() throws Exception {
        server.reply(COMMENTS, "{\"success\":true,\"list\":[{\"id\":\"c1\",\"content\":\"first!\",\"user\":{\"name\":\"Di\"}},"
                + "{\"id\":\"c2\",\"content\":\"second\",\"applaud_count\":4,\"user\":{\"name\":\"Ed\"}}]}");
        ShowDetailActivity activity = open(null);
        String shown = texts(activity.listview);
        // Several of these texts are derived. gift_giving_num 2 gives 2人送礼物, and Bo's gift of 3
        // Rose gives Bo送出 Rose x3. pics_count 3 gives 3图, and comment_count 2 gives 评论 2.
        for (String text : new String[]{"detail text", "Ann", "Cats", "2人送礼物", "Bo送出 Rose x3", "more cats", "3图", "评论 2", "first!", "second"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        // With comments present, the 还没有评论 placeholder must not appear.
        assertFalse(shown.contains("还没有评论"));
        TextView giftLine = (TextView) ((ViewGroup) activity.giftDataView.getRootView().findViewById(R.id.flipper)).getChildAt(0);
        // The first gift line is measured without limits and must be wider than three line
        // heights. The test runs in NATIVE graphics mode for this measurement.
        giftLine.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertTrue(giftLine.getMeasuredWidth() > 3 * giftLine.getLineHeight());
        assertEquals("9", server.last(COMMENTS).params.get("content_id"));
        // The first comment load uses order hot.
        assertEquals("hot", server.last(COMMENTS).params.get("order"));
    }

    @Test
    public void aCommentCanBeApplaudedAndTheOrderSwitched() throws Exception {
        server.reply(COMMENTS, "{\"success\":true,\"list\":[{\"id\":\"c1\",\"content\":\"first!\",\"applaud_count\":4}]}");
        ShowDetailActivity activity = open(null);
        ListView list = activity.listview;
        ListAdapter adapter = list.getAdapter();
        // The first comment row sits right after the headers, so its position is
        // getHeaderViewsCount().
        final View row = adapter.getView(list.getHeaderViewsCount(), null, list);
        click(row.findViewById(R.id.applauds_icon));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // applaud_count 4 becomes 5 after the tap.
                return "5".contentEquals(((TextView) row.findViewById(R.id.applauds_count)).getText());
            }
        });
        assertEquals("c1", server.last("/mag/circle/v1/show/applaudComment").params.get("comment_id"));

        // Tapping the order bar switches the comment order from hot to new, and comments are
        // requested again.
        click(activity.choiceDataView.getRootView().findViewById(R.id.orderlayout));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "new".equals(server.last(COMMENTS).params.get("order"));
            }
        });
        assertEquals("new", server.last(COMMENTS).params.get("order"));
    }

    @Test
    public void aFocusedCommentOffersTheWholeListAndNoCommentsShowThePlaceholder() throws Exception {
        // Replies are matched by parameter. comment_id c1 gets the focused comment, and order new
        // gets an empty list.
        server.reply(COMMENTS, Collections.singletonMap("comment_id", "c1"), "{\"success\":true,\"list\":[{\"id\":\"c1\",\"content\":\"first!\"}]}");
        server.reply(COMMENTS, Collections.singletonMap("order", "new"), "{\"success\":true,\"list\":[]}");
        final ShowDetailActivity activity = open("c1");
        // A focused comment shows the 查看全部评论 entry.
        assertTrue(texts(activity.listview).contains("查看全部评论"));
        // Viewing all comments sends the next comments request with comment_id as an empty string.
        click(activity.lookAllCommentDataView.getRootView().findViewById(R.id.allCommentLayout));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "".equals(server.last(COMMENTS).params.get("comment_id"));
            }
        });

        // onSeclectOrder() switches to order new directly. That reply is empty, so the list shows
        // 还没有评论.
        activity.choiceDataView.onSeclectOrder();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(activity.listview).contains("还没有评论");
            }
        });
        assertTrue(texts(activity.listview).contains("还没有评论"));
    }
}
