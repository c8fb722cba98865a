/*
 * Covers commenting at two levels. The first test checks CommentActivity posting to the URL and
 * params given in its Intent. The second checks CommentApplaudView wired to a hand-built bar (a
 * comment TextView and an applaud ImageView) and a CommentInfo. The static commentCallBack and the
 * applaud callback collect results into lists the tests wait on. Finally, a click on the comment
 * text must start the editor with the CommentInfo's URL and extras.
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.BackendTest;
import net.duohuo.magappx.common.comp.comment.CommentApplaudView;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.main.login.model.UserPreference;

public class CommentActivityTest extends BackendTest {

    @Test
    public void aCommentGoesToThePostUrlWithItsParamsAndIsReported() throws Exception {
        List<String> done = new ArrayList<>();
        // commentCallBack is static, so it is set before the activity exists. It records id and
        // time as one string; the stubbed reply gives "61 刚刚".
        CommentActivity.commentCallBack = (id, time) -> done.add(id + " " + time);
        server.reply("/mag/circle/v1/PunchCard/contentAddComment", "{\"success\":true,\"data\":{\"comment_id\":\"61\",\"create_time_str\":\"刚刚\"}}");
        Intent intent = new Intent().putExtra("postUrl", "https://api.example/mag/circle/v1/PunchCard/contentAddComment")
                .putExtra("params", "{\"content_id\":\"9\"}").putExtra("hint", "写评论");
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        EditText content = (EditText) activity.findViewById(net.duohuo.core.R.id.content);
        assertEquals("写评论", content.getHint().toString());
        // With the box still empty, send only toasts 请输入评论内容 and makes no request, so last returns
        // null for the path.
        click(activity.findViewById(R.id.send));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/mag/circle/v1/PunchCard/contentAddComment"));

        content.setText("不错");
        click(activity.findViewById(R.id.send));
        // The post completes asynchronously, so the test waits for the callback before reading its
        // value and the recorded request.
        await(() -> !done.isEmpty());
        assertEquals("61 刚刚", done.get(0));
        assertEquals("9", server.last("/mag/circle/v1/PunchCard/contentAddComment").params.get("content_id"));
        assertEquals("不错", server.last("/mag/circle/v1/PunchCard/contentAddComment").params.get("content"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCommentBarAppliesApplaudsTheServerAcceptsAndOpensTheEditor() throws Exception {
        // Gives the shared UserPreference a user id of 5 before any applaud is sent from the bar.
        Ioc.get(UserPreference.class).userId = 5;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout bar = new LinearLayout(host);
        TextView commentV = new TextView(host);
        // CommentApplaudView is handed the whole bar, and the test relies on it finding these two
        // children by comment_view and applauds_icon.
        commentV.setId(R.id.comment_view);
        ImageView applaudV = new ImageView(host);
        applaudV.setId(R.id.applauds_icon);
        bar.addView(commentV);
        bar.addView(applaudV);
        CommentInfo info = new CommentInfo();
        info.commentText = "已有3条评论";
        info.setCommentUrl("https://api.example/c/add");
        info.addCommentExtra("content_id", "9");
        info.setApplaudAddUrl("https://api.example/c/applaud");
        info.setApplaudCancelUrl("https://api.example/c/cancel");
        // The applaud key and value become the request parameter content_id=9 on both the add and
        // cancel calls.
        info.setApplaudKey("content_id");
        info.setApplaudValue("9");
        List<Boolean> cancels = new ArrayList<>();
        CommentApplaudView view = new CommentApplaudView(host, bar);
        view.setData(info);
        view.setApplaudCallback(cancels::add);
        assertEquals("已有3条评论", commentV.getText().toString());

        // The first click calls the add path; the test waits for info.isApplaud to become true
        // before checking the posted content_id.
        click(applaudV);
        await(() -> info.isApplaud);
        assertEquals("9", server.last("/c/applaud").params.get("content_id"));
        // Stubbing the cancel path with success false makes the server refuse the cancel.
        server.reply("/c/cancel", "{\"success\":false}");
        click(applaudV);
        // The short sleep and the wait let the cancel request finish. Then the test checks that
        // the refusal left isApplaud true.
        Thread.sleep(200);
        await(() -> server.last("/c/cancel") != null);
        assertTrue(info.isApplaud);
        // Across both clicks the callback received one value, false, so the list prints as
        // [false].
        assertEquals("[false]", cancels.toString());

        // Clicking the comment text starts the editor. postUrl comes from setCommentUrl, and
        // params is the extras from addCommentExtra serialized as a JSON object.
        click(commentV);
        Intent editor = shadowOf(host).getNextStartedActivity();
        assertEquals("https://api.example/c/add", editor.getStringExtra("postUrl"));
        assertEquals("{\"content_id\":\"9\"}", editor.getStringExtra("params"));
    }
}
