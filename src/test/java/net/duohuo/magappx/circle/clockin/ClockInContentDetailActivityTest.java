/*
 * Tests the clock-in content detail screen, opened with an id that is sent as content_id. The
 * tests cover loading the content into the head views and its comments into the list. They also
 * cover applauding and withdrawing, and commenting through CommonCommentActivity's static
 * callback. The remaining cases are the share sheet behind the navi action, a content with no
 * author, and a more menu tapped before the content has loaded. Each test stubs CONTENT before
 * launch, because the screen requests it as soon as it opens.
 */
package net.duohuo.magappx.circle.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.CircleTestBase;
import net.duohuo.magappx.common.activity.CommonCommentActivity;

@RunWith(RobolectricTestRunner.class)
public class ClockInContentDetailActivityTest extends CircleTestBase {

    /**
     * These are the paths of the two requests the screen makes on open. The tests reuse them to
     * stub replies and to count how often each was sent.
     */
    static final String CONTENT = "/mag/circle/v1/PunchCard/contentView";
    static final String COMMENTS = "/mag/circle/v1/PunchCard/showComment";

    @Test
    public void showsTheContentWithItsCommentsAndCircle() throws Exception {
        server.reply(CONTENT, "{\"success\":true,\"circle\":{\"id\":8,\"name\":\"早起\"},\"show\":{\"id\":\"42\",\"content\":\"六点起床\","
                + "\"commentCount\":2,\"user\":{\"id\":\"3\",\"name\":\"小王\"},\"sharedata\":{\"title\":\"早起打卡\"}}}");
        server.reply(COMMENTS, "{\"success\":true,\"list\":[{\"_type\":\"comment\",\"id\":1,\"content\":\"加油\"},{\"_type\":\"comment\",\"id\":2,\"content\":\"赞\"}]}");
        final ClockInContentDetailActivity activity = launch(ClockInContentDetailActivity.class, "id", "42");
        // The intent's id extra, 42, becomes the content_id parameter.
        assertEquals("42", request(CONTENT).params.get("content_id"));
        final TextView content = activity.findViewById(net.duohuo.core.R.id.content);
        until(() -> "六点起床".contentEquals(content.getText()));
        // The author name comes from show.user.name in the content reply.
        assertEquals("小王", ((TextView) activity.findViewById(R.id.user_name)).getText().toString());
        // The two comments in the COMMENTS reply should become two rows under the two remaining
        // heads.
        final ListView list = activity.findViewById(R.id.listview);
        // Once comments came, the empty placeholder left the heads.
        until(() -> list.getHeaderViewsCount() == 2 && count(list) == 2);
    }

    @Test
    public void commentsApplaudsAndShares() throws Exception {
        // This reply has no commentCount and no comments stub. The test needs only the content to
        // be shown before it starts tapping.
        server.reply(CONTENT, "{\"success\":true,\"circle\":{\"name\":\"早起\"},\"show\":{\"content\":\"六点起床\","
                + "\"user\":{\"id\":\"3\"},\"sharedata\":{\"title\":\"早起打卡\"}}}");
        login();
        final ClockInContentDetailActivity activity = launch(ClockInContentDetailActivity.class, "id", "42");
        final TextView content = activity.findViewById(net.duohuo.core.R.id.content);
        until(() -> "六点起床".contentEquals(content.getText()));

        final ImageView applaud = activity.findViewById(R.id.applauds_icon);
        // The first tap sends contentAddApplaud with the content id. Once that is answered, the
        // icon switches to the recommend_zan_f drawable.
        click(applaud);
        assertEquals("42", request("/mag/circle/v1/PunchCard/contentAddApplaud").params.get("content_id"));
        until(() -> shadowOf(applaud.getDrawable()).getCreatedFromResId() == R.drawable.recommend_zan_f);
        // A second tap, on the now applauded icon, sends contentCancelApplaud instead.
        click(applaud);
        request("/mag/circle/v1/PunchCard/contentCancelApplaud");
        // Withdrawing loads the head again.
        until(() -> server.requests().stream().filter(r -> r.path.equals(CONTENT)).count() == 2);

        // The comment icon opens CommonCommentActivity; the test checks only which class was
        // started.
        click(activity.findViewById(R.id.editor_comment_icon));
        assertEquals(CommonCommentActivity.class.getName(), started().getComponent().getClassName());
        // The comment screen itself is not driven. Its static commentCallBack is called directly,
        // as if "加油" had been written. That makes this screen send contentAddComment with the text
        // and the content id.
        CommonCommentActivity.commentCallBack.onCommentSuccess("加油", null, "", 0, null);
        BackendServer.Request comment = request("/mag/circle/v1/PunchCard/contentAddComment");
        assertEquals("加油", comment.params.get("content"));
        assertEquals("42", comment.params.get("content_id"));

        click(activity.findViewById(R.id.navi_action));
        // The share sheet is a PopupWindow, found as the latest popup that the application's
        // shadow recorded.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        // The sheet has the content's share: platforms, and 刷新, 口令, 举报.
        assertTrue(((RecyclerView) sheet.getContentView().findViewById(R.id.shareplat_recyclerview)).getAdapter().getItemCount() > 0);
        assertEquals(3, ((RecyclerView) sheet.getContentView().findViewById(R.id.shareother_recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void aContentWithoutItsAuthorShowsAndItsHeadOpensNothing() throws Exception {
        // The show object here has no user, so the head has no author to open.
        server.reply(CONTENT, "{\"success\":true,\"circle\":{\"name\":\"早起\"},\"show\":{\"content\":\"六点起床\","
                + "\"sharedata\":{\"title\":\"早起打卡\"}}}");
        ClockInContentDetailActivity activity = launch(ClockInContentDetailActivity.class, "id", "42");
        final TextView content = activity.findViewById(net.duohuo.core.R.id.content);
        until(() -> "六点起床".contentEquals(content.getText()));
        settle();
        click(activity.headDataView.getRootView().findViewById(R.id.head));
        // Tapping the head must start nothing, so started() is expected to give null.
        assertNull(started());
    }

    @Test
    public void theMoreMenuWaitsForTheContent() throws Exception {
        // A reply with success false leaves no content loaded.
        server.reply(CONTENT, "{\"success\":false}");
        ClockInContentDetailActivity activity = launch(ClockInContentDetailActivity.class, "id", "42");
        request(CONTENT);
        settle();
        click(activity.findViewById(R.id.navi_action));
        // The navi action then only shows the wait toast, and opens no sheet.
        assertEquals("数据加载中，请稍后再试...", ShadowToast.getTextOfLatestToast());
    }
}
