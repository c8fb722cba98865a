/*
 * Exercises the list screens of the user section against canned server replies and checks their
 * rows, notices and the requests they make. Each test queues a reply, builds the activity and
 * waits with await until the list reaches the expected row count. It then checks row text via the
 * shared row, rows and text helpers and inspects request parameters with server.last. Several
 * tests switch tabs or filters, and that only works if the reply for the new request is queued
 * before the tap.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.main.user.UserScreensTest.row;
import static net.duohuo.magappx.main.user.UserScreensTest.rows;
import static net.duohuo.magappx.main.user.UserScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.ChatStore;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.BackendTest;
import net.duohuo.magappx.common.comp.share.ShareToChatPopWindow;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * The user's lists against the backend stand-in: friends' timeline, tags, users of a label,
 * members, mutual follows, collections, and posts with replies.
 */
public class UserListsTest extends BackendTest {

    /**
     * Logs in as user 9 before each test; several screens send this id as their default user_id.
     */
    @Before
    public void login() {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 9;
        preference.name = "老王";
    }

    /**
     * Runs every task queued on the main looper, so posted UI updates are applied before the next
     * check.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts the recorded requests whose path matches exactly; query strings or other paths are
     * not counted.
     */
    int count(String path) {
        int n = 0;
        for (backend.BackendServer.Request request : server.requests()) {
            if (request.path.equals(path)) n++;
        }
        return n;
    }

    @Test
    public void friendsTimelineIsTheUsersOwnByDefault() throws Exception {
        server.reply("/mag/user/v1/User/userActivityPage", "{success:true,list:[{id:'1',type:'show',title:'早安',user:{name:'甲'}},{id:'2',type:'forum',title:'晚安',user:{name:'乙'}}]}");
        FriendDynamicActivity activity = Robolectric.buildActivity(FriendDynamicActivity.class).setup().get();
        final ListView listV = activity.listView;
        // With no extras the screen loads the signed-in user's timeline, sending user_id "9" and
        // type "2" as checked below.
        await(() -> rows(listV) == 2);
        assertEquals("好友动态", activity.getTitle().toString());
        assertEquals("乙", text(row(listV, 1), R.id.user_name));
        assertEquals("9", server.last("/mag/user/v1/User/userActivityPage").params.get("user_id"));
        assertEquals("2", server.last("/mag/user/v1/User/userActivityPage").params.get("type"));
    }

    @Test
    public void interestTagsComeInRowsOfThreeAndOpenTheirUsers() throws Exception {
        // Both the first and the fourth tag carry this link, whose tag_id 5 is what the label
        // screen receives.
        String link = UrlScheme.appcode + "://finduserlist?tag_id=5&type=1";
        server.reply("/mag/user/v1/user/interestInPeopleList", "{success:true,list:[{group_name:'运动',group_id:'3',tag:["
                + "{name:'跑步',is_highlight:'1',color:'#ff0000',link:'" + link + "'},{name:'游泳'},{name:'登山'},{name:'骑行',link:'" + link + "'}]}]}");
        Intent intent = new Intent().putExtra("type", "1");
        InterestSearchUserActivity activity = Robolectric.buildActivity(InterestSearchUserActivity.class, intent).setup().get();
        final ListView listV = activity.listview;
        // Four tags in one group fill rows of three, giving two rows: the first holds three tags
        // and the second holds one.
        await(() -> rows(listV) == 2);
        assertEquals("全部标签", activity.getTitle().toString());
        View first = row(listV, 0);
        assertEquals("运动", text(first, R.id.text));
        assertEquals("登山", text(first, R.id.label_3));
        // The highlighted tag takes its color from the reply, and #ff0000 reads back as Color.RED.
        assertEquals(Color.RED, ((TextView) first.findViewById(R.id.label_1)).getCurrentTextColor());
        View second = row(listV, 1);
        // Only the first row of a group shows the group name; following rows hide it.
        assertEquals(View.GONE, second.findViewById(R.id.text).getVisibility());
        // The empty slot in the second row stays INVISIBLE rather than GONE, so the row keeps its
        // layout, and tapping it starts nothing.
        assertEquals(View.INVISIBLE, second.findViewById(R.id.label_2).getVisibility());
        click(second.findViewById(R.id.label_2));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        click(second.findViewById(R.id.label_1));
        // Tapping a tag with a link opens LabelSearchUserActivity with the tag_id from the link's
        // query.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LabelSearchUserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("tag_id"));
    }

