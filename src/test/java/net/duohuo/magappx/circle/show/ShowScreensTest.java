/*
 * Checks several show screens against canned replies. The generic open helper starts an activity
 * with one extra and waits until the text of its listview contains an expected string, and list
 * finds that listview. Tests then check request params, rendered text, follow buttons and the
 * intents that taps start. Row positions are offset by getHeaderViewsCount, because the adapter a
 * ListView with headers returns counts the header views as positions.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.UserHomeActivity;

@RunWith(RobolectricTestRunner.class)
public class ShowScreensTest extends ShowTestBase {

    <T extends Activity> T open(Class<T> cls, String key, String value, final String shown) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        intent.putExtra(key, value);
        // The activity is final so the anonymous condition can read it.
        final T activity = Robolectric.buildActivity(cls, intent).setup().get();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waiting on a text instead of a count lets one helper serve any list screen.
                return texts(list(activity)).contains(shown);
            }
        });
        return activity;
    }

    static ListView list(Activity activity) {
        // Every screen opened through open is expected to hold its list under the id listview.
        return (ListView) activity.findViewById(R.id.listview);
    }

    @Test
    public void theTopicRankingShowsTheInitiatorAndRanksAndFollows() throws Exception {
        // Ann is the initiator, shown apart from the ranked rows; Bo and Me rank 1 and 2, and Me
        // has user_id 7, the user the base class logs in.
        server.reply("/mag/circle/v1/Show/pageTopicUserList", "{\"success\":true,\"initiator\":{\"user_id\":5,\"name\":\"Ann\"},"
                + "\"list\":[{\"user_id\":8,\"name\":\"Bo\",\"applaud_count\":12,\"reply_count\":3},{\"user_id\":7,\"name\":\"Me\"}]}");
        AnimateListActivity activity = open(AnimateListActivity.class, "topicId", "4", "Me");
        ListView list = list(activity);
        String shown = texts(list);
        // Besides the ranks 1| and 2|, the count line must be built from applaud_count 12 and
        // reply_count 3.
        assertTrue(shown, shown.contains("Ann") && shown.contains("收到12个赞 · 3条回复") && shown.contains("1|") && shown.contains("2|"));
        assertEquals("4", server.last("/mag/circle/v1/Show/pageTopicUserList").params.get("topic_id"));
        // The logged-in user's own row has no follow button.
        View mine = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
        assertEquals(View.GONE, mine.findViewById(R.id.attention).getVisibility());
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        click(row.findViewById(R.id.attention));
        waitRequest("/mag/user/v1/UserRelation/fansAdd");
        // The follow request carries Bo's user_id 8.
        assertEquals("8", server.last("/mag/user/v1/UserRelation/fansAdd").params.get("user_id"));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The label changes only once the follow reply is handled, hence the wait.
                return "已关注".contentEquals(((TextView) row.findViewById(R.id.attention)).getText());
            }
        });
        assertEquals("已关注", ((TextView) row.findViewById(R.id.attention)).getText().toString());
    }

    @Test
    public void theMembersOpenTheirHomes() throws Exception {
        server.reply("/mag/circle/v1/show/circleUser", "{\"success\":true,\"list\":[{\"user_id\":\"8\",\"name\":\"Bo\"},{\"user_id\":\"9\",\"name\":\"Cy\"}]}");
        ShowMemberActivity activity = open(ShowMemberActivity.class, "circle_id", "3", "Cy");
        assertEquals("3", server.last("/mag/circle/v1/show/circleUser").params.get("circle_id"));
        ListView list = list(activity);
        // Position headers + 1 is Cy's row, so the home intent must carry userId 9 as a string.
        click(list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list).findViewById(R.id.item_member));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("userId"));
    }

    @Test
    public void topicsListAndTheirContentsComeTwoToARow() throws Exception {
        // Only cat has is_open_activity 1; the descriptions come from des for one topic and from
        // info for the other, and both are expected on screen.
        server.reply("/mag/circle/v1/show/topicPage", "{\"success\":true,\"list\":[{\"name\":\"#cat#\",\"des\":\"cats\",\"is_open_activity\":\"1\"},{\"name\":\"#dog#\",\"info\":\"dogs\"}]}");
        ShowAllTopicActivity topics = open(ShowAllTopicActivity.class, "circleId", "3", "#dog#");
        String shown = texts(list(topics));
        assertTrue(shown, shown.contains("活动") && shown.contains("cats") && shown.contains("dogs"));

        // Three posts, the second with pics_count 3.
        server.reply("/mag/circle/v1/show/contentTopicNewv2", "{\"success\":true,\"list\":[{\"id\":\"1\",\"content\":\"one\",\"user\":{\"name\":\"A\"}},"
                + "{\"id\":\"2\",\"content\":\"two\",\"pics_count\":3,\"user\":{\"name\":\"B\"}},{\"id\":\"3\",\"content\":\"three\",\"user\":{\"name\":\"C\"}}]}");
        ShowTopicContentListActivity contents = open(ShowTopicContentListActivity.class, "topicId", "4", "three");
        ListView list = list(contents);
        // Three posts fill two rows of two, the second half empty; the count leaves out header and
        // footer views.
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // The picture-count label is expected to be built from pics_count 3.
        assertTrue(texts(list).contains("one|") && texts(list).contains("3图"));
    }

    @Test
    public void aCircleShowsItsInformationAndMembers() throws Exception {
        server.reply("/mag/circle/v1/show/circleView", "{\"success\":true,\"data\":{\"id\":\"3\",\"name\":\"Cats\",\"des\":\"all about cats\",\"user_count\":\"12\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowInfoActivity.class);
        intent.putExtra("circle_id", "3");
        final ShowInfoActivity activity = Robolectric.buildActivity(ShowInfoActivity.class, intent).setup().get();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // show_top is the header region; the wait ends once the description is drawn
                // there.
                return texts(activity.findViewById(R.id.show_top)).contains("all about cats");
            }
        });
        // The member label includes user_count 12.
        assertTrue(texts(activity.findViewById(R.id.show_top)).contains("成员 12"));
        click(activity.findViewById(R.id.member_count));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowMemberActivity.class.getName(), next.getComponent().getClassName());
        // Tapping the member count opens the member list for circle 3.
        assertEquals("3", next.getStringExtra("circle_id"));
    }

    @Test
    public void theLatestSquareListsShowsAndOpensItsSharePanel() throws Exception {
        // Page 1 of the same list path the square screen loads.
        server.reply("/mag/circle/v1/show/contentNewv3", java.util.Collections.singletonMap("p", "1"),
                "{\"success\":true,\"list\":[{\"id\":\"1\",\"content\":\"newest\"},{\"id\":\"2\",\"content\":\"older\"}]}");
        NewPostSquareActivity activity = open(NewPostSquareActivity.class, "title", "Square", "older");
        // The navigation action shows a share dialog whose title comes from the title extra.
        click(activity.findViewById(R.id.navi_action));
        android.app.Dialog panel = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        assertEquals("Square", activity.sharePanel.getData().getShareTitle());
        click(panel.findViewById(R.id.cancel));
        // The cancel button must close the panel.
        assertTrue(!panel.isShowing());
    }
}
