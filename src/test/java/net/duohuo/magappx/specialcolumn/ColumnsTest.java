/*
 * Exercises the find page lists, the tools editor, the app search, the paid column screens, the
 * course detail screens and the info feeds. Replies are primed per path, some only for page "p" 1
 * or for a given content_id. Each test builds its activity with Robolectric, then waits with await
 * until the reply has filled the views, since that happens after setup returns. It then reads rows
 * through the adapter, started activities, stored records or the last request to a path.
 * columnDomain runs before each test.
 */
package net.duohuo.magappx.specialcolumn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.BackendTest;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.find.AllFindActivity;
import net.duohuo.magappx.find.ToolsActivity;
import net.duohuo.magappx.info.InfoListFragment;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;
import net.duohuo.magappx.more.IndexSearchActivity;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;

/**
 * Columns, the find page's activities and tools, the info feed and the app search, against the
 * backend stand-in.
 */
public class ColumnsTest extends BackendTest {

    @Before
    public void columnDomain() {
        // The app's start may still replace SiteConfig with a loaded one: let it finish first.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // API.SpecialColumn builds its URLs from this domain when it is first used.
        Ioc.get(SiteConfig.class).pay_column_domain = "https://column.example/";
        // The comments test relies on this id: only the comment by user_id 3 shows its more
        // button.
        Ioc.get(UserPreference.class).userId = 3;
    }