    @Test
    public void usersOfALabelAreFilteredBySex() throws Exception {
        server.reply("/mag/user/v1/user/userTagDetailsPage", "{success:true,tag_name:'跑步',list:[{userId:'1',name:'甲',des:'爱跑'},{userId:'2',name:'乙'}]}");
        Intent intent = new Intent().putExtra("type", "1").putExtra("tag_id", "5");
        LabelSearchUserActivity activity = Robolectric.buildActivity(LabelSearchUserActivity.class, intent).setup().get();
        final ListView listV = activity.listview;
        await(() -> rows(listV) == 2);
        // The tag name from the reply is wrapped in quotes and a suffix to make the label text.
        assertEquals(" “ 跑步 ” 标签", activity.labelV.getText().toString());
        assertEquals("爱跑", text(row(listV, 0), R.id.des));
        assertEquals("5", server.last("/mag/user/v1/user/userTagDetailsPage").params.get("tag_id"));
        click(activity.findViewById(R.id.screen));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The empty reply is queued before the choice, so the reload after picking female returns
        // no users.
        server.reply("/mag/user/v1/user/userTagDetailsPage", "{success:true,tag_name:'跑步',list:[]}");
        click(dialog.findViewById(R.id.sex_female));
        assertFalse(dialog.isShowing());
        await(() -> rows(listV) == 0);
        // Female is sent as sex "2", and the empty list shows the notice inside the view stub.
        assertEquals("2", server.last("/mag/user/v1/user/userTagDetailsPage").params.get("sex"));
        assertEquals("暂无内容~", text(activity.viewStub, R.id.list_empty_text));
    }

    @Test
    public void membersAreOnlineOrNewlyRegistered() throws Exception {
        // Replies are keyed on the type parameter: type "2" returns two members and type "1"
        // returns none.
        server.reply("/mag/user/v1/User/newRegisterAndLastActive", Collections.singletonMap("type", "2"), "{success:true,list:[{userId:'1',name:'甲'},{userId:'2',name:'乙'}]}");
        server.reply("/mag/user/v1/User/newRegisterAndLastActive", Collections.singletonMap("type", "1"), "{success:true,list:[]}");
        MemberListActivity activity = Robolectric.buildActivity(MemberListActivity.class).setup().get();
        // The screen opens on type "2" and shows two rows.
        await(() -> rows(activity.listView) == 2);
        click(activity.findViewById(R.id.nearby_people));
        // The wait needs both the type "1" request and the emptied list, because the old rows may
        // remain until the new reply is applied.
        await(() -> "1".equals(server.last("/mag/user/v1/User/newRegisterAndLastActive").params.get("type")) && rows(activity.listView) == 0);
        assertEquals("暂无最新注册", activity.textView.getText().toString());
        assertEquals(View.VISIBLE, activity.listLineRight.getVisibility());
        click(activity.findViewById(R.id.nearby_dynamic));
        await(() -> rows(activity.listView) == 2);
        // The online notice text is set even though the list has rows, so only the text is
        // compared here.
        assertEquals("暂无在线会员", activity.textView.getText().toString());
    }

