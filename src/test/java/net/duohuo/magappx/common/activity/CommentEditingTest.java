/*
 * Walks CommonCommentActivity through an empty send, a mention returned from AtFansActivity, a
 * face from the FaceLayout and typed text, then checks what the static commentCallBack receives.
 * While the text changes, the draft is mirrored into the cache under CacheUtils.commentKey.
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.BackendTest;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.main.login.model.UserPreference;

public class CommentEditingTest extends BackendTest {
    /**
     * Each callback is stored as the content and the mention array joined by a bar.
     */
    final List<String> sent = new ArrayList<>();

    @Test
    public void theEditorHandsOnTheTextAndTheMentionedFans() throws Exception {
        Ioc.get(UserPreference.class).userId = 5;
        CommonCommentActivity.commentCallBack = (content, commentId, atArray, item, pic) -> sent.add(content + "|" + atArray);
        CommonCommentActivity activity = Robolectric.buildActivity(CommonCommentActivity.class).setup().get();
        click(activity.findViewById(R.id.send));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.at));
        Intent at = shadowOf(activity).getNextStartedActivity();
        assertEquals(AtFansActivity.class.getName(), at.getComponent().getClassName());
        // This result is returned as if AtFansActivity had finished with fan 12. The editor
        // inserts "@阿二 " into the text and keeps 12 for the mention array.
        shadowOf(activity).receiveResult(at, Activity.RESULT_OK, new Intent().putExtra("atName", "阿二").putExtra("atUerId", "12"));
        EditText content = (EditText) activity.findViewById(R.id.contentV);
        // Tapping faceV makes the face panel visible.
        click(activity.findViewById(R.id.faceV));
        FaceLayout faces = (FaceLayout) activity.findViewById(R.id.faceLayout);
        assertEquals(View.VISIBLE, faces.getVisibility());
        // Item position 1 inserts 😊 at the cursor, after the mention.
        faces.performItemClick(null, 1, 1);
        content.append("你好");
        // The cache holds the whole draft in order: mention, face, then typed text.
        assertEquals("@阿二 😊你好", CacheUtils.getString(activity, CacheUtils.commentKey));
        click(activity.findViewById(R.id.send));
        // The callback gets the full text and the mentioned ids as a JSON array string, here
        // ["12"]. The screen then finishes.
        assertEquals("[@阿二 😊你好|[\"12\"]]", sent.toString());
        assertTrue(activity.isFinishing());
    }
}