    /**
     * Builds a fresh row view from the adapter with no convertView, so rows can be read without
     * layout; callers add getHeaderViewsCount to reach list items.
     */
    static View row(ListView listV, int position) {
        return listV.getAdapter().getView(position, null, listV);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void activitiesOfTheCityShowTheirState() throws Exception {
        // This reply answers page 1 only; isDated 2 is shown as "即将开始" and isDated 1 as "已经结束".
        server.reply("/mag/activity/v1/activity/activityList", Collections.singletonMap("p", "1"),
                "{success:true,list:[{title:'市集',isDated:2,clickShow:'12'},{title:'夜跑',isDated:1}]}");
        AllFindActivity activity = Robolectric.buildActivity(AllFindActivity.class).setup().get();
        final ListView listV = (ListView) activity.findViewById(R.id.listview);
        // Waits until both items are in the adapter beyond its header and footer views.
        await(() -> listV.getAdapter().getCount() >= 2 + listV.getHeaderViewsCount() + listV.getFooterViewsCount());
        View first = row(listV, listV.getHeaderViewsCount());
        assertEquals("市集", text(first, R.id.name));
        assertEquals("即将开始", text(first, R.id.process));
        assertEquals("已经结束", text(row(listV, listV.getHeaderViewsCount() + 1), R.id.process));
    }

    @Test
    public void toolsAreEditedAndKept() throws Exception {
        // The two entries in the reply's default list become the two tiles the grid must show.
        server.reply("/mag/config/v1/Tools/toolsAllGet", "{success:true,data:{all:[{items:[{marking:'w',title:'天气',picId:'1'},{marking:'k',title:'快递',picId:'2'}]}],default:[{marking:'w',picId:'1'},{marking:'k',picId:'2'}]}}");
        ToolsActivity activity = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        final ViewGroup gridV = (ViewGroup) activity.findViewById(R.id.grid);
        await(() -> gridV.getChildCount() == 2);
        View tile = gridV.getChildAt(0);
        assertEquals(View.GONE, tile.findViewById(R.id.delete_icon).getVisibility());
        // navi_action_text toggles edit mode: delete icons show while editing and hide again after
        // the second click.
        click(activity.findViewById(R.id.navi_action_text));
        assertEquals(View.VISIBLE, tile.findViewById(R.id.delete_icon).getVisibility());
        click(tile.findViewById(R.id.delete_icon));
        click(activity.findViewById(R.id.navi_action_text));
        assertEquals(View.GONE, tile.findViewById(R.id.delete_icon).getVisibility());
        // Deleting the first tile and leaving edit mode saves the user's tools, whose first entry
        // is then no longer isAdd.
        assertTrue(!Ioc.get(ConfigService.class).loadUserTools().get(0).isAdd);
    }

    @Test
    public void toolsOnAFailedReplyShowNone() throws Exception {
        server.reply("/mag/config/v1/Tools/toolsAllGet", "{success:false,msg:'稍后再试'}");
        ToolsActivity activity = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        // On a failed reply nothing is added; the test waits for the request, then sleeps and
        // idles so a late UI update would already have run before the grid is found empty.
        await(() -> server.last("/mag/config/v1/Tools/toolsAllGet") != null);
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.grid)).getChildCount());
    }

    @Test
    public void aSearchIsKeptInTheHistoryUntilCleared() throws Exception {
        // The history table is emptied first so the counts below start from 0.
        Ioc.get(DhDB.class).deleteAll(HotSearchHistoryBean.class);
        server.reply("/mag/user/v1/UserNotify/searchIndex", "{success:true,search_url:'https://site.example/search',list:[{title:'天气',pic:'t.png',link:'https://site.example/w'}]}");
        IndexSearchActivity activity = Robolectric.buildActivity(IndexSearchActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.pic_box1).getVisibility() == View.VISIBLE);
        EditText editV = (EditText) activity.findViewById(R.id.short_search_edit);
        // Blank input is neither searched nor stored, so the history stays empty.
        editV.setText("  ");
        click(activity.findViewById(R.id.short_search_cancel));
        assertEquals(0, Ioc.get(DhDB.class).queryAll(HotSearchHistoryBean.class).size());
        // A real keyword is stored, loaded as the URL-encoded keyword parameter of the reply's
        // search_url, and shown as the first chip of the history flow.
        editV.setText("奶茶");
        click(activity.findViewById(R.id.short_search_cancel));
        List<HotSearchHistoryBean> history = Ioc.get(DhDB.class).queryAll(HotSearchHistoryBean.class);
        assertEquals("奶茶", history.get(0).getText());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.webView).getVisibility());
        assertEquals("https://site.example/search?keyword=%E5%A5%B6%E8%8C%B6", shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        ViewGroup flowV = (ViewGroup) activity.findViewById(R.id.topic_flow_layout);
        assertEquals("奶茶", text(flowV.getChildAt(0), R.id.name));

        // close_box asks for confirmation; its positive button empties the history table.
        click(activity.findViewById(R.id.close_box));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, Ioc.get(DhDB.class).queryAll(HotSearchHistoryBean.class).size());

        click(activity.findViewById(R.id.browse_record_box));
        assertEquals(BrowseRecordsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void columnHomeShowsItsCardAndFirstContents() throws Exception {
        // The column info fills the card, and column_link is kept in the data of the contents list
        // view.
        server.reply("/api/column/v1/getColumnInfo", "{success:true,data:{title:'摄影课',simple_des:'从零开始',price_str:'9.9',btn_str:'订阅',column_link:'https://site.example/c/1'}}");
        server.reply("/api/content/v1/pageContent", "{success:true,list:[{title:'第一课',type:1,need_buy:false,can_view:true},{title:'第二课',type:3,need_buy:true}]}");
        ColumnInfoActivity activity = Robolectric.buildActivity(ColumnInfoActivity.class, new Intent().putExtra("columnId", "8")).setup().get();
        await(() -> "摄影课".equals(text(activity.findViewById(R.id.container), R.id.title)));
        assertEquals("8", server.last("/api/column/v1/getColumnInfo").params.get("column_id"));
        // The contents container is found from contentListDataView's root view, not the one
        // holding the card title.
        ViewGroup list = (ViewGroup) activity.contentListDataView.getRootView().findViewById(R.id.container);
        await(() -> list.getChildCount() == 2);
        assertEquals("第二课", text(list.getChildAt(1), R.id.title));
        assertEquals("https://site.example/c/1", activity.contentListDataView.get("column_link"));
    }

    @Test
    public void boughtContentsShowTheirAuthor() throws Exception {
        // Bought contents show user_name in the click field, and pay_tag stays hidden even for an
        // item with need_buy true.
        server.reply("/api/content/v1/pageBuyContent", Collections.singletonMap("p", "1"), "{success:true,list:[{title:'第一课',type:2,user_name:'王老师',need_buy:true},{title:'第二课',type:1,user_name:'李老师'}]}");
        PurchasedColumnActivity activity = Robolectric.buildActivity(PurchasedColumnActivity.class).setup().get();
        final ListView listV = (ListView) activity.findViewById(R.id.listview);
        await(() -> listV.getAdapter().getCount() >= 2 + listV.getHeaderViewsCount());
        View first = row(listV, listV.getHeaderViewsCount());
        assertEquals("王老师", text(first, R.id.click));
        assertEquals(View.GONE, first.findViewById(R.id.pay_tag).getVisibility());
    }

    @Test
    public void buyingWithTooLittleBalanceAsksToRecharge() throws Exception {
        // With has_buy -1 the buy layout is shown; buyContent answers with code 200001, after
        // which a dialog offers recharging.
        server.reply("/api/content/v2/contentView", "{success:true,data:{id:'5',title:'构图',has_buy:-1,price_str:'9.9',buy_type:'content',user:{name:'王老师'}}}");
        server.reply("/api/content/v1/buyContent", "{success:false,code:'200001'}");
        TextCourseDetailActivity activity = Robolectric.buildActivity(TextCourseDetailActivity.class, new Intent().putExtra("contentId", "5")).setup().get();
        await(() -> activity.head.getData() != null);
        assertEquals(View.VISIBLE, activity.head.getRootView().findViewById(R.id.buy_layout).getVisibility());
        click(activity.head.getRootView().findViewById(R.id.buy));
        await(() -> server.last("/api/content/v1/buyContent") != null);
        assertEquals("5", server.last("/api/content/v1/buyContent").params.get("id"));
        // A progress dialog can be the latest while buying, so the wait skips it and stops at the
        // shown alert dialog.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The positive button starts an activity whose data is the recharge URL.
        assertEquals("https://site.example/mag/user/v1/virtualCurrency/budgetRecharge", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void commentsAreApplaudedAndShowTheirReplies() throws Exception {
        // The first comment's applaud_count 1 becomes 2 once applauded, and clicking it shows its
        // replies as "name：content".
        server.reply("/api/v1/comment/commentList", Collections.singletonMap("p", "1"), "{success:true,list:[{id:'c1',content:'讲得好',applaud_count:1,user:{name:'甲',user_id:4}},{id:'c2',content:'收藏',user:{name:'乙',user_id:3}}]}");
        server.reply("/api/v1/comment/replyList", "{success:true,list:[{content:'同感',user:{name:'丙'}}]}");
        TextCourseDetailActivity activity = Robolectric.buildActivity(TextCourseDetailActivity.class, new Intent().putExtra("contentId", "5")).setup().get();
        final ListView listV = (ListView) activity.findViewById(R.id.listview);
        await(() -> listV.getAdapter().getCount() >= 2 + listV.getHeaderViewsCount());
        View first = row(listV, listV.getHeaderViewsCount());
        assertEquals("讲得好", text(first, R.id.content));
        assertEquals(View.GONE, first.findViewById(R.id.more).getVisibility());
        assertEquals(View.VISIBLE, row(listV, listV.getHeaderViewsCount() + 1).findViewById(R.id.more).getVisibility());
        click(first.findViewById(R.id.applauds_icon));
        await(() -> "2".equals(text(first, R.id.applauds_count)));
        assertEquals("c1", server.last("/api/v1/applaud/applaud").params.get("comment_id"));
        click(first.findViewById(R.id.item_view));
        await(() -> "丙：同感".equals(text(first, R.id.reply_lzl_first)));
    }

    @Test
    public void anAudioMovesToTheNextOne() throws Exception {
        // Each audio URL is given a duration in milliseconds: 65000 shows as 01:05 (65 s) and
        // 125000 as 02:05 (125 s).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://site.example/1.mp3"), new ShadowMediaPlayer.MediaInfo(65000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://site.example/2.mp3"), new ShadowMediaPlayer.MediaInfo(125000, 0));
        // Replies are keyed on content_id: content 5 names suf_id 6 as the next audio and content
        // 6 names pre_id 5.
        server.reply("/api/content/v2/contentView", Collections.singletonMap("content_id", "5"), "{success:true,data:{id:'5',title:'第一段',has_buy:1,audio_url:'https://site.example/1.mp3',audio_around:{suf_id:'6'}}}");
        server.reply("/api/content/v2/contentView", Collections.singletonMap("content_id", "6"), "{success:true,data:{id:'6',title:'第二段',has_buy:1,audio_url:'https://site.example/2.mp3',audio_around:{pre_id:'5'}}}");
        VoiceCourseDetailActivity activity = Robolectric.buildActivity(VoiceCourseDetailActivity.class, new Intent().putExtra("contentId", "5")).setup().get();
        await(() -> activity.head.getData() != null);
        View head = activity.head.getRootView();
        click(head.findViewById(R.id.play));
        await(() -> "01:05".equals(text(head, R.id.all_time)));
        // next_icon loads content 6, which refreshes the head and requests the comments with
        // content_id 6.
        click(head.findViewById(R.id.next_icon));
        await(() -> "第二段".equals(text(head, R.id.title)));
        await(() -> "6".equals(server.last("/api/v1/comment/commentList").params.get("content_id")));
        click(head.findViewById(R.id.play));
        await(() -> "02:05".equals(text(head, R.id.all_time)));
        // After the second audio starts, the play button is in its selected state.
        assertTrue(head.findViewById(R.id.play).isSelected());
    }

    @Test
    public void aBoughtVideoPlaysAboveItsTitle() throws Exception {
        server.reply("/api/content/v2/contentView", "{success:true,data:{id:'7',title:'剪辑',has_buy:1,video_url:'https://site.example/v.mp4',user:{name:'王老师'}}}");
        VideoCourseDetailActivity activity = Robolectric.buildActivity(VideoCourseDetailActivity.class, new Intent().putExtra("contentId", "7")).setup().get();
        await(() -> activity.head.getData() != null);
        assertEquals("剪辑", text(activity.head.getRootView(), R.id.title));
        // With has_buy 1 the reply's video_url is set on videoV.
        assertEquals("https://site.example/v.mp4", shadowOf(activity.videoV).getVideoURIString());
    }

    @Test
    public void aVideoNotBoughtShowsThePurchasePanelAndPlaysOnceBought() throws Exception {
        // With has_buy -1 the purchase panel shows price_text and a try_see button.
        server.reply("/api/content/v2/contentView", "{success:true,data:{id:'7',title:'剪辑',has_buy:-1,price_text:'购买 9.9元',try_link:'https://site.example/try'}}");
        VideoCourseDetailActivity activity = Robolectric.buildActivity(VideoCourseDetailActivity.class, new Intent().putExtra("contentId", "7")).setup().get();
        await(() -> activity.head.getData() != null);
        View panel = activity.purchase.getRootView();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("购买 9.9元", text(panel, R.id.purchase));
        assertEquals(View.VISIBLE, panel.findViewById(R.id.try_see).getVisibility());
        // The reply is replaced before buying, so the reload after buyContent sees has_buy 1 and
        // the video, and the panel hides.
        server.reply("/api/content/v2/contentView", "{success:true,data:{id:'7',title:'剪辑',has_buy:1,video_url:'https://site.example/v.mp4'}}");
        click(panel.findViewById(R.id.purchase));
        await(() -> "https://site.example/v.mp4".equals(shadowOf(activity.videoV).getVideoURIString()));
        assertEquals("7", server.last("/api/content/v1/buyContent").params.get("id"));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void rollingNoticeShowsItsTopPickOverTheInfoCards() throws Exception {
        // Only page 1 answers; cat_name becomes the screen title, and toppics are shown in header
        // views.
        server.reply("/mag/info/v1/info/infoListByCatId", Collections.singletonMap("p", "1"), "{success:true,cat_name:'公告',toppics:[{title:'停水通知',link:'https://site.example/t'}],list:[{id:'1',title:'路面施工'},{id:'2',title:'新店开业'}]}");
        net.duohuo.magappx.common.activity.RollingNoticeActivity activity = Robolectric.buildActivity(net.duohuo.magappx.common.activity.RollingNoticeActivity.class, new Intent().putExtra("catId", "3")).setup().get();
        final ListView listV = (ListView) activity.findViewById(R.id.listview);
        await(() -> listV.getAdapter().getCount() >= 2 + listV.getHeaderViewsCount());
        assertEquals("3", server.last("/mag/info/v1/info/infoListByCatId").params.get("cat_id"));
        assertEquals("新店开业", text(row(listV, listV.getHeaderViewsCount() + 1), R.id.content));
        String top = null;
        // Header views are scanned, and the last one that has a title view gives the top pick
        // text.
        for (int i = 0; i < listV.getHeaderViewsCount(); i++) {
            TextView titleV = (TextView) listV.getAdapter().getView(i, null, listV).findViewById(R.id.title);
            top = titleV != null ? titleV.getText().toString() : top;
        }
        assertEquals("停水通知", top);
        assertEquals("公告", activity.getTitle().toString());
    }

    @Test
    public void infoFeedCardsApplaud() throws Exception {
        server.reply("/mag/info/v3/info/infoListByCatId", Collections.singletonMap("p", "1"), "{success:true,list:[{id:'1',title:'路面施工',applaud_count:2,user:{name:'城建'}},{id:'2',title:'新店开业',pics:[{url:'a.jpg'},{url:'b.jpg'}]}]}");
        // InfoListFragment is hosted in a plain FragmentActivity and added with commitNow, so its
        // view exists as soon as the transaction returns.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InfoListFragment fragment = new InfoListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        final ListView listV = (ListView) fragment.getView().findViewById(R.id.listview);
        await(() -> listV.getAdapter().getCount() >= 2 + listV.getHeaderViewsCount());
        View first = row(listV, listV.getHeaderViewsCount());
        assertEquals("路面施工", text(first, R.id.content));
        // A card whose reply has pics shows its picture box.
        assertEquals(View.VISIBLE, row(listV, listV.getHeaderViewsCount() + 1).findViewById(R.id.pic_layout_picboxs).getVisibility());
        // thumbs_up raises the shown count from applaud_count 2 to 3.
        click(first.findViewById(R.id.thumbs_up));
        await(() -> "3".equals(text(first, R.id.pic_zan)));
    }
}
