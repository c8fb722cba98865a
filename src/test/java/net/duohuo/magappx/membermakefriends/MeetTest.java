/*
 * Exercises the meet add-on's screens under Robolectric: the member ranking in its card and list
 * styles and a member's page. It also covers the like and superlike cards, both as an activity and
 * as the home tab's fragment, plus the privacy switches, the separate make-friends home and the
 * profile height picker. Before each test the main looper is drained, the add-on domain is set and
 * user 7 is logged in, so every add-on request is built against that domain. Tests queue replies
 * on the inherited server and wait with await for the asynchronous load to reach the views. They
 * then click and check server.last, started Intents, the latest popup or ChatStore.
 */
package net.duohuo.magappx.membermakefriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.ChatStore;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.BackendTest;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.membermakefriends.popuview.IndexRunIntoSbPopwindow;
import net.duohuo.magappx.membermakefriends.popuview.WheelViewPopwindow;
import net.duohuo.magappx.membermakefriends.view.WheelView;

/**
 * The meet add-on against the backend stand-in: the member ranking, a member's page with its
 * card to share, the cards with a pair, and the profile edit.
 */
public class MeetTest extends BackendTest {

    @Before
    public void meetDomain() {
        // The app's start may still replace SiteConfig with a loaded one: let it finish first.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The add-on's URLs are built from this domain when API.MemberMakeFriends is first used.
        Ioc.get(SiteConfig.class).make_friends_domain = "https://meet.example/";
        Ioc.get(UserPreference.class).userId = 7;
    }

