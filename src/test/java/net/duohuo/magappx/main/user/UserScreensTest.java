/*
 * Drives the user's own screens under Robolectric against replies queued on the inherited server,
 * and asserts both what each screen renders and which parameters its requests carry. Each test
 * queues replies with server.reply, some of them answering only the first page (p=1), then builds
 * an activity. It waits with await until the asynchronous load reaches the views, then clicks and
 * reads server.last for the request that followed. The logged-in user id 9, set before each test,
 * decides which screens count as the user's own. The three static helpers read list rows past any
 * header and footer views.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.common.BackendTest;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.BrowseRecordsDbBean;

/**
 * The user's own screens against the backend stand-in: home, mine, posts and replies, the
 * timeline, certifications, blacklist, notifications and browse records.
 */
public class UserScreensTest extends BackendTest {

    /**
     * Runs before each test so every screen sees user 9 as logged in. A test that needs a guest
     * sets userId to 0 itself, and a home page opened with userId "9" is treated as the user's
     * own.
     */
    @Before
    public void login() {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 9;
        preference.name = "老王";
    }

    /**
     * Builds a fresh view for a data row by shifting the position past the header views and
     * passing no convertView, so assertions read a newly bound row rather than one on screen; with
     * one header, position 0 asks the adapter for index 1.
     */
    static View row(ListView listV, int position) {
        return listV.getAdapter().getView(listV.getHeaderViewsCount() + position, null, listV);
    }

    /**
     * Counts data rows only: with one header, no footer and an adapter count of 3, this returns 2.
     */
    static int rows(ListView listV) {
        return listV.getAdapter().getCount() - listV.getHeaderViewsCount() - listV.getFooterViewsCount();
    }

