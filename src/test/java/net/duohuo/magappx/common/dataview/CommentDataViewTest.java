/*
 * Renders a comment row through DataPageAdapter, with the comment view type and a CommentInfo
 * under commenttag, then walks the row's actions. It checks the first nested reply text, an
 * applaud that raises the count, and a reply that opens CommonCommentActivity. The reply editor
 * posts to the comment URL with the content extra, the replied comment's id and the mentioned user
 * ids. After the send, the draft and mention caches are emptied.
 */
package net.duohuo.magappx.common.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.BackendTest;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;

public class CommentDataViewTest extends BackendTest {

    @Test
    public void aCommentRowAppliesTheApplaudAndRepliesWithItsMentionsThenClearsTheDraft() throws Exception {
        Ioc.get(UserPreference.class).userId = 5;
        // The first item has applaud_count 2 and is_applaud 0, so one applaud should show 3; lzl
        // holds its nested replies.
        server.reply("/comments", "{\"success\":true,\"list\":[{\"id\":\"31\",\"content\":\"好帖\",\"applaud_count\":2,\"is_applaud\":0,"
                + "\"user\":{\"id\":\"8\",\"name\":\"评论者\"},\"lzl\":[{\"user_name\":\"甲\",\"content\":\"同意\"}]},{\"id\":\"32\",\"content\":\"二\"}]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommentInfo info = new CommentInfo();
        info.setCommentUrl("https://api.example/comment/add");
        info.addCommentExtra("content_id", "77");
        info.setCommentApplaudAddUrl("https://api.example/comment/applaud");
        DataPageAdapter adapter = new DataPageAdapter(host, "https://api.example/comments", "comment");
        // The row reads this CommentInfo from the adapter under the commenttag key.
        adapter.set("commenttag", info);
        MagListView list = new MagListView(host);
        list.setAdapter(adapter);
        // next loads the first page from the stubbed comments path; the wait ends when both items
        // are in.
        adapter.next();
        await(() -> adapter.getCount() == 2);
        // The row is built directly with getView because the MagListView is never laid out.
        android.view.View row = adapter.getView(0, null, list);
        // The first nested reply shows as the name, a full-width colon, then the content.
        assertEquals("甲：同意", ((TextView) row.findViewById(R.id.reply_lzl_first)).getText().toString());
        click(row.findViewById(R.id.applauds_icon));
        await(() -> "3".equals(((TextView) row.findViewById(R.id.applauds_count)).getText().toString()));
        // The applaud request names the comment by its id, 31.
        assertEquals("31", server.last("/comment/applaud").params.get("comment_id"));
        click(row.findViewById(R.id.reply_icon));
        Intent editor = shadowOf(host).getNextStartedActivity();
        // The reply editor receives the commenter's name as replyName.
        assertEquals("评论者", editor.getStringExtra("replyName"));
        CommonCommentActivity reply = Robolectric.buildActivity(CommonCommentActivity.class, editor).setup().get();
        ((EditText) reply.findViewById(R.id.contentV)).setText("回复");
        click(reply.findViewById(R.id.at));
        shadowOf(reply).receiveResult(shadowOf(reply).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("atName", "乙").putExtra("atUerId", "9"));
        click(reply.findViewById(R.id.send));
        await(() -> server.last("/comment/add") != null);
        assertEquals("77", server.last("/comment/add").params.get("content_id"));
        // comment_id carries the id of the comment being replied to, sent next to the content_id
        // extra.
        assertEquals("31", server.last("/comment/add").params.get("comment_id"));
        // Mentioned user ids are sent as a JSON array in users.
        assertEquals("[\"9\"]", server.last("/comment/add").params.get("users"));
        // After the send, the draft is reset to empty and the mention list to an empty array.
        await(() -> CacheUtils.getString(host, CacheUtils.commentKey).isEmpty());
        assertEquals("[]", CacheUtils.getString(host, CacheUtils.commentAtUsers));
    }
}