    @Test
    public void aShareGoesToTheChatOfAMutualFollowAndClosesThePicker() throws Exception {
        // An entry with id 32 maps to the chat conversation "user32" that receives the shared
        // message.
        server.reply("/mag/user/v1/UserNotify/searchIndex", "{success:true,list:[{id:31,name:'甲'},{id:32,name:'乙',des:'老乡'}]}");
        Intent intent = new Intent().putExtra("shareInfo", "{title:'好帖',description:'说明',shareType:1}");
        MutualConcernActivity activity = Robolectric.buildActivity(MutualConcernActivity.class, intent).setup().get();
        final ListView listV = activity.listView;
        await(() -> rows(listV) == 2);
        assertEquals("老乡", text(row(listV, 1), R.id.des));
        click(row(listV, 1));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof ShareToChatPopWindow);
        click(popup.getContentView().findViewById(R.id.confirm));
        // Confirming the share popup sends one message into that conversation and closes the
        // picker.
        await(() -> activity.isFinishing() && ChatStore.conversation("user32").getJSONArray("messages").size() == 1);

        server.reply("/mag/user/v1/UserNotify/searchIndex", "{success:true,list:[]}");
        MutualConcernActivity none = Robolectric.buildActivity(MutualConcernActivity.class, intent).setup().get();
        // With no mutual follows the list still shows one placeholder row that carries the notice.
        await(() -> rows(none.listView) == 1);
        assertEquals("暂无互相关注的人", text(row(none.listView, 0), R.id.name));
        click(row(none.listView, 0));
        // Tapping the placeholder does nothing, so the picker stays open.
        assertFalse(none.isFinishing());
    }

    @Test
    public void collectionsReloadWhenSomethingIsCollected() throws Exception {
        server.reply("/mag/user/v1/User/userCollectList", "{success:true,list:[{title:'好帖',typeStr:'帖子',createTimeStr:'昨天',link:'https://site.example/1'},{title:'好图',typeStr:'图片',createTimeStr:'今天'}]}");
        UserCollectActivity activity = Robolectric.buildActivity(UserCollectActivity.class).setup().get();
        final ListView listV = activity.listView;
        await(() -> rows(listV) == 2);
        // The des line joins typeStr and createTimeStr with two spaces.
        assertEquals("帖子  昨天", text(row(listV, 0), R.id.des));
        click(row(listV, 0));
        assertEquals("https://site.example/1", shadowOf(activity).getNextStartedActivity().getDataString());
        // The count is taken before the event, so any new request after it proves that the collect
        // event caused a reload.
        int before = count("/mag/user/v1/User/userCollectList");
        Ioc.get(EventBus.class).fireEvent("collect");
        await(() -> count("/mag/user/v1/User/userCollectList") > before);
    }

    @Test
    public void postsAndRepliesShareTheEmptyNoticeAndThePostBox() throws Exception {
        // jump_to_circle supplies the circle that the post box targets, so posting goes to circle
        // "4".
        Ioc.get(SiteConfig.class).jump_to_circle = "{id:'4',name:'本地圈'}";
        server.reply("/mag/user/v1/user/userContentList", "{success:true,list:[{id:'1',type:'show',title:'早安'},{id:'2',type:'show',title:'晚安'}]}");
        server.reply("/mag/user/v1/User/userReplyList", "{success:true,list:[]}");
        UserReplyActivity activity = Robolectric.buildActivity(UserReplyActivity.class).setup().get();
        final ListView listV = activity.listview;
        await(() -> rows(listV) == 2);
        // The posts tab shows no header and shows the post box.
        assertEquals(View.GONE, activity.listHeadView.getVisibility());
        View box = activity.userPostDataView.getRootView().findViewById(R.id.user_post_box);
        assertEquals(View.VISIBLE, box.getVisibility());
        click(box);
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("4", post.getStringExtra("circle_id"));

        click(activity.findViewById(R.id.show_layout));
        // The replies tab gets an empty reply, so the header with its notice appears and the post
        // box hides.
        await(() -> activity.listHeadView.getVisibility() == View.VISIBLE);
        assertEquals("暂无回复内容", activity.textView.getText().toString());
        assertEquals(View.GONE, box.getVisibility());
        click(activity.findViewById(R.id.forum_layout));
        // Returning to posts hides the header again, yet the notice text now reads the posts
        // wording.
        await(() -> rows(listV) == 2 && activity.listHeadView.getVisibility() == View.GONE);
        assertEquals("暂无发布内容", activity.textView.getText().toString());
    }
}
