package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.BackendTest;

public class CommentActivityTest extends BackendTest {

    @Test
    public void aCommentGoesToThePostUrlWithItsParamsAndIsReported() throws Exception {
        List<String> done = new ArrayList<>();
        CommentActivity.commentCallBack = (id, time) -> done.add(id + " " + time);
        server.reply("/mag/circle/v1/PunchCard/contentAddComment", "{\"success\":true,\"data\":{\"comment_id\":\"61\",\"create_time_str\":\"刚刚\"}}");
        Intent intent = new Intent().putExtra("postUrl", "https://api.example/mag/circle/v1/PunchCard/contentAddComment")
                .putExtra("params", "{\"content_id\":\"9\"}").putExtra("hint", "写评论");
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        EditText content = (EditText) activity.findViewById(net.duohuo.core.R.id.content);
        assertEquals("写评论", content.getHint().toString());
        click(activity.findViewById(R.id.send));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/mag/circle/v1/PunchCard/contentAddComment"));

        content.setText("不错");
        click(activity.findViewById(R.id.send));
        await(() -> !done.isEmpty());
        assertEquals("61 刚刚", done.get(0));
        assertEquals("9", server.last("/mag/circle/v1/PunchCard/contentAddComment").params.get("content_id"));
        assertEquals("不错", server.last("/mag/circle/v1/PunchCard/contentAddComment").params.get("content"));
        assertTrue(activity.isFinishing());
    }
}