    @Test
    public void rankingShowsMembersAndOpensOne() throws Exception {
        // member_author adds one promo view above the list; isOnline '1' gives the first member
        // the online mark.
        server.reply("/api/meet/v1/makeFriendsList", java.util.Collections.singletonMap("p", "1"), "{success:true,list:[{userId:'11',picUrl:'a.jpg',distance:'1km',isOnline:'1'},{userId:'12',distance:'3km'}],member_author:{picUrl:'p.jpg',buyMemberUrl:'https://site.example/buy'}}");
        MeetRankListActivity activity = Robolectric.buildActivity(MeetRankListActivity.class).setup().get();
        final RecyclerView recyclerV = (RecyclerView) activity.findViewById(R.id.recycler);
        await(() -> recyclerV.getAdapter().getItemCount() == 2);
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.promo_box)).getChildCount());
        // Without a measure and layout pass the RecyclerView has no child views under Robolectric,
        // so getChildAt(0) would be null.
        recyclerV.measure(0, 0);
        recyclerV.layout(0, 0, 1080, 1920);
        View cell = recyclerV.getChildAt(0);
        assertEquals("1km", ((TextView) cell.findViewById(R.id.textview)).getText().toString());
        assertEquals(View.VISIBLE, cell.findViewById(R.id.view).getVisibility());
        // Tapping a cell opens that member's page, with the member's userId passed as a string
        // extra.
        click(cell.findViewById(R.id.itemm_box));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendIndexActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("userId"));
    }

    @Test
    public void memberPageShowsDynamicsAndSharesItsCard() throws Exception {
        server.reply("/api/meet/v1/makeFriendInfo", "{success:true,data:{nickname:'小雨',birthday_age:'24',height:'165',weight:'50',"
                + "dynamic_pics:[{tburl:'1.jpg'},{tburl:'2.jpg',video_url:'v.mp4'},{tburl:'3.jpg'},{tburl:'4.jpg'}]}}");
        Intent intent = new Intent().putExtra("userId", "11").putExtra("picUrl", "a.jpg");
        FriendIndexActivity activity = Robolectric.buildActivity(FriendIndexActivity.class, intent).setup().get();
        final ListView listV = (ListView) activity.findViewById(R.id.listview);
        await(() -> listV.getAdapter().getCount() == 2);
        assertEquals("11", server.last("/api/meet/v1/makeFriendInfo").params.get("user_id"));
        // The title joins nickname and birthday_age with a full-width comma.
        assertEquals("小雨，24", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        // With four pictures the adapter has two rows, and the first picture of row 1 opens at
        // index 3, so each row holds three; the whole list of four travels with the Intent.
        View secondRow = listV.getAdapter().getView(1, null, listV);
        click(secondRow.findViewById(R.id.first));
        Intent pics = shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendDynamicPicActivity.class.getName(), pics.getComponent().getClassName());
        assertEquals(3, pics.getIntExtra("position", -1));
        assertEquals(4, ((java.util.List) pics.getSerializableExtra("picList")).size());

        // Called directly to open the action sheet without going through the menu.
        activity.showActions();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(sheet.getContentView().findViewById(R.id.share_card));
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendShareActivity.class.getName(), card.getComponent().getClassName());
        // The share card is built from the Intent the page started and shows the same name; height
        // and weight get cm and kg appended.
        FriendShareActivity share = Robolectric.buildActivity(FriendShareActivity.class, card).setup().get();
        assertEquals("小雨，24", ((TextView) share.findViewById(R.id.name)).getText().toString());
        assertEquals("165cm，50kg", ((TextView) share.findViewById(R.id.des)).getText().toString());
    }

    @Test
    public void aLikeBothWaysOpensThePairAndItsFirstMessage() throws Exception {
        server.reply("/api/meet/v1/cardList", "{success:true,list:[{userId:'21',picUrl:'b.jpg'},{userId:'22'}]}");
        // is_matching 1 means both sides liked each other, which opens the pair screen.
        server.reply("/api/meet/v1/toEncounterOperation", "{success:true,data:{is_matching:1}}");
        IndexRunIntoSbActivity activity = Robolectric.buildActivity(IndexRunIntoSbActivity.class).setup().get();
        await(() -> activity.cardboxV.getVisibility() == View.VISIBLE);
        click(activity.findViewById(R.id.like));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Like sends type 1 for the front card, user 21.
        assertEquals("1", server.last("/api/meet/v1/toEncounterOperation").params.get("type"));
        assertEquals("21", server.last("/api/meet/v1/toEncounterOperation").params.get("to_user_id"));
        Intent pair = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeetPairSuccessActivity.class.getName(), pair.getComponent().getClassName());

        MeetPairSuccessActivity success = Robolectric.buildActivity(MeetPairSuccessActivity.class, pair).setup().get();
        click(success.findViewById(R.id.pair_send_msg));
        // An empty message is refused with a toast and the screen stays open.
        assertEquals("消息不可为空", ShadowToast.getTextOfLatestToast());
        ((EditText) success.findViewById(R.id.pair_edit_text)).setText("你好");
        click(success.findViewById(R.id.pair_send_msg));
        await(success::isFinishing);
        // The first message lands in the chat store under user followed by the member id, here
        // user21.
        assertEquals("你好", ChatStore.conversation("user21").getJSONArray("messages").getJSONObject(0).getString("content"));
    }

    @Test
    public void aRefusedSuperlikeOffersTheMembership() throws Exception {
        server.reply("/api/meet/v1/cardList", "{success:true,list:[{userId:'31'}]}");
        // A refusal shows the reply's msg in a popup instead of removing the card.
        server.reply("/api/meet/v1/toEncounterOperation", "{success:false,msg:'开通会员后才能超级喜欢'}");
        IndexRunIntoSbActivity activity = Robolectric.buildActivity(IndexRunIntoSbActivity.class).setup().get();
        await(() -> activity.cardboxV.getVisibility() == View.VISIBLE);
        click(activity.findViewById(R.id.superlike));
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof IndexRunIntoSbPopwindow);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("开通会员后才能超级喜欢", ((TextView) popup.getContentView().findViewById(R.id.connect)).getText().toString());
        assertEquals(View.VISIBLE, activity.cardboxV.getVisibility());
    }

    @Test
    public void theMeetTabPairsInThePopupAndTheListStyleLikes() throws Exception {
        server.reply("/api/meet/v1/cardList", "{success:true,list:[{userId:'41',picUrl:'c.jpg'}]}");
        // Here is_matching is the boolean true rather than 1 and still counts as a match; inside
        // the tab the match shows as a popup instead of a new activity.
        server.reply("/api/meet/v1/toEncounterOperation", "{success:true,data:{is_matching:true}}");
        // fragment_key meet makes the home open the meet tab, so the card fragment is fragment 0.
        server.reply("/mag/index/v2/index/pages", "{success:true,fragment_key:'meet',option_list:[],index_fragment:[{name:'遇见',key:'meet'}]}");
        net.duohuo.magappx.main.IndexTabActivity home = Robolectric.buildActivity(net.duohuo.magappx.main.IndexTabActivity.class).setup().get();
        await(() -> home.findViewById(R.id.card_box).getVisibility() == View.VISIBLE);
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof net.duohuo.magappx.membermakefriends.fragment.IndexRunIntoSbFragment);
        click(home.findViewById(R.id.like));
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof net.duohuo.magappx.membermakefriends.popuview.MeetMatchingPopwindow);

        server.reply("/api/meet/v1/makeFriendsList", java.util.Collections.singletonMap("p", "1"), "{success:true,list:[{userId:'51',nickname:'阿花',birthdayAge:'22'}]}");
        MeetRankListActivity ranking = Robolectric.buildActivity(MeetRankListActivity.class).setup().get();
        final RecyclerView recyclerV = (RecyclerView) ranking.findViewById(R.id.recycler);
        await(() -> recyclerV.getAdapter().getItemCount() == 1);
        // The action text switches the ranking to its list style, whose rows have the nickname-age
        // field and a love button.
        click(ranking.findViewById(R.id.navi_action_text));
        recyclerV.measure(0, 0);
        recyclerV.layout(0, 0, 1080, 1920);
        View row = recyclerV.getChildAt(0);
        // nickname and birthdayAge are joined with the full-width comma.
        assertEquals("阿花，22", ((TextView) row.findViewById(R.id.tv_nickname_age)).getText().toString());
        click(row.findViewById(R.id.iv_love_option));
        // Waits for the love button to turn selected, then checks that the like went to user 51.
        await(() -> row.findViewById(R.id.iv_love_option).isSelected());
        assertEquals("51", server.last("/api/meet/v1/toEncounterOperation").params.get("to_user_id"));
    }

    @Test
    public void theMeetTabOffersTheMembershipForARefusedSuperlike() throws Exception {
        server.reply("/api/meet/v1/cardList", "{success:true,list:[{userId:'71'}]}");
        server.reply("/api/meet/v1/toEncounterOperation", "{success:false,msg:'今天的超级喜欢已用完'}");
        server.reply("/mag/index/v2/index/pages", "{success:true,fragment_key:'meet',option_list:[],index_fragment:[{name:'遇见',key:'meet'}]}");
        net.duohuo.magappx.main.IndexTabActivity home = Robolectric.buildActivity(net.duohuo.magappx.main.IndexTabActivity.class).setup().get();
        await(() -> home.findViewById(R.id.card_box).getVisibility() == View.VISIBLE);
        click(home.findViewById(R.id.superlike));
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof IndexRunIntoSbPopwindow);
        // Superlike sends type 2; the refusal msg and a membership button fill the popup.
        assertEquals("2", server.last("/api/meet/v1/toEncounterOperation").params.get("type"));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("今天的超级喜欢已用完", ((TextView) popup.findViewById(R.id.connect)).getText().toString());
        assertEquals("开通会员", ((TextView) popup.findViewById(net.duohuo.core.R.id.text)).getText().toString());
    }

    @Test
    public void anAdRowOfTheListOpensItsLink() throws Exception {
        // An isAd row uses its nickname as the title and its link as the target instead of opening
        // a member page.
        server.reply("/api/meet/v1/makeFriendsList", java.util.Collections.singletonMap("p", "1"), "{success:true,list:[{isAd:'1',nickname:'广告位',picMinUrl:'m.jpg',link:'https://site.example/ad'}]}");
        MeetRankListActivity ranking = Robolectric.buildActivity(MeetRankListActivity.class).setup().get();
        final RecyclerView recyclerV = (RecyclerView) ranking.findViewById(R.id.recycler);
        await(() -> recyclerV.getAdapter().getItemCount() == 1);
        click(ranking.findViewById(R.id.navi_action_text));
        recyclerV.measure(0, 0);
        recyclerV.layout(0, 0, 1080, 1920);
        View row = recyclerV.getChildAt(0);
        assertEquals("广告位", ((TextView) row.findViewById(R.id.tv_nickname_age)).getText().toString());
        click(row.findViewById(R.id.layout));
        // The started Intent carries the ad's link as its data.
        assertEquals("https://site.example/ad", shadowOf(ranking).getNextStartedActivity().getDataString());
    }

    @Test
    public void aPrivacySwitchTheServerRefusesTurnsBack() throws Exception {
        server.reply("/api/meet/v1/savePrivacySet", "{success:false,msg:'稍后再试'}");
        FriendPrivacySettingActivity activity = Robolectric.buildActivity(FriendPrivacySettingActivity.class).setup().get();
        // The tap turns distance on and sends distance 1; the refused reply must switch it back
        // off.
        click(activity.distanceV);
        await(() -> !activity.distanceV.isChecked());
        assertEquals("1", server.last("/api/meet/v1/savePrivacySet").params.get("distance"));
    }

    @Test
    public void makeFriendsHomePairsOnALikeBothWays() throws Exception {
        // This home uses the addon friend endpoints rather than the meet domain.
        server.reply("/mag/addon/v1/friend/getMatchingFriends", "{success:true,list:[{userId:'61',nickname:'小美'},{userId:'62'}]}");
        server.reply("/mag/addon/v1/friend/saveLike", "{success:true,data:{is_matching:1}}");
        net.duohuo.magappx.makefriends.MakeFriendsActivity activity = Robolectric.buildActivity(net.duohuo.magappx.makefriends.MakeFriendsActivity.class).setup().get();
        assertEquals("交友", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        // Waits for the loading pager to hide and the matching list to be requested, so the like
        // applies to the first friend, 61.
        await(() -> activity.findViewById(R.id.loading_pager).getVisibility() == View.GONE && server.last("/mag/addon/v1/friend/getMatchingFriends") != null);
        click(activity.findViewById(R.id.like));
        await(() -> activity.findViewById(R.id.pair_success).getVisibility() == View.VISIBLE);
        // The pair banner names the first friend in the list.
        assertEquals("你和小美互相喜欢了", ((TextView) activity.findViewById(R.id.pair_success_text)).getText().toString());
        click(activity.findViewById(R.id.start_chat));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        // Start chat passes the matched friend's id as the id extra.
        assertEquals("61", chat.getStringExtra("id"));
    }

    @Test
    public void heightPickedOnTheWheelIsSaved() throws Exception {
        server.reply("/api/meet/v1/makeFriendInfo", "{success:true,data:{nickname:'小雨',height:'165cm'}}");
        MeetEditInfoActivity activity = Robolectric.buildActivity(MeetEditInfoActivity.class).setup().get();
        // The height arrives with its unit and is shown as given.
        await(() -> "165cm".contentEquals(activity.heightValueV.getText()));
        click(activity.findViewById(R.id.height_box));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof WheelViewPopwindow);
        WheelView wheel = (WheelView) popup.getContentView().findViewById(R.id.wheel_view_wv);
        assertNotNull(wheel);
        // Moving the wheel to index 30 shows 170cm and saves without any further tap; the saved
        // height parameter drops the unit.
        wheel.setSeletion(30);
        await(() -> "170cm".contentEquals(activity.heightValueV.getText()));
        assertEquals("170", server.last("/api/meet/v1/saveMakeFriendInfo").params.get("height"));
    }
}