    /**
     * The id must name a TextView inside the given view, otherwise the cast or the getText call
     * throws.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void anotherUsersHomeShowsGiftsAndPostsAndFollows() throws Exception {
        // The second reply answers only the first page; it holds one show item and one forum item,
        // and row 0, the show item, is the one applauded below.
        server.reply("/mag/user/v2/user/userHomev2", "{success:true,data:{name:'小李',is_follow:false,gift:{giftList:[{pic_url:'g.png',count_gift_user:3}],rank_link:'x'}}}");
        server.reply("/mag/user/v1/user/userContentList", Collections.singletonMap("p", "1"), "{success:true,list:[{id:'1',type:'show',title:'早安',applaudCount:0},{id:'2',type:'forum',tid:'8',title:'晚安'}]}");
        Intent intent = new Intent().putExtra("userId", "12");
        UserHomeActivity activity = Robolectric.buildActivity(UserHomeActivity.class, intent).setup().get();
        final ListView listV = (ListView) activity.framelayoutV.getChildAt(0);
        // The row count and the title come from two separate asynchronous replies, so the test
        // waits for both before touching the views.
        await(() -> rows(listV) == 2 && "小李".equals(String.valueOf(activity.getTitle())));
        // Hidden because the opened user 12 is not the logged-in user 9.
        assertEquals(View.GONE, activity.editlayoutV.getVisibility());
        assertEquals("12", server.last("/mag/user/v1/user/userContentList").params.get("user_id"));
        View post = row(listV, 0);
        // Applauding a show row posts to the circle applaud endpoint, not to a user endpoint.
        click(post.findViewById(R.id.applaudbox));
        await(() -> server.last("/mag/circle/v1/show/contentAddApplaud") != null);
        click(activity.findViewById(R.id.attention));
        // The label flips once the follow is sent, and the fansAdd call carries the viewed user's
        // id 12, not the logged-in 9.
        await(() -> "已关注".equals(activity.attentionTextV.getText().toString()));
        assertEquals("12", server.last("/mag/user/v1/UserRelation/fansAdd").params.get("user_id"));
    }

    @Test
    public void ownHomeSaysMine() throws Exception {
        server.reply("/mag/user/v2/user/userHomev2", "{success:true,data:{name:'老王',gift:{rankList:[{head:'a.png'}]}}}");
        UserHomeActivity activity = Robolectric.buildActivity(UserHomeActivity.class, new Intent().putExtra("userId", "9")).setup().get();
        // Gift ranking data in the reply fills the fans label; because userId 9 equals the
        // logged-in user, that label and the visible edit layout both mark the page as one's own.
        View box = activity.giftBoxDataView.getRootView();
        await(() -> "我的真爱粉".equals(text(box, R.id.fans)));
        assertEquals(View.VISIBLE, activity.editlayoutV.getVisibility());
    }

    @Test
    public void mineShowsTheUserOrAsksToLogIn() throws Exception {
        server.reply("/mag/user/v1/user/myCenter", "{success:true,data:{name:'老王',fans_count:5,follow_count:2,sign:''}}");
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        await(() -> "5".equals(text(activity.headView.getRootView(), R.id.fans_count)));
        // An empty sign in the reply is replaced by fallback text rather than shown blank.
        assertEquals("暂无签名", text(activity.headView.getRootView(), R.id.signature));
        assertEquals(View.GONE, activity.hintLoginDataView.getRootView().getVisibility());
        // Zeroing the user id before building a second activity makes it come up as a guest;
        // nothing is awaited, so the login hint must already show after setup.
        Ioc.get(UserPreference.class).userId = 0;
        UserInfoActivity guest = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals(View.VISIBLE, guest.hintLoginDataView.getRootView().getVisibility());
    }

    @Test
    public void postsAndRepliesAreTwoTabs() throws Exception {
        server.reply("/mag/user/v1/user/userContentList", Collections.singletonMap("p", "1"), "{success:true,list:[{id:'1',type:'forum',title:'帖一',user:{name:'老王'}},{id:'2',type:'forum',title:'帖二'}]}");
        server.reply("/mag/user/v1/User/userReplyList", Collections.singletonMap("p", "1"), "{success:true,list:[{content:'同意',title:'帖一'},{content:'好的',title:'帖三'}]}");
        UserForumContentActivity activity = Robolectric.buildActivity(UserForumContentActivity.class).setup().get();
        final ListView listV = (ListView) activity.findViewById(R.id.listview);
        await(() -> rows(listV) == 2);
        assertEquals("帖一", text(row(listV, 0), R.id.title));
        click(activity.findViewById(R.id.show_layout));
        // The row count is already 2 on the posts tab, so the wait also needs a view that only the
        // reply row has; without it the assertion could read a posts row.
        await(() -> rows(listV) == 2 && row(listV, 0).findViewById(R.id.name) != null);
        assertEquals("同意", text(row(listV, 0), R.id.name));
    }

    @Test
    public void certificationsMarkTheOneHeld() throws Exception {
        // The held certification is the list item whose id equals current_cert_info.certId, here
        // '2', so row 1 shows the held mark in place of its des while row 0 keeps its own des.
        server.reply("/mag/user/v1/User/myCert", Collections.singletonMap("p", "1"), "{success:true,current_cert_info:{certId:'2',name:'达人'},list:[{id:'1',name:'商家',des:'开店'},{id:'2',name:'达人',des:'有才'}]}");
        UserAuthenticationActivity activity = Robolectric.buildActivity(UserAuthenticationActivity.class).setup().get();
        final ListView listV = activity.listview;
        await(() -> rows(listV) == 2);
        assertEquals("开店", text(row(listV, 0), R.id.des));
        assertEquals("已认证", text(row(listV, 1), R.id.des));
    }

    @Test
    public void aBlockedUserIsTakenOffTheList() throws Exception {
        server.reply("/mag/user/v1/User/blacks", Collections.singletonMap("p", "1"), "{success:true,list:[{userId:'31',name:'甲'},{userId:'32',name:'乙'}]}");
        BlackListActivity activity = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        final ListView listV = activity.listview;
        await(() -> rows(listV) == 2);
        assertEquals("乙", text(row(listV, 1), R.id.name));
        // Long-clicks the second data row (header count plus 1) through the listener directly,
        // since the list is never laid out here.
        listV.getOnItemLongClickListener().onItemLongClick(listV, null, listV.getHeaderViewsCount() + 1, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> server.last("/mag/user/v1/User/blackDelete") != null);
        // black_id is taken from the row's userId, so removing row 1 sends 32.
        assertEquals("32", server.last("/mag/user/v1/User/blackDelete").params.get("black_id"));
    }

    @Test
    public void twoBlockedUsersRemovedInTurnLeaveTheListEmpty() throws Exception {
        server.reply("/mag/user/v1/User/blacks", Collections.singletonMap("p", "1"), "{success:true,list:[{userId:'31',name:'甲'},{userId:'32',name:'乙'}]}");
        BlackListActivity activity = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        final ListView listV = activity.listview;
        await(() -> rows(listV) == 2);
        // Both confirm dialogs are opened while the list still has two rows, row 0 for user 31 and
        // row 1 for user 32, and are confirmed only later.
        listV.getOnItemLongClickListener().onItemLongClick(listV, null, listV.getHeaderViewsCount(), 0);
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        listV.getOnItemLongClickListener().onItemLongClick(listV, null, listV.getHeaderViewsCount() + 1, 0);
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        // The replies are swapped before each confirm so that the reload after a delete returns
        // the shortened list.
        server.reply("/mag/user/v1/User/blackDelete", "{success:true}");
        server.reply("/mag/user/v1/User/blacks", Collections.singletonMap("p", "1"), "{success:true,list:[{userId:'32',name:'乙'}]}");
        click(first.getButton(DialogInterface.BUTTON_POSITIVE));
        // After the first delete the list reloads to the one remaining user, 32.
        await(() -> rows(listV) == 1);
        server.reply("/mag/user/v1/User/blacks", Collections.singletonMap("p", "1"), "{success:true,list:[]}");
        // The second dialog was opened for row 1 of the old two-row list; confirming it after the
        // list shrank to one row must still send 32 and leave no rows.
        click(second.getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> "32".equals(server.last("/mag/user/v1/User/blackDelete").params.get("black_id")) && rows(listV) == 0);
    }

    @Test
    public void notificationSwitchesAreSentByTheirCode() throws Exception {
        // Switch states arrive as 1 for on and 0 for off, so comment starts checked and focus
        // unchecked.
        server.reply("/mag/user/v2/userNotify/notifySettingGet", "{success:true,data:{comment:1,focus:0}}");
        InfoNotificationActivity activity = Robolectric.buildActivity(InfoNotificationActivity.class).setup().get();
        final ToggleButton comment = (ToggleButton) activity.findViewById(R.id.comment_notify);
        await(comment::isChecked);
        ToggleButton focus = (ToggleButton) activity.findViewById(R.id.attention_notify);
        assertTrue(!focus.isChecked());
        click(focus);
        await(() -> server.last("/mag/user/v2/userNotify/notifySettingUpdate") != null);
        // Each switch sends its own code together with its new state, so turning focus on sends
        // code focus with status 1.
        assertEquals("focus", server.last("/mag/user/v2/userNotify/notifySettingUpdate").params.get("code"));
        assertEquals("1", server.last("/mag/user/v2/userNotify/notifySettingUpdate").params.get("status"));
    }

    @Test
    public void pushSwitchTurnsPushOffAndSavesIt() throws Exception {
        // No reply is queued, because the push switch works from local preferences only.
        InfoNotificationActivity activity = Robolectric.buildActivity(InfoNotificationActivity.class).setup().get();
        ToggleButton push = (ToggleButton) activity.findViewById(R.id.info_push);
        assertTrue(push.isChecked());
        click(push);
        // The default passed is true, so this passes only when the click stored false under notify
        // in the push preferences.
        assertTrue(!activity.getSharedPreferences("push", 0).getBoolean("notify", true));
        // Only has to run without throwing; nothing is asserted after it.
        click(activity.findViewById(R.id.weather_notify));
    }

    @Test
    public void browseRecordsListTheVisitedPagesUntilCleared() throws Exception {
        DhDB db = Ioc.get(DhDB.class);
        // Clears stored records first so rows left by other tests do not change the counts.
        db.deleteAll(BrowseRecordsDbBean.class);
        BrowseRecords.browseRecords("早安", "https://site.example/1");
        BrowseRecords.browseRecords("晚安", "https://site.example/2");
        // Visiting the same title and URL again adds no row, so three visits give two rows, with
        // the repeated title at position 1.
        BrowseRecords.browseRecords("早安", "https://site.example/1");
        BrowseRecordsActivity activity = Robolectric.buildActivity(BrowseRecordsActivity.class).setup().get();
        ListView listV = (ListView) activity.findViewById(R.id.listview);
        assertEquals(2, rows(listV));
        assertEquals("早安", text(row(listV, 1), R.id.des));
        // The list is empty right after the click, with no await, so the clearing and the refresh
        // both happen within the click.
        click(activity.findViewById(R.id.navi_action_text));
        assertEquals(0, rows(listV));
    }
}
