/*
 * Maps short string keys to Android screen classes and builds launch Intents for them. Two static
 * HashMaps are filled once in the static initializer: urlToActivity turns a key into an Activity
 * class and urlToFragment turns one into a Fragment class, and an unknown key yields null. Each
 * static factory takes a Context and returns a fresh nested builder whose constructor fixes one
 * target class. The builder collects String extras through chained setters or data(), then
 * launches with go() or goForResult(), so every extra must be set before the launch call. For
 * example, userHome(ctx).userId(7).go() starts UserHomeActivity with the extra userId "7".
 */
package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.activity.CommunityAssistantActivity;
import net.duohuo.magappx.chat.activity.CommunityInfoActivity;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.chat.activity.OnSiteLetterActivity;
import net.duohuo.magappx.chat.activity.ResentVisitActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.activity.ServiceChatActivity;
import net.duohuo.magappx.chat.activity.SystemNotifyActivity;
import net.duohuo.magappx.chat.activity.SystemRemindActivity;
import net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity;
import net.duohuo.magappx.chat.activity.group.ChatRoomListActivity;
import net.duohuo.magappx.chat.activity.group.CreateGroupActivity;
import net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity;
import net.duohuo.magappx.chat.activity.group.GroupDetailActivity;
import net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity;
import net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity;
import net.duohuo.magappx.chat.activity.group.GroupListActivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity;
import net.duohuo.magappx.chat.activity.group.GroupShareQRActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.chat.fragment.MessageFromIconFragment;
import net.duohuo.magappx.chat.fragment.NearByFragment;
import net.duohuo.magappx.circle.business.AllBusinessActivity;
import net.duohuo.magappx.circle.business.AllCouponActivity;
import net.duohuo.magappx.circle.business.BusinessCircleActivity;
import net.duohuo.magappx.circle.business.BusinessHomepageActivity;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.business.BusinessMemberActivity;
import net.duohuo.magappx.circle.business.PhotoShopActivity;
import net.duohuo.magappx.circle.circle.CircleFragmentTree;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.circle.circle.CircleSortFragment;
import net.duohuo.magappx.circle.circle.ClassifyAdditionActivity;
import net.duohuo.magappx.circle.circle.GroupJoinedListFragment;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.circle.circle.RecommendActivity;
import net.duohuo.magappx.circle.circle.SearchActivity;
import net.duohuo.magappx.circle.circle.ShowAllCircleActivity;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.clockin.ClockInRemindActivity;
import net.duohuo.magappx.circle.clockin.ClockInTaskActivity;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.circle.clockin.FinishListActivity;
import net.duohuo.magappx.circle.clockin.RankListActivtiy;
import net.duohuo.magappx.circle.clockin.RecordActivity;
import net.duohuo.magappx.circle.clockin.TaskDetailsActivity;
import net.duohuo.magappx.circle.forum.FilterActivity;
import net.duohuo.magappx.circle.forum.ForumColumnFragment;
import net.duohuo.magappx.circle.forum.ForumListFragment;
import net.duohuo.magappx.circle.forum.ForumMultipleFragment;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.circle.forum.ForumStyleListFragment;
import net.duohuo.magappx.circle.forum.ForumTopListFragment;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.forum.ThreadMemberActivity;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.forum.ThreadSortActivity;
import net.duohuo.magappx.circle.show.AllTopicSearchActivity;
import net.duohuo.magappx.circle.show.AnimateListActivity;
import net.duohuo.magappx.circle.show.LongContentPostAcitivity;
import net.duohuo.magappx.circle.show.LookPictureActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.circle.show.RecommendTopicListActivity;
import net.duohuo.magappx.circle.show.RecommendTopicListFragment;
import net.duohuo.magappx.circle.show.SearchTopicActivity;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicsActivity;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.ShowFragment;
import net.duohuo.magappx.circle.show.ShowHotListActivity;
import net.duohuo.magappx.circle.show.ShowInfoActivity;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.circle.show.ShowMemberActivity;
import net.duohuo.magappx.circle.show.ShowMultipleFragment;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.circle.show.ShowStaggeredVideoFragment;
import net.duohuo.magappx.circle.show.ShowStaggeredVideoListFragment;
import net.duohuo.magappx.circle.show.ShowTopicContentFragment;
import net.duohuo.magappx.circle.show.ShowTopicContentListActivity;
import net.duohuo.magappx.circle.show.TopicListNewActivity;
import net.duohuo.magappx.circle.show.TopicListNewFragment;
import net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.ErrorActivity;
import net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity;
import net.duohuo.magappx.common.activity.RollingNoticeActivity;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.find.AllFindActivity;
import net.duohuo.magappx.find.AllFindActivityFragment;
import net.duohuo.magappx.find.ToolsActivity;
import net.duohuo.magappx.find.UserToolActivity;
import net.duohuo.magappx.info.ChanelListFragment;
import net.duohuo.magappx.info.InfoListFragment;
import net.duohuo.magappx.info.InforStaggeredFragment;
import net.duohuo.magappx.info.SubjectListFragment;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.AddAccountLoginActivity;
import net.duohuo.magappx.main.login.ChangePasswordActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.PhoneBindActivity;
import net.duohuo.magappx.main.login.QQBindActivity;
import net.duohuo.magappx.main.login.RegisterPhoneActivity;
import net.duohuo.magappx.main.login.UVerifyLoginActivity;
import net.duohuo.magappx.main.login.WxBindActivity;
import net.duohuo.magappx.main.user.AccountManageActivity;
import net.duohuo.magappx.main.user.AccountSecurityActivity;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;
import net.duohuo.magappx.main.user.CardPackageActivity;
import net.duohuo.magappx.main.user.CardRecordActivity;
import net.duohuo.magappx.main.user.CardlistActivity;
import net.duohuo.magappx.main.user.ChangeNameActivity;
import net.duohuo.magappx.main.user.ChangePhoneActivity;
import net.duohuo.magappx.main.user.ContactsListActivity;
import net.duohuo.magappx.main.user.DraftBoxActivity;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.InfoNotificationActivity;
import net.duohuo.magappx.main.user.InterestSearchUserActivity;
import net.duohuo.magappx.main.user.LabelSearchUserActivity;
import net.duohuo.magappx.main.user.MemberListActivity;
import net.duohuo.magappx.main.user.MerchantHomeActivity;
import net.duohuo.magappx.main.user.MutualConcernActivity;
import net.duohuo.magappx.main.user.PayVerifyActivity;
import net.duohuo.magappx.main.user.PrivacySettingActivity;
import net.duohuo.magappx.main.user.SettingActivity;
import net.duohuo.magappx.main.user.SimpleEditActivity;
import net.duohuo.magappx.main.user.TicketlistAcitivity;
import net.duohuo.magappx.main.user.UserAuthenticationActivity;
import net.duohuo.magappx.main.user.UserCollectActivity;
import net.duohuo.magappx.main.user.UserForumContentActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.UserHomeQRcodeActivity;
import net.duohuo.magappx.main.user.UserInfoActivity;
import net.duohuo.magappx.main.user.UserInformationActivity;
import net.duohuo.magappx.main.user.UserLabelActivity;
import net.duohuo.magappx.main.user.UserReplyActivity;
import net.duohuo.magappx.main.user.fragment.FriendDynamicFragment;
import net.duohuo.magappx.main.user.fragment.UserPhotoAlbumFragment;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;
import net.duohuo.magappx.makefriends.SayHelloActivity;
import net.duohuo.magappx.membermakefriends.FriendAboutMeActivity;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;
import net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity;
import net.duohuo.magappx.membermakefriends.MeetEditInfoActivity;
import net.duohuo.magappx.membermakefriends.MeetLikeActivity;
import net.duohuo.magappx.membermakefriends.MeetRankListActivity;
import net.duohuo.magappx.membermakefriends.MysticalPersonActivity;
import net.duohuo.magappx.more.IndexSearchActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.picspecial.PhotosActivity;
import net.duohuo.magappx.picspecial.PicSpecialDetailActivity;
import net.duohuo.magappx.picspecial.fragment.GalleryAlbumListFragment;
import net.duohuo.magappx.picspecial.fragment.GalleryColumnFragment;
import net.duohuo.magappx.specialcolumn.ColumnInfoActivity;
import net.duohuo.magappx.specialcolumn.ColumnShareActivity;
import net.duohuo.magappx.specialcolumn.PurchasedColumnActivity;
import net.duohuo.magappx.specialcolumn.TextCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity;
import net.duohuo.magappx.video.AllVideoAlbumActivity;
import net.duohuo.magappx.video.VideoAlbumListActivity;
import net.duohuo.magappx.video.VideoDetailActivity;
import net.duohuo.magappx.video.VideoSearchActivity;
import net.duohuo.magappx.video.WatchVideoRecordActivity;
import net.duohuo.magappx.video.fragment.ColumnShortVideoStaggeredFragment;
import net.duohuo.magappx.video.fragment.MovieListFragment;
import net.duohuo.magappx.video.fragment.VideoContainerFragment;
import net.duohuo.magappx.video.fragment.VideoDoubleColumnFragment;
import net.duohuo.magappx.video.fragment.VideoGridFragment;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;
import net.duohuo.magappx.video.videorecord.VideoRecordActivity;

/**
 * 这个类是根据url/nativeurl来进行统一代理Activity的类
 */
public class UrlSchemeProxy {


    /**
     * Key-to-Activity table read by urlToActivity. The values are raw Class objects, so no
     * compile-time check ties a key to an Activity type. The map is mutable and visible to the
     * whole package, so entries added here after initialization would change what lookups return.
     */
    static Map<String,Class> urls=new HashMap<>();

    /**
     * Key-to-Fragment table read by urlToFragment. It is separate from urls, so one key string can
     * name an Activity in one table and a Fragment in the other.
     */
    static Map<String,Class> fragments=new HashMap<>();

    static {
        // This initializer runs once, when the class is first initialized and before any factory
        // or lookup can execute, so both maps are complete by the first lookup. Keys are matched
        // exactly and case-sensitively: "groupDetail" and "groupchatdetail" are separate entries
        // with different targets.
        urls.put("topicContentList", ShowTopicContentListActivity.class);
        urls.put("groupAddApply", GroupAddApplyActivity.class);
        urls.put("mutualConcern", MutualConcernActivity.class);
        urls.put("setting", SettingActivity.class);
        urls.put("threadPost", ThreadPostActivity.class);
        urls.put("videoRecord", VideoRecordActivity.class);
        // The key keeps the spelling "userBussinessHome" as it stands; the lookup matches only
        // that exact string, so a caller spelling it another way gets null.
        urls.put("userBussinessHome", BusinessHomepageActivity.class);
        urls.put("columnArticleView", TextCourseDetailActivity.class);
        urls.put("onSiteLetter", OnSiteLetterActivity.class);
        urls.put("followlist", FollowsActivity.class);
        urls.put("addAccountLogin", AddAccountLoginActivity.class);
        urls.put("columnVideoView", VideoCourseDetailActivity.class);
        urls.put("forumThreadList", ForumStyleListActivity.class);
        urls.put("search", IndexSearchActivity.class);
        urls.put("activitylist", AllFindActivity.class);
        urls.put("fanslist", FansActivity.class);
        urls.put("sendApply", SendApplyActivity.class);
        urls.put("groupchatapplylist", JoinGroupApplysActivity.class);
        urls.put("meetHome", FriendIndexActivity.class);
        urls.put("sellerService", MerchantHomeActivity.class);
        urls.put("praiseMember", PraiseMemberActivity.class);
        urls.put("taskDetail", TaskDetailsActivity.class);
        // This key mixes an underscore into the otherwise camel-case set; the factory
        // filter_activity and the builder Filter_activity keep the same spelling.
        urls.put("filter_activity", FilterActivity.class);
        urls.put("securitySetting", AccountSecurityActivity.class);
        urls.put("jsCallNativeShareCard", JsCallNativeShareCardActivity.class);
        urls.put("videoContent", VideoDetailActivity.class);
        urls.put("columnAudioView", VoiceCourseDetailActivity.class);
        urls.put("videoAlbumList", AllVideoAlbumActivity.class);
        urls.put("animateList", AnimateListActivity.class);
        urls.put("verifyLogin", UVerifyLoginActivity.class);
        urls.put("groupchatindex", GroupChatHomePageActivity.class);
        urls.put("columnShare", ColumnShareActivity.class);
        urls.put("showAllTopics", ShowAllTopicsActivity.class);
        urls.put("change_pwd", ChangePasswordActivity.class);
        urls.put("ticketlist", TicketlistAcitivity.class);
        urls.put("accountManage", AccountManageActivity.class);
        urls.put("visitorlist", ResentVisitActivity.class);
        // "grouplist" opens CircleSortActivity here, while the fragments table maps the same key
        // to CircleSortFragment.
        urls.put("grouplist", CircleSortActivity.class);
        urls.put("showAllCircle", ShowAllCircleActivity.class);
        // groupChatlist resolves to the imported chat-group GroupListActivity, whereas
        // grouplistActivity below needs the fully qualified openimui class that has the same
        // simple name.
        urls.put("groupChatlist", GroupListActivity.class);
        urls.put("datingIndex", MakeFriendsActivity.class);
        urls.put("businessCircle", BusinessListActivity.class);
        urls.put("seniorShortVideo", ShotVideoActivity.class);
        urls.put("clockInRemind", ClockInRemindActivity.class);
        urls.put("friendAboutMe", FriendAboutMeActivity.class);
        urls.put("gallery", PhotosActivity.class);
        urls.put("groupChatCreate", CreateGroupActivity.class);
        urls.put("userVisitCard", UserHomeQRcodeActivity.class);
        urls.put("history", BrowseRecordsActivity.class);
        urls.put("datingChatPay", SayHelloActivity.class);
        urls.put("announcementEdit", GroupAnnouncementEditActivity.class);
        urls.put("groupBlack", GroupBlackListActivity.class);
        urls.put("groupQRcode", GroupQRcodeActivity.class);
        urls.put("showInfodetail", ShowInfoActivity.class);
        urls.put("chatApply", ChatApplyActivity.class);
        urls.put("showList", ShowListActivity.class);
        urls.put("mysticalPerson", MysticalPersonActivity.class);
        urls.put("businessInfo", BusinessInfoActivity.class);
        urls.put("comment", CommentActivity.class);
        urls.put("meetLike", MeetLikeActivity.class);
        urls.put("serviceChat", ServiceChatActivity.class);
        urls.put("cardRecord", CardRecordActivity.class);
        urls.put("search_topic", SearchTopicActivity.class);
        urls.put("user_tools", UserToolActivity.class);
        // Fully qualified because the simple name GroupListActivity already refers to the imported
        // chat-group class; without the package prefix this entry would silently point at the
        // wrong screen.
        urls.put("grouplistActivity", net.duohuo.magappx.openimui.group.GroupListActivity.class);
        urls.put("systemRemind", SystemRemindActivity.class);
        urls.put("lookPicture", LookPictureActivity.class);
        urls.put("rollingNotice", RollingNoticeActivity.class);
        urls.put("phoneToBind", ChangePhoneActivity.class);
        // groupDetail maps to the imported chat-group GroupDetailActivity; compare groupchatdetail
        // further down.
        urls.put("groupDetail", GroupDetailActivity.class);
        urls.put("shareCard", ShareCardActivity.class);
        urls.put("contactIndex", SearchPeopleIndexActivity.class);
        urls.put("punchCardList", ClockinActivity.class);
        urls.put("columnPurchased", PurchasedColumnActivity.class);
        urls.put("meetRank", MeetRankListActivity.class);
        urls.put("groupchatedit", GroupInforUpdateActivity.class);
        urls.put("useredit", UserInformationActivity.class);
        urls.put("finisList", FinishListActivity.class);
        urls.put("recordPost", RecordActivity.class);
        urls.put("userCollection", UserCollectActivity.class);
        urls.put("tagedit", UserLabelActivity.class);
        urls.put("wxBind", WxBindActivity.class);
        urls.put("groupInfoCheck", GroupInfoCheckActivity.class);
        urls.put("topicsearch", AllTopicSearchActivity.class);
        urls.put("businessMember", BusinessMemberActivity.class);
        urls.put("cardwallet", CardPackageActivity.class);
        urls.put("punchCardContentView", ClockInContentDetailActivity.class);
        urls.put("toollist", ToolsActivity.class);
        // This is the only key here that starts with a capital letter. The class is fully
        // qualified because the nested builder named NotifyActivity hides the simple name
        // everywhere inside this file.
        urls.put("NotifyActivity", net.duohuo.magappx.chat.activity.NotifyActivity.class);
        urls.put("registerPhone", RegisterPhoneActivity.class);
        urls.put("rankList", RankListActivtiy.class);
        urls.put("videoHistory", WatchVideoRecordActivity.class);
        urls.put("qqBind", QQBindActivity.class);
        urls.put("usersearch", SearchPeopleActivity.class);
        urls.put("pic_pick_album", PicPickAlbumActivity.class);
        urls.put("communityInfo", CommunityInfoActivity.class);
        // Fully qualified for the same reason: the nested builder StoreActivity hides the
        // imported-looking simple name, so the package prefix is what selects the real screen
        // class.
        urls.put("storeActivity", net.duohuo.magappx.circle.business.StoreActivity.class);
        // The key "chat" maps to ChatView, whose class name does not follow the Activity suffix
        // used by most other entries; it is still used as an Intent target by the Chat builder.
        urls.put("chat", ChatView.class);
        urls.put("clockInTask", ClockInTaskActivity.class);
        urls.put("cardlist", CardlistActivity.class);
        urls.put("login", LoginActivity.class);
        urls.put("videoPlayer", VideoPlayActivity.class);
        urls.put("longcontentPost", LongContentPostAcitivity.class);
        urls.put("videoAlbum", VideoAlbumListActivity.class);
        urls.put("groupMember", GroupMemberActivity.class);
        urls.put("topicrecommendlist", RecommendTopicListActivity.class);
        urls.put("image_zoom", ImageZoomActivity.class);
        urls.put("latestcontentlist", NewPostSquareActivity.class);
        urls.put("meet", IndexRunIntoSbActivity.class);
        urls.put("circleSearch", SearchActivity.class);
        urls.put("columnHome", ColumnInfoActivity.class);
        urls.put("groupMemberListActivity", AtGroupMemberListActivity.class);
        urls.put("photoActivity", PhotoShopActivity.class);
        urls.put("draftlist", DraftBoxActivity.class);
        urls.put("videoSearch", VideoSearchActivity.class);
        urls.put("groupAnnouncement", GroupAnnouncementActivity.class);
        urls.put("systemNotify", SystemNotifyActivity.class);
        urls.put("userHome", UserHomeActivity.class);
        urls.put("userSharePost", UserReplyActivity.class);
        urls.put("xygBusinessCircle", XinyuegouListAcitivity.class);
        urls.put("business_circle", BusinessCircleActivity.class);
        // groupchatdetail reaches the openimui GroupDetailActivity, while groupDetail above
        // reaches the chat-group class of the same simple name.
        urls.put("groupchatdetail", net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
        urls.put("phoneBind", PhoneBindActivity.class);
        urls.put("friendTimeline", FriendDynamicActivity.class);
        urls.put("recommend", RecommendActivity.class);
        urls.put("threadMember", ThreadMemberActivity.class);
        urls.put("topiclist", ShowAllTopicActivity.class);
        urls.put("threadSort", ThreadSortActivity.class);
        urls.put("infoNotification", InfoNotificationActivity.class);
        urls.put("groupShareQRcode", GroupShareQRActivity.class);
        urls.put("assistant", CommunityAssistantActivity.class);
        urls.put("payVerify", PayVerifyActivity.class);
        urls.put("allBusiness", AllBusinessActivity.class);
        urls.put("simple_edit", SimpleEditActivity.class);
        urls.put("allCoupon", AllCouponActivity.class);
        urls.put("userForumPost", UserForumContentActivity.class);
        urls.put("finduserlist", LabelSearchUserActivity.class);
        urls.put("threadInfo", ThreadInfoActivity.class);
        urls.put("nearby", NearByActivity.class);
        urls.put("showMember", ShowMemberActivity.class);
        urls.put("activeUserList", MemberListActivity.class);
        urls.put("galleryAlbum", PicSpecialDetailActivity.class);
        urls.put("findtaglist", InterestSearchUserActivity.class);
        urls.put("showView", ShowDetailActivity.class);
        urls.put("topiclistnew", TopicListNewActivity.class);
        urls.put("meetEdit", MeetEditInfoActivity.class);
        urls.put("groupCateIndex", ClassifyAdditionActivity.class);
        urls.put("atFans", AtFansActivity.class);
        urls.put("chatRoomlist", ChatRoomListActivity.class);
        // errorPage points at ErrorActivity; the ErrorPage builder adds an errorTips extra for it.
        urls.put("errorPage", ErrorActivity.class);
        // mainIndex points at IndexTabActivity; the MainIndex builder offers a toUrl setter.
        urls.put("mainIndex", IndexTabActivity.class);
        urls.put("contactsList", ContactsListActivity.class);
        urls.put("userAuthentication", UserAuthenticationActivity.class);
        urls.put("privacySetting", PrivacySettingActivity.class);
        urls.put("userInfo", UserInfoActivity.class);
        urls.put("groupContentRank", ShowHotListActivity.class);
        urls.put("letterChat", LetterChatActivity.class);
        urls.put("showPost", ShowPostActivity.class);
        urls.put("userRename", ChangeNameActivity.class);



        // Fragment keys partly overlap with the urls keys. "showList" yields ShowListActivity from
        // urlToActivity but ShowFragment from urlToFragment, so the caller's choice of lookup
        // method decides which kind of screen a key opens.
        fragments.put("showList", ShowFragment.class);
        fragments.put("topicrecommendlist", RecommendTopicListFragment.class);
        fragments.put("videoColumnList", MovieListFragment.class);
        fragments.put("showStaggeredVideoListFragment", ShowStaggeredVideoListFragment.class);
        // Keys such as "message" exist only in this table, so urlToActivity("message") returns
        // null while urlToFragment("message") returns MessageFromIconFragment.class.
        fragments.put("message", MessageFromIconFragment.class);
        fragments.put("activitylist", AllFindActivityFragment.class);
        fragments.put("forumList", ForumListFragment.class);
        fragments.put("infoWaterfallList", InforStaggeredFragment.class);
        fragments.put("subjectlist", SubjectListFragment.class);
        fragments.put("showMultiplelist", ShowMultipleFragment.class);
        fragments.put("galleryColumn", GalleryColumnFragment.class);
        fragments.put("infolist", InfoListFragment.class);
        fragments.put("videoColumn", VideoContainerFragment.class);
        // forumThreadList appears in both tables: ForumStyleListActivity for urls and
        // ForumStyleListFragment here.
        fragments.put("forumThreadList", ForumStyleListFragment.class);
        fragments.put("videoHome", VideoGridFragment.class);
        fragments.put("grouplist", CircleSortFragment.class);
        fragments.put("forumMultiplelist", ForumMultipleFragment.class);
        fragments.put("videoColumnWaterfallList", ColumnShortVideoStaggeredFragment.class);
        fragments.put("stickyList", ForumTopListFragment.class);
        fragments.put("nearby", NearByFragment.class);
        fragments.put("videoColumnCardList", VideoDoubleColumnFragment.class);
        fragments.put("groupJoinedList", GroupJoinedListFragment.class);
        fragments.put("friendTimeline", FriendDynamicFragment.class);
        fragments.put("userPhotoAlbum", UserPhotoAlbumFragment.class);
        fragments.put("galleryAlbumList", GalleryAlbumListFragment.class);
        fragments.put("channelList", ChanelListFragment.class);
        fragments.put("topiclistnew", TopicListNewFragment.class);
        fragments.put("forumColumn", ForumColumnFragment.class);
        fragments.put("showStaggeredVideolist", ShowStaggeredVideoFragment.class);
        fragments.put("topicContentList", ShowTopicContentFragment.class);
        // groupTree is the last entry put into fragments. It has no counterpart in urls and no
        // builder, since the builders only start Activities.
        fragments.put("groupTree", CircleFragmentTree.class);

    }

    /**
     * Every factory call creates a new builder, so extras set on one builder never reach another;
     * this one targets ShowTopicContentListActivity, and the fragments table holds
     * ShowTopicContentFragment under the same key.
     */
    public static TopicContentList topicContentList (Context context){
        return new TopicContentList(context);
    }

    /**
     * Returns a builder aimed at GroupAddApplyActivity, the same class urls holds under
     * "groupAddApply".
     */
    public static GroupAddApply groupAddApply (Context context){
        return new GroupAddApply(context);
    }

    /**
     * Builder for MutualConcernActivity; it has no named setters, so extras can only be added
     * through data().
     */
    public static MutualConcern mutualConcern (Context context){
        return new MutualConcern(context);
    }

    /**
     * Builder for SettingActivity; data() is its only way to add extras.
     */
    public static Setting setting (Context context){
        return new Setting(context);
    }

    /**
     * Builder for ThreadPostActivity, with setters that include fid, sortId and typeId.
     */
    public static ThreadPost threadPost (Context context){
        return new ThreadPost(context);
    }

    /**
     * Builder for VideoRecordActivity; its one setter, uploadType, uses the same key name as
     * SeniorShortVideo's.
     */
    public static VideoRecord videoRecord (Context context){
        return new VideoRecord(context);
    }

    /**
     * Builder for BusinessHomepageActivity; the method name keeps the key's spelling,
     * userBussinessHome.
     */
    public static UserBussinessHome userBussinessHome (Context context){
        return new UserBussinessHome(context);
    }

    /**
     * Builder for TextCourseDetailActivity, taking contentId and comment_id.
     */
    public static ColumnArticleView columnArticleView (Context context){
        return new ColumnArticleView(context);
    }

    /**
     * Builder for OnSiteLetterActivity, with no named setters.
     */
    public static OnSiteLetter onSiteLetter (Context context){
        return new OnSiteLetter(context);
    }

    /**
     * Builder for FollowsActivity; its setters mirror those of Fanslist.
     */
    public static Followlist followlist (Context context){
        return new Followlist(context);
    }

    /**
     * Builder for AddAccountLoginActivity, with no named setters.
     */
    public static AddAccountLogin addAccountLogin (Context context){
        return new AddAccountLogin(context);
    }

    /**
     * Builder for VideoCourseDetailActivity, taking contentId and comment_id like the article and
     * audio variants.
     */
    public static ColumnVideoView columnVideoView (Context context){
        return new ColumnVideoView(context);
    }

    /**
     * Builder for ForumStyleListActivity; the fragments table maps the same key to
     * ForumStyleListFragment.
     */
    public static ForumThreadList forumThreadList (Context context){
        return new ForumThreadList(context);
    }

    /**
     * Builder for IndexSearchActivity, with url, fid, circleId and punchCardCircleId setters.
     */
    public static Search search (Context context){
        return new Search(context);
    }

    /**
     * Builder for AllFindActivity; fragments maps "activitylist" to AllFindActivityFragment
     * instead.
     */
    public static Activitylist activitylist (Context context){
        return new Activitylist(context);
    }

    /**
     * Builder for FansActivity.
     */
    public static Fanslist fanslist (Context context){
        return new Fanslist(context);
    }

    /**
     * Builder for SendApplyActivity.
     */
    public static SendApply sendApply (Context context){
        return new SendApply(context);
    }

    /**
     * Builder for JoinGroupApplysActivity, keyed in urls as groupchatapplylist.
     */
    public static Groupchatapplylist groupchatapplylist (Context context){
        return new Groupchatapplylist(context);
    }

    /**
     * Builder for FriendIndexActivity, although the key reads meetHome.
     */
    public static MeetHome meetHome (Context context){
        return new MeetHome(context);
    }

    /**
     * Builder for MerchantHomeActivity, reached by the key sellerService.
     */
    public static SellerService sellerService (Context context){
        return new SellerService(context);
    }

    /**
     * Builder for PraiseMemberActivity.
     */
    public static PraiseMember praiseMember (Context context){
        return new PraiseMember(context);
    }

    /**
     * Builder for TaskDetailsActivity.
     */
    public static TaskDetail taskDetail (Context context){
        return new TaskDetail(context);
    }

    /**
     * Builder for FilterActivity; the key and method keep the name filter_activity.
     */
    public static Filter_activity filter_activity (Context context){
        return new Filter_activity(context);
    }

    /**
     * Builder for AccountSecurityActivity, reached by the key securitySetting.
     */
    public static SecuritySetting securitySetting (Context context){
        return new SecuritySetting(context);
    }

    /**
     * Builder for JsCallNativeShareCardActivity.
     */
    public static JsCallNativeShareCard jsCallNativeShareCard (Context context){
        return new JsCallNativeShareCard(context);
    }

    /**
     * Builder for VideoDetailActivity, reached by the key videoContent.
     */
    public static VideoContent videoContent (Context context){
        return new VideoContent(context);
    }

    /**
     * Builder for VoiceCourseDetailActivity, reached by the key columnAudioView.
     */
    public static ColumnAudioView columnAudioView (Context context){
        return new ColumnAudioView(context);
    }

    /**
     * Builder for AllVideoAlbumActivity; note that videoAlbum, not this method, leads to
     * VideoAlbumListActivity.
     */
    public static VideoAlbumList videoAlbumList (Context context){
        return new VideoAlbumList(context);
    }

    /**
     * Builder for AnimateListActivity.
     */
    public static AnimateList animateList (Context context){
        return new AnimateList(context);
    }

    /**
     * Builder for UVerifyLoginActivity.
     */
    public static VerifyLogin verifyLogin (Context context){
        return new VerifyLogin(context);
    }

    /**
     * Builder for GroupChatHomePageActivity.
     */
    public static Groupchatindex groupchatindex (Context context){
        return new Groupchatindex(context);
    }

    /**
     * Builder for ColumnShareActivity.
     */
    public static ColumnShare columnShare (Context context){
        return new ColumnShare(context);
    }

    /**
     * Builder for ShowAllTopicsActivity (plural); topiclist leads to the singular
     * ShowAllTopicActivity.
     */
    public static ShowAllTopics showAllTopics (Context context){
        return new ShowAllTopics(context);
    }

    /**
     * Builder for ChangePasswordActivity.
     */
    public static Change_pwd change_pwd (Context context){
        return new Change_pwd(context);
    }

    /**
     * Builder for TicketlistAcitivity, whose class name is spelled as it stands.
     */
    public static Ticketlist ticketlist (Context context){
        return new Ticketlist(context);
    }

    /**
     * Builder for AccountManageActivity.
     */
    public static AccountManage accountManage (Context context){
        return new AccountManage(context);
    }

    /**
     * Builder for ResentVisitActivity, reached by the key visitorlist.
     */
    public static Visitorlist visitorlist (Context context){
        return new Visitorlist(context);
    }

    /**
     * Builder for CircleSortActivity; the fragments table maps "grouplist" to CircleSortFragment.
     */
    public static Grouplist grouplist (Context context){
        return new Grouplist(context);
    }

    /**
     * Builder for ShowAllCircleActivity.
     */
    public static ShowAllCircle showAllCircle (Context context){
        return new ShowAllCircle(context);
    }

    /**
     * Builder for the chat-group GroupListActivity, not the openimui class used by
     * grouplistActivity.
     */
    public static GroupChatlist groupChatlist (Context context){
        return new GroupChatlist(context);
    }

    /**
     * Builder for MakeFriendsActivity, reached by the key datingIndex.
     */
    public static DatingIndex datingIndex (Context context){
        return new DatingIndex(context);
    }

    /**
     * Builder for BusinessListActivity; business_circle leads to a different class,
     * BusinessCircleActivity.
     */
    public static BusinessCircle businessCircle (Context context){
        return new BusinessCircle(context);
    }

    /**
     * Builder for ShotVideoActivity, reached by the key seniorShortVideo.
     */
    public static SeniorShortVideo seniorShortVideo (Context context){
        return new SeniorShortVideo(context);
    }

    /**
     * Builder for ClockInRemindActivity.
     */
    public static ClockInRemind clockInRemind (Context context){
        return new ClockInRemind(context);
    }

    /**
     * Builder for FriendAboutMeActivity.
     */
    public static FriendAboutMe friendAboutMe (Context context){
        return new FriendAboutMe(context);
    }

    /**
     * Builder for PhotosActivity, reached by the key gallery.
     */
    public static Gallery gallery (Context context){
        return new Gallery(context);
    }

    /**
     * Builder for CreateGroupActivity.
     */
    public static GroupChatCreate groupChatCreate (Context context){
        return new GroupChatCreate(context);
    }

    /**
     * Builder for UserHomeQRcodeActivity, reached by the key userVisitCard.
     */
    public static UserVisitCard userVisitCard (Context context){
        return new UserVisitCard(context);
    }

    /**
     * Builder for BrowseRecordsActivity, reached by the key history.
     */
    public static History history (Context context){
        return new History(context);
    }

    /**
     * Builder for SayHelloActivity, reached by the key datingChatPay.
     */
    public static DatingChatPay datingChatPay (Context context){
        return new DatingChatPay(context);
    }

    /**
     * Builder for GroupAnnouncementEditActivity.
     */
    public static AnnouncementEdit announcementEdit (Context context){
        return new AnnouncementEdit(context);
    }

    /**
     * Builder for GroupBlackListActivity.
     */
    public static GroupBlack groupBlack (Context context){
        return new GroupBlack(context);
    }

    /**
     * Builder for GroupQRcodeActivity.
     */
    public static GroupQRcode groupQRcode (Context context){
        return new GroupQRcode(context);
    }

    /**
     * Builder for ShowInfoActivity, reached by the key showInfodetail.
     */
    public static ShowInfodetail showInfodetail (Context context){
        return new ShowInfodetail(context);
    }

    /**
     * Builder for ChatApplyActivity.
     */
    public static ChatApply chatApply (Context context){
        return new ChatApply(context);
    }

    /**
     * Builder for ShowListActivity; the fragments table maps "showList" to ShowFragment.
     */
    public static ShowList showList (Context context){
        return new ShowList(context);
    }

    /**
     * Builder for MysticalPersonActivity.
     */
    public static MysticalPerson mysticalPerson (Context context){
        return new MysticalPerson(context);
    }

    /**
     * Builder for BusinessInfoActivity.
     */
    public static BusinessInfo businessInfo (Context context){
        return new BusinessInfo(context);
    }

    /**
     * Builder for CommentActivity.
     */
    public static Comment comment (Context context){
        return new Comment(context);
    }

    /**
     * Builder for MeetLikeActivity.
     */
    public static MeetLike meetLike (Context context){
        return new MeetLike(context);
    }

    /**
     * Builder for ServiceChatActivity.
     */
    public static ServiceChat serviceChat (Context context){
        return new ServiceChat(context);
    }

    /**
     * Builder for CardRecordActivity.
     */
    public static CardRecord cardRecord (Context context){
        return new CardRecord(context);
    }

    /**
     * Builder for SearchTopicActivity.
     */
    public static Search_topic search_topic (Context context){
        return new Search_topic(context);
    }

    /**
     * Builder for UserToolActivity.
     */
    public static User_tools user_tools (Context context){
        return new User_tools(context);
    }

    /**
     * Builder for the openimui GroupListActivity; the method name differs from groupChatlist only
     * in spelling, but the target class differs too.
     */
    public static GrouplistActivity grouplistActivity (Context context){
        return new GrouplistActivity(context);
    }

    /**
     * Builder for SystemRemindActivity.
     */
    public static SystemRemind systemRemind (Context context){
        return new SystemRemind(context);
    }

    /**
     * Builder for LookPictureActivity.
     */
    public static LookPicture lookPicture (Context context){
        return new LookPicture(context);
    }

    /**
     * Builder for RollingNoticeActivity.
     */
    public static RollingNotice rollingNotice (Context context){
        return new RollingNotice(context);
    }

    /**
     * Builder for ChangePhoneActivity, while phoneBind leads to PhoneBindActivity.
     */
    public static PhoneToBind phoneToBind (Context context){
        return new PhoneToBind(context);
    }

    /**
     * Builder for the chat-group GroupDetailActivity.
     */
    public static GroupDetail groupDetail (Context context){
        return new GroupDetail(context);
    }

    /**
     * Builder for ShareCardActivity.
     */
    public static ShareCard shareCard (Context context){
        return new ShareCard(context);
    }

    /**
     * Builder for SearchPeopleIndexActivity, reached by the key contactIndex.
     */
    public static ContactIndex contactIndex (Context context){
        return new ContactIndex(context);
    }

    /**
     * Builder for ClockinActivity, reached by the key punchCardList.
     */
    public static PunchCardList punchCardList (Context context){
        return new PunchCardList(context);
    }

    /**
     * Builder for PurchasedColumnActivity.
     */
    public static ColumnPurchased columnPurchased (Context context){
        return new ColumnPurchased(context);
    }

    /**
     * Builder for MeetRankListActivity.
     */
    public static MeetRank meetRank (Context context){
        return new MeetRank(context);
    }

    /**
     * Builder for GroupInforUpdateActivity, reached by the key groupchatedit.
     */
    public static Groupchatedit groupchatedit (Context context){
        return new Groupchatedit(context);
    }

    /**
     * Builder for UserInformationActivity, reached by the key useredit.
     */
    public static Useredit useredit (Context context){
        return new Useredit(context);
    }

    /**
     * Builder for FinishListActivity; the key and method keep the spelling finisList.
     */
    public static FinisList finisList (Context context){
        return new FinisList(context);
    }

    /**
     * Builder for RecordActivity, reached by the key recordPost.
     */
    public static RecordPost recordPost (Context context){
        return new RecordPost(context);
    }

    /**
     * Builder for UserCollectActivity.
     */
    public static UserCollection userCollection (Context context){
        return new UserCollection(context);
    }

    /**
     * Builder for UserLabelActivity, reached by the key tagedit.
     */
    public static Tagedit tagedit (Context context){
        return new Tagedit(context);
    }

    /**
     * Builder for WxBindActivity.
     */
    public static WxBind wxBind (Context context){
        return new WxBind(context);
    }

    /**
     * Builder for GroupInfoCheckActivity.
     */
    public static GroupInfoCheck groupInfoCheck (Context context){
        return new GroupInfoCheck(context);
    }

    /**
     * Builder for AllTopicSearchActivity, reached by the key topicsearch.
     */
    public static Topicsearch topicsearch (Context context){
        return new Topicsearch(context);
    }

    /**
     * Builder for BusinessMemberActivity.
     */
    public static BusinessMember businessMember (Context context){
        return new BusinessMember(context);
    }

    /**
     * Builder for CardPackageActivity, reached by the key cardwallet.
     */
    public static Cardwallet cardwallet (Context context){
        return new Cardwallet(context);
    }

    /**
     * Builder for ClockInContentDetailActivity, reached by the key punchCardContentView.
     */
    public static PunchCardContentView punchCardContentView (Context context){
        return new PunchCardContentView(context);
    }

    /**
     * Builder for ToolsActivity, reached by the key toollist.
     */
    public static Toollist toollist (Context context){
        return new Toollist(context);
    }

    /**
     * The method name starts with a capital letter to match its key. Java keeps method and type
     * names apart, so UrlSchemeProxy.NotifyActivity(ctx) calls this method and returns an instance
     * of the nested type of the same name.
     */
    public static NotifyActivity NotifyActivity (Context context){
        return new NotifyActivity(context);
    }

    /**
     * Builder for RegisterPhoneActivity.
     */
    public static RegisterPhone registerPhone (Context context){
        return new RegisterPhone(context);
    }

    /**
     * Builder for RankListActivtiy, whose class name is spelled as it stands.
     */
    public static RankList rankList (Context context){
        return new RankList(context);
    }

    /**
     * Builder for WatchVideoRecordActivity, reached by the key videoHistory.
     */
    public static VideoHistory videoHistory (Context context){
        return new VideoHistory(context);
    }

    /**
     * Builder for QQBindActivity; the nested type is spelled QqBind.
     */
    public static QqBind qqBind (Context context){
        return new QqBind(context);
    }

    /**
     * Builder for SearchPeopleActivity, reached by the key usersearch.
     */
    public static Usersearch usersearch (Context context){
        return new Usersearch(context);
    }

    /**
     * Builder for PicPickAlbumActivity.
     */
    public static Pic_pick_album pic_pick_album (Context context){
        return new Pic_pick_album(context);
    }

    /**
     * Builder for CommunityInfoActivity.
     */
    public static CommunityInfo communityInfo (Context context){
        return new CommunityInfo(context);
    }

    /**
     * Returns the nested StoreActivity builder, whose Intent targets the business-package
     * StoreActivity class.
     */
    public static StoreActivity storeActivity (Context context){
        return new StoreActivity(context);
    }

    /**
     * Builder whose Intent targets ChatView.
     */
    public static Chat chat (Context context){
        return new Chat(context);
    }

    /**
     * Builder for ClockInTaskActivity.
     */
    public static ClockInTask clockInTask (Context context){
        return new ClockInTask(context);
    }

    /**
     * Builder for CardlistActivity.
     */
    public static Cardlist cardlist (Context context){
        return new Cardlist(context);
    }

    /**
     * Builder for LoginActivity.
     */
    public static Login login (Context context){
        return new Login(context);
    }

    /**
     * Builder for VideoPlayActivity.
     */
    public static VideoPlayer videoPlayer (Context context){
        return new VideoPlayer(context);
    }

    /**
     * Builder for LongContentPostAcitivity, whose class name is spelled as it stands.
     */
    public static LongcontentPost longcontentPost (Context context){
        return new LongcontentPost(context);
    }

    /**
     * Builder for VideoAlbumListActivity; videoAlbumList, despite its name, leads to
     * AllVideoAlbumActivity instead.
     */
    public static VideoAlbum videoAlbum (Context context){
        return new VideoAlbum(context);
    }

    /**
     * Builder for GroupMemberActivity.
     */
    public static GroupMember groupMember (Context context){
        return new GroupMember(context);
    }

    /**
     * Builder for RecommendTopicListActivity; fragments maps the same key to
     * RecommendTopicListFragment.
     */
    public static Topicrecommendlist topicrecommendlist (Context context){
        return new Topicrecommendlist(context);
    }

    /**
     * Builder for ImageZoomActivity.
     */
    public static Image_zoom image_zoom (Context context){
        return new Image_zoom(context);
    }

    /**
     * Builder for NewPostSquareActivity, reached by the key latestcontentlist.
     */
    public static Latestcontentlist latestcontentlist (Context context){
        return new Latestcontentlist(context);
    }

    /**
     * Builder for IndexRunIntoSbActivity, reached by the key meet.
     */
    public static Meet meet (Context context){
        return new Meet(context);
    }

    /**
     * Builder for the circle-package SearchActivity; search, by contrast, leads to
     * IndexSearchActivity.
     */
    public static CircleSearch circleSearch (Context context){
        return new CircleSearch(context);
    }

    /**
     * Builder for ColumnInfoActivity, reached by the key columnHome.
     */
    public static ColumnHome columnHome (Context context){
        return new ColumnHome(context);
    }

    /**
     * Builder for AtGroupMemberListActivity.
     */
    public static GroupMemberListActivity groupMemberListActivity (Context context){
        return new GroupMemberListActivity(context);
    }

    /**
     * Builder for PhotoShopActivity.
     */
    public static PhotoActivity photoActivity (Context context){
        return new PhotoActivity(context);
    }

    /**
     * Builder for DraftBoxActivity.
     */
    public static Draftlist draftlist (Context context){
        return new Draftlist(context);
    }

    /**
     * Builder for VideoSearchActivity.
     */
    public static VideoSearch videoSearch (Context context){
        return new VideoSearch(context);
    }

    /**
     * Builder for GroupAnnouncementActivity.
     */
    public static GroupAnnouncement groupAnnouncement (Context context){
        return new GroupAnnouncement(context);
    }

    /**
     * Builder for SystemNotifyActivity.
     */
    public static SystemNotify systemNotify (Context context){
        return new SystemNotify(context);
    }

    /**
     * Builder for UserHomeActivity.
     */
    public static UserHome userHome (Context context){
        return new UserHome(context);
    }

    /**
     * Builder for UserReplyActivity, reached by the key userSharePost.
     */
    public static UserSharePost userSharePost (Context context){
        return new UserSharePost(context);
    }

    /**
     * Builder for XinyuegouListAcitivity.
     */
    public static XygBusinessCircle xygBusinessCircle (Context context){
        return new XygBusinessCircle(context);
    }

    /**
     * Builder for BusinessCircleActivity; businessCircle without the underscore leads to
     * BusinessListActivity.
     */
    public static Business_circle business_circle (Context context){
        return new Business_circle(context);
    }

    /**
     * Builder for the openimui GroupDetailActivity.
     */
    public static Groupchatdetail groupchatdetail (Context context){
        return new Groupchatdetail(context);
    }

    /**
     * Builder for PhoneBindActivity.
     */
    public static PhoneBind phoneBind (Context context){
        return new PhoneBind(context);
    }

    /**
     * Builder for FriendDynamicActivity; fragments maps "friendTimeline" to FriendDynamicFragment.
     */
    public static FriendTimeline friendTimeline (Context context){
        return new FriendTimeline(context);
    }

    /**
     * Builder for RecommendActivity.
     */
    public static Recommend recommend (Context context){
        return new Recommend(context);
    }

    /**
     * Builder for ThreadMemberActivity.
     */
    public static ThreadMember threadMember (Context context){
        return new ThreadMember(context);
    }

    /**
     * Builder for ShowAllTopicActivity (singular), separate from showAllTopics.
     */
    public static Topiclist topiclist (Context context){
        return new Topiclist(context);
    }

    /**
     * Builder for ThreadSortActivity.
     */
    public static ThreadSort threadSort (Context context){
        return new ThreadSort(context);
    }

    /**
     * Builder for InfoNotificationActivity.
     */
    public static InfoNotification infoNotification (Context context){
        return new InfoNotification(context);
    }

    /**
     * Builder for GroupShareQRActivity.
     */
    public static GroupShareQRcode groupShareQRcode (Context context){
        return new GroupShareQRcode(context);
    }

    /**
     * Builder for CommunityAssistantActivity, reached by the key assistant.
     */
    public static Assistant assistant (Context context){
        return new Assistant(context);
    }

    /**
     * Builder for PayVerifyActivity.
     */
    public static PayVerify payVerify (Context context){
        return new PayVerify(context);
    }

    /**
     * Builder for AllBusinessActivity.
     */
    public static AllBusiness allBusiness (Context context){
        return new AllBusiness(context);
    }

    /**
     * Builder for SimpleEditActivity.
     */
    public static Simple_edit simple_edit (Context context){
        return new Simple_edit(context);
    }

    /**
     * Builder for AllCouponActivity.
     */
    public static AllCoupon allCoupon (Context context){
        return new AllCoupon(context);
    }

    /**
     * Builder for UserForumContentActivity, reached by the key userForumPost.
     */
    public static UserForumPost userForumPost (Context context){
        return new UserForumPost(context);
    }

    /**
     * Builder for LabelSearchUserActivity, reached by the key finduserlist.
     */
    public static Finduserlist finduserlist (Context context){
        return new Finduserlist(context);
    }

    /**
     * Builder for ThreadInfoActivity.
     */
    public static ThreadInfo threadInfo (Context context){
        return new ThreadInfo(context);
    }

    /**
     * Builder for NearByActivity; fragments maps "nearby" to NearByFragment.
     */
    public static Nearby nearby (Context context){
        return new Nearby(context);
    }

    /**
     * Builder for ShowMemberActivity.
     */
    public static ShowMember showMember (Context context){
        return new ShowMember(context);
    }

    /**
     * Builder for MemberListActivity, reached by the key activeUserList.
     */
    public static ActiveUserList activeUserList (Context context){
        return new ActiveUserList(context);
    }

    /**
     * Builder for PicSpecialDetailActivity, reached by the key galleryAlbum.
     */
    public static GalleryAlbum galleryAlbum (Context context){
        return new GalleryAlbum(context);
    }

    /**
     * Builder for InterestSearchUserActivity, reached by the key findtaglist.
     */
    public static Findtaglist findtaglist (Context context){
        return new Findtaglist(context);
    }

    /**
     * Builder for ShowDetailActivity, reached by the key showView.
     */
    public static ShowView showView (Context context){
        return new ShowView(context);
    }

    /**
     * Builder for TopicListNewActivity; fragments maps "topiclistnew" to TopicListNewFragment.
     */
    public static Topiclistnew topiclistnew (Context context){
        return new Topiclistnew(context);
    }

    /**
     * Builder for MeetEditInfoActivity.
     */
    public static MeetEdit meetEdit (Context context){
        return new MeetEdit(context);
    }

    /**
     * Builder for ClassifyAdditionActivity, reached by the key groupCateIndex.
     */
    public static GroupCateIndex groupCateIndex (Context context){
        return new GroupCateIndex(context);
    }

    /**
     * Builder for AtFansActivity.
     */
    public static AtFans atFans (Context context){
        return new AtFans(context);
    }

    /**
     * Builder for ChatRoomListActivity.
     */
    public static ChatRoomlist chatRoomlist (Context context){
        return new ChatRoomlist(context);
    }

    /**
     * Builder for ErrorActivity.
     */
    public static ErrorPage errorPage (Context context){
        return new ErrorPage(context);
    }

    /**
     * Builder for IndexTabActivity.
     */
    public static MainIndex mainIndex (Context context){
        return new MainIndex(context);
    }

    /**
     * Builder for ContactsListActivity.
     */
    public static ContactsList contactsList (Context context){
        return new ContactsList(context);
    }

    /**
     * Builder for UserAuthenticationActivity.
     */
    public static UserAuthentication userAuthentication (Context context){
        return new UserAuthentication(context);
    }

    /**
     * Builder for PrivacySettingActivity.
     */
    public static PrivacySetting privacySetting (Context context){
        return new PrivacySetting(context);
    }

    /**
     * Builder for UserInfoActivity.
     */
    public static UserInfo userInfo (Context context){
        return new UserInfo(context);
    }

    /**
     * Builder for ShowHotListActivity, reached by the key groupContentRank.
     */
    public static GroupContentRank groupContentRank (Context context){
        return new GroupContentRank(context);
    }

    /**
     * Builder for LetterChatActivity.
     */
    public static LetterChat letterChat (Context context){
        return new LetterChat(context);
    }

    /**
     * Builder for ShowPostActivity.
     */
    public static ShowPost showPost (Context context){
        return new ShowPost(context);
    }

    /**
     * Builder for ChangeNameActivity, reached by the key userRename.
     */
    public static UserRename userRename (Context context){
        return new UserRename(context);
    }

    /**
     * Looks up an Activity class by exact key. HashMap.get returns null for an unknown key, and no
     * null key is ever put, so callers must check for null before building an Intent. Example:
     * urlToActivity("userHome") gives UserHomeActivity.class, while urlToActivity("UserHome")
     * gives null.
     */
    public static Class urlToActivity(String url){
        return urls.get(url);
    }
    /**
     * Same lookup against the fragments table. urlToFragment("userHome") returns null because that
     * key exists only in urls, while urlToFragment("groupTree") returns CircleFragmentTree.class.
     */
    public static Class urlToFragment(String url){
        return fragments.get(url);
    }


    /**
     * Holds one Intent for ChangeNameActivity from construction onward; callers add extras, then
     * launch. The same layout of context, it, go, data and goForResult repeats in each nested
     * builder below, so a change to how launching works here would have to be repeated in all of
     * them.
     */
    public static class UserRename {
        /**
         * Context used both to build the Intent and to launch it. goForResult casts it to
         * Activity, so a builder made from a non-Activity Context can only use go().
         */
        Context context;
        /**
         * The Intent under construction. Extras accumulate here for the builder's lifetime, so
         * calling go() twice sends the same extras twice.
         */
        Intent it;

        /**
         * Creates the explicit Intent at once, so the target class is fixed before any extra is
         * added and cannot be changed through this builder.
         */
        public UserRename(Context context) {
            this.context=context;
            it=new Intent(context, ChangeNameActivity.class);
        }


        /**
         * Launches with whatever extras exist at call time. This class adds no Intent flags, so
         * the platform's launch rules for the given Context type apply unchanged.
         */
        public void go() {
            context.startActivity(it);
        }

        /**
         * Generic entry point for keys that have no setter. Unlike the setters it has no null
         * check, so a null value makes value.toString() throw NullPointerException. The value is
         * always stored as a String: data("count", 5) puts "5", and a later call with the same key
         * replaces the earlier value.
         */
        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        /**
         * Casts the held Context to Activity because only an Activity can start another one for a
         * result; any other Context throws ClassCastException here. The result comes back to that
         * Activity's onActivityResult with this requestCode.
         */
        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }





    }

    /**
     * Composer builder with many optional extras, each stored under the setter's own name. The
     * setters return this, so showPost(ctx).circle_id(12).type("video").go() sends circle_id "12"
     * and type "video" in a single chain.
     */
    public static class ShowPost {
        Context context;
        Intent it;

        public ShowPost(Context context) {
            this.context=context;
            it=new Intent(context, ShowPostActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        /**
         * Every named setter in these builders follows this pattern. A null value leaves the
         * Intent unchanged and still returns the builder, so an optional argument can be passed
         * straight through. An empty string is not null and is stored as "". Here
         * addPicFromPick(true) stores "true".
         */
        public ShowPost addPicFromPick(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("addPicFromPick", value.toString());
            return this;
        }
        /**
         * addPicFromCamera(false) still writes "false", because only null is skipped; a receiver
         * therefore sees the key present with a false-looking text value.
         */
        public ShowPost addPicFromCamera(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("addPicFromCamera", value.toString());
            return this;
        }
        public ShowPost addVideoFromCamera(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("addVideoFromCamera", value.toString());
            return this;
        }
        /**
         * circle_id uses an underscore key. ShowMember and ThreadMember use the same spelling,
         * while several other builders use circleId, so the key name depends on the builder
         * chosen.
         */
        public ShowPost circle_id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circle_id", value.toString());
            return this;
        }
        public ShowPost circleTitle(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circleTitle", value.toString());
            return this;
        }
        /**
         * jumpTo is also offered by ThreadSort, ThreadPost and LongcontentPost under the same key
         * name.
         */
        public ShowPost jumpTo(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("jumpTo", value.toString());
            return this;
        }
        /**
         * predata is passed through toString() like every other value, so an object passed here
         * arrives as its own toString() text.
         */
        public ShowPost predata(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("predata", value.toString());
            return this;
        }
        public ShowPost hint(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("hint", value.toString());
            return this;
        }
        public ShowPost topicContentStr(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("topicContentStr", value.toString());
            return this;
        }
        /**
         * The token is carried as an ordinary String extra; nothing here treats it differently
         * from the other fields.
         */
        public ShowPost token(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("token", value.toString());
            return this;
        }
        public ShowPost topicTitle(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("topicTitle", value.toString());
            return this;
        }
        public ShowPost addVideoFromLocal(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("addVideoFromLocal", value.toString());
            return this;
        }
        public ShowPost showCamera(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("showCamera", value.toString());
            return this;
        }
        public ShowPost showPhotos(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("showPhotos", value.toString());
            return this;
        }
        public ShowPost showVote(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("showVote", value.toString());
            return this;
        }
        /**
         * type(2) stores "2", so a receiver that expects a number has to parse the text.
         */
        public ShowPost type(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("type", value.toString());
            return this;
        }
        /**
         * Coordinates travel as text: longitude(116.39) stores "116.39", and the receiver must
         * parse it back to get a number.
         */
        public ShowPost longitude(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("longitude", value.toString());
            return this;
        }
        /**
         * Set together with longitude when both are known. Each setter is independent, so passing
         * null for one still writes the other.
         */
        public ShowPost latitude(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("latitude", value.toString());
            return this;
        }
    }
    /**
     * Two setters, uid and name. For example, letterChat(ctx).uid(1001).name("guest").go() starts
     * LetterChatActivity with uid "1001" and name "guest".
     */
    public static class LetterChat {
        Context context;
        Intent it;

        public LetterChat(Context context) {
            this.context=context;
            it=new Intent(context, LetterChatActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        /**
         * A numeric uid such as 1001L becomes "1001" through toString().
         */
        public LetterChat uid(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("uid", value.toString());
            return this;
        }
        public LetterChat name(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("name", value.toString());
            return this;
        }
    }
    /**
     * Despite the ShowHotListActivity target, the extras are circleId and title;
     * groupContentRank(ctx).circleId(5) stores circleId "5".
     */
    public static class GroupContentRank {
        Context context;
        Intent it;

        public GroupContentRank(Context context) {
            this.context=context;
            it=new Intent(context, ShowHotListActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public GroupContentRank circleId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }
        public GroupContentRank title(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("title", value.toString());
            return this;
        }
    }
    /**
     * Has no named setters; launching without data() sends an Intent with no extras at all.
     */
    public static class UserInfo {
        Context context;
        Intent it;

        public UserInfo(Context context) {
            this.context=context;
            it=new Intent(context, UserInfoActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * Only data() can add extras, and a later data() call with the same key overwrites the earlier
     * one.
     */
    public static class PrivacySetting {
        Context context;
        Intent it;

        public PrivacySetting(Context context) {
            this.context=context;
            it=new Intent(context, PrivacySettingActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * Has no setters; goForResult(1) here requires the Context to be an Activity, as in every
     * builder.
     */
    public static class UserAuthentication {
        Context context;
        Intent it;

        public UserAuthentication(Context context) {
            this.context=context;
            it=new Intent(context, UserAuthenticationActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * One setter: type(3) puts type "3" before launch.
     */
    public static class ContactsList {
        Context context;
        Intent it;

        public ContactsList(Context context) {
            this.context=context;
            it=new Intent(context, ContactsListActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public ContactsList type(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("type", value.toString());
            return this;
        }
    }
    /**
     * toUrl is the only named extra; mainIndex(ctx).toUrl("userHome").go() sends the string
     * "userHome" unchanged, since a String's toString() is itself.
     */
    public static class MainIndex {
        Context context;
        Intent it;

        public MainIndex(Context context) {
            this.context=context;
            it=new Intent(context, IndexTabActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public MainIndex toUrl(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("toUrl", value.toString());
            return this;
        }
    }
    /**
     * errorTips carries the text to show; errorPage(ctx).errorTips("") still stores an empty
     * string, because only null is skipped.
     */
    public static class ErrorPage {
        Context context;
        Intent it;

        public ErrorPage(Context context) {
            this.context=context;
            it=new Intent(context, ErrorActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public ErrorPage errorTips(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("errorTips", value.toString());
            return this;
        }
    }
    /**
     * A bare launcher with no setters; any extra has to be added through data(key, value).
     */
    public static class ChatRoomlist {
        Context context;
        Intent it;

        public ChatRoomlist(Context context) {
            this.context=context;
            it=new Intent(context, ChatRoomListActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * user_id with an underscore key; atFans(ctx).user_id(9) stores user_id "9".
     */
    public static class AtFans {
        Context context;
        Intent it;

        public AtFans(Context context) {
            this.context=context;
            it=new Intent(context, AtFansActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public AtFans user_id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("user_id", value.toString());
            return this;
        }
    }
    /**
     * Its target is ClassifyAdditionActivity even though the key reads groupCateIndex; it has no
     * named setters.
     */
    public static class GroupCateIndex {
        Context context;
        Intent it;

        public GroupCateIndex(Context context) {
            this.context=context;
            it=new Intent(context, ClassifyAdditionActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * Has no named setters, so data() is the only way to add extras before go().
     */
    public static class MeetEdit {
        Context context;
        Intent it;

        public MeetEdit(Context context) {
            this.context=context;
            it=new Intent(context, MeetEditInfoActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * One setter, type, stored as text, so type(1) becomes "1".
     */
    public static class Topiclistnew {
        Context context;
        Intent it;

        public Topiclistnew(Context context) {
            this.context=context;
            it=new Intent(context, TopicListNewActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Topiclistnew type(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("type", value.toString());
            return this;
        }
    }
    /**
     * Detail builder with id, jumpToComment and comment_id.
     * showView(ctx).id(42).jumpToComment(true).go() sends id "42" and jumpToComment "true";
     * comment_id stays absent unless it is set.
     */
    public static class ShowView {
        Context context;
        Intent it;

        public ShowView(Context context) {
            this.context=context;
            it=new Intent(context, ShowDetailActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        /**
         * The id key is shared with Assistant, GroupInfoCheck, Groupchatedit and others, but each
         * builder writes only into its own Intent.
         */
        public ShowView id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("id", value.toString());
            return this;
        }
        public ShowView jumpToComment(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("jumpToComment", value.toString());
            return this;
        }
        public ShowView comment_id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("comment_id", value.toString());
            return this;
        }
    }
    /**
     * tag_group_id and type; findtaglist(ctx).tag_group_id(4).type(1) stores "4" and "1" as
     * strings.
     */
    public static class Findtaglist {
        Context context;
        Intent it;

        public Findtaglist(Context context) {
            this.context=context;
            it=new Intent(context, InterestSearchUserActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Findtaglist tag_group_id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("tag_group_id", value.toString());
            return this;
        }
        public Findtaglist type(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("type", value.toString());
            return this;
        }
    }
    /**
     * albumId is the only setter; galleryAlbum(ctx).albumId(77).go() sends albumId "77".
     */
    public static class GalleryAlbum {
        Context context;
        Intent it;

        public GalleryAlbum(Context context) {
            this.context=context;
            it=new Intent(context, PicSpecialDetailActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public GalleryAlbum albumId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("albumId", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the key activeUserList leads here to MemberListActivity.
     */
    public static class ActiveUserList {
        Context context;
        Intent it;

        public ActiveUserList(Context context) {
            this.context=context;
            it=new Intent(context, MemberListActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * circle_id with an underscore key; showMember(ctx).circle_id(8) stores circle_id "8".
     */
    public static class ShowMember {
        Context context;
        Intent it;

        public ShowMember(Context context) {
            this.context=context;
            it=new Intent(context, ShowMemberActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public ShowMember circle_id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circle_id", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the same key "nearby" in fragments resolves to NearByFragment rather than
     * this Activity.
     */
    public static class Nearby {
        Context context;
        Intent it;

        public Nearby(Context context) {
            this.context=context;
            it=new Intent(context, NearByActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * No named setters, so any thread identifier must be passed through data().
     */
    public static class ThreadInfo {
        Context context;
        Intent it;

        public ThreadInfo(Context context) {
            this.context=context;
            it=new Intent(context, ThreadInfoActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * tag_id and type; compare Findtaglist, which uses tag_group_id under the same type key.
     */
    public static class Finduserlist {
        Context context;
        Intent it;

        public Finduserlist(Context context) {
            this.context=context;
            it=new Intent(context, LabelSearchUserActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Finduserlist tag_id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("tag_id", value.toString());
            return this;
        }
        public Finduserlist type(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("type", value.toString());
            return this;
        }
    }
    /**
     * No named setters; go() starts UserForumContentActivity with no extras unless data() was
     * called first.
     */
    public static class UserForumPost {
        Context context;
        Intent it;

        public UserForumPost(Context context) {
            this.context=context;
            it=new Intent(context, UserForumContentActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * circleId and userId are independent optional extras; allCoupon(ctx).userId(3).go() sends
     * only userId "3".
     */
    public static class AllCoupon {
        Context context;
        Intent it;

        public AllCoupon(Context context) {
            this.context=context;
            it=new Intent(context, AllCouponActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public AllCoupon circleId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }
        public AllCoupon userId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }
    }
    /**
     * Editor builder with the most text-oriented setters.
     * simple_edit(ctx).title("Bio").max(30).textEmptyAble(false) stores title "Bio", max "30" and
     * textEmptyAble "false", all as strings.
     */
    public static class Simple_edit {
        Context context;
        Intent it;

        public Simple_edit(Context context) {
            this.context=context;
            it=new Intent(context, SimpleEditActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        /**
         * max(30) stores "30", not an int, so an int read on the receiving side would not find it.
         */
        public Simple_edit max(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("max", value.toString());
            return this;
        }
        public Simple_edit content(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("content", value.toString());
            return this;
        }
        public Simple_edit hint(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("hint", value.toString());
            return this;
        }
        /**
         * commonJsonStr is sent as whatever text toString() produces; passing an already
         * serialized string keeps it unchanged.
         */
        public Simple_edit commonJsonStr(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("commonJsonStr", value.toString());
            return this;
        }
        public Simple_edit title(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("title", value.toString());
            return this;
        }
        public Simple_edit url(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("url", value.toString());
            return this;
        }
        public Simple_edit contentKey(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("contentKey", value.toString());
            return this;
        }
        /**
         * textEmptyAble(false) writes "false" rather than skipping the extra, since only null is
         * ignored.
         */
        public Simple_edit textEmptyAble(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("textEmptyAble", value.toString());
            return this;
        }
    }
    /**
     * One setter, circleId; allBusiness(ctx).circleId(6) stores circleId "6".
     */
    public static class AllBusiness {
        Context context;
        Intent it;

        public AllBusiness(Context context) {
            this.context=context;
            it=new Intent(context, AllBusinessActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public AllBusiness circleId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }
    }
    /**
     * No named setters; data() or a bare go() are the only options.
     */
    public static class PayVerify {
        Context context;
        Intent it;

        public PayVerify(Context context) {
            this.context=context;
            it=new Intent(context, PayVerifyActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * Four optional extras, id, name, type and menu. assistant(ctx).id(2).type(1).go() sends id
     * "2" and type "1" and leaves name and menu unset.
     */
    public static class Assistant {
        Context context;
        Intent it;

        public Assistant(Context context) {
            this.context=context;
            it=new Intent(context, CommunityAssistantActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Assistant id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("id", value.toString());
            return this;
        }
        public Assistant name(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("name", value.toString());
            return this;
        }
        public Assistant type(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("type", value.toString());
            return this;
        }
        /**
         * menu is converted with toString(), so a structured object arrives as its own text form.
         */
        public Assistant menu(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("menu", value.toString());
            return this;
        }
    }
    /**
     * Shares groupid and qrcode_url with GroupQRcode and adds posterIsDefault and fromAddApply;
     * groupShareQRcode(ctx).groupid(10).fromAddApply(true) stores "10" and "true".
     */
    public static class GroupShareQRcode {
        Context context;
        Intent it;

        public GroupShareQRcode(Context context) {
            this.context=context;
            it=new Intent(context, GroupShareQRActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public GroupShareQRcode groupid(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("groupid", value.toString());
            return this;
        }
        public GroupShareQRcode qrcode_url(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("qrcode_url", value.toString());
            return this;
        }
        public GroupShareQRcode posterIsDefault(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("posterIsDefault", value.toString());
            return this;
        }
        public GroupShareQRcode fromAddApply(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("fromAddApply", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the Intent targets InfoNotificationActivity with only data() extras.
     */
    public static class InfoNotification {
        Context context;
        Intent it;

        public InfoNotification(Context context) {
            this.context=context;
            it=new Intent(context, InfoNotificationActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * fid, circleId, jumpTo and predata. threadSort(ctx).fid(3).circleId(5) stores fid "3" and
     * circleId "5"; setting fid twice keeps the last value.
     */
    public static class ThreadSort {
        Context context;
        Intent it;

        public ThreadSort(Context context) {
            this.context=context;
            it=new Intent(context, ThreadSortActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public ThreadSort fid(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("fid", value.toString());
            return this;
        }
        public ThreadSort circleId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }
        public ThreadSort jumpTo(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("jumpTo", value.toString());
            return this;
        }
        public ThreadSort predata(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("predata", value.toString());
            return this;
        }
    }
    /**
     * Same four setters as ShowAllTopics but a different target class, ShowAllTopicActivity.
     * topiclist(ctx).isMyTopic(true) stores isMyTopic "true".
     */
    public static class Topiclist {
        Context context;
        Intent it;

        public Topiclist(Context context) {
            this.context=context;
            it=new Intent(context, ShowAllTopicActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Topiclist circleId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }
        public Topiclist userId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }
        public Topiclist isAllTopic(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("isAllTopic", value.toString());
            return this;
        }
        public Topiclist isMyTopic(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("isMyTopic", value.toString());
            return this;
        }
    }
    /**
     * circle_id and fid; threadMember(ctx).circle_id(2).fid(9) sends "2" and "9".
     */
    public static class ThreadMember {
        Context context;
        Intent it;

        public ThreadMember(Context context) {
            this.context=context;
            it=new Intent(context, ThreadMemberActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public ThreadMember circle_id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circle_id", value.toString());
            return this;
        }
        public ThreadMember fid(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("fid", value.toString());
            return this;
        }
    }
    /**
     * No named setters; data() supplies any extras before go().
     */
    public static class Recommend {
        Context context;
        Intent it;

        public Recommend(Context context) {
            this.context=context;
            it=new Intent(context, RecommendActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * userId and title; friendTimeline(ctx).userId(15).title("Feed") stores "15" and "Feed".
     */
    public static class FriendTimeline {
        Context context;
        Intent it;

        public FriendTimeline(Context context) {
            this.context=context;
            it=new Intent(context, FriendDynamicActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public FriendTimeline userId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }
        public FriendTimeline title(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("title", value.toString());
            return this;
        }
    }
    /**
     * Three setters named type, key and value, each storing under its own literal key, so
     * phoneBind(ctx).key("mobile").value(138) writes key "mobile" and value "138". These named
     * setters are distinct from data(key, value).
     */
    public static class PhoneBind {
        Context context;
        Intent it;

        public PhoneBind(Context context) {
            this.context=context;
            it=new Intent(context, PhoneBindActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public PhoneBind type(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("type", value.toString());
            return this;
        }
        public PhoneBind key(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("key", value.toString());
            return this;
        }
        /**
         * The parameter shares the method's name; the extra is stored under the literal key
         * "value", not under a key chosen by the caller.
         */
        public PhoneBind value(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("value", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the target is the openimui GroupDetailActivity, reached by the lower-case
     * key groupchatdetail.
     */
    public static class Groupchatdetail {
        Context context;
        Intent it;

        public Groupchatdetail(Context context) {
            this.context=context;
            it=new Intent(context, net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * userId is the only setter; Business_circle and BusinessCircle are different builders with
     * different targets and extras.
     */
    public static class Business_circle {
        Context context;
        Intent it;

        public Business_circle(Context context) {
            this.context=context;
            it=new Intent(context, BusinessCircleActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Business_circle userId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }
    }
    /**
     * fid and circleId, the same pair BusinessCircle offers;
     * xygBusinessCircle(ctx).fid(1).circleId(2) sends "1" and "2".
     */
    public static class XygBusinessCircle {
        Context context;
        Intent it;

        public XygBusinessCircle(Context context) {
            this.context=context;
            it=new Intent(context, XinyuegouListAcitivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public XygBusinessCircle fid(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("fid", value.toString());
            return this;
        }
        public XygBusinessCircle circleId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the key userSharePost leads to UserReplyActivity.
     */
    public static class UserSharePost {
        Context context;
        Intent it;

        public UserSharePost(Context context) {
            this.context=context;
            it=new Intent(context, UserReplyActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * userId, username and openBusinessHome. userHome(ctx).userId(7).openBusinessHome(true).go()
     * sends userId "7" and openBusinessHome "true".
     */
    public static class UserHome {
        Context context;
        Intent it;

        public UserHome(Context context) {
            this.context=context;
            it=new Intent(context, UserHomeActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public UserHome userId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }
        public UserHome username(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("username", value.toString());
            return this;
        }
        public UserHome openBusinessHome(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("openBusinessHome", value.toString());
            return this;
        }
    }
    /**
     * No named setters; a bare go() opens SystemNotifyActivity without extras.
     */
    public static class SystemNotify {
        Context context;
        Intent it;

        public SystemNotify(Context context) {
            this.context=context;
            it=new Intent(context, SystemNotifyActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * group_id only; groupAnnouncement(ctx).group_id(21) stores group_id "21".
     */
    public static class GroupAnnouncement {
        Context context;
        Intent it;

        public GroupAnnouncement(Context context) {
            this.context=context;
            it=new Intent(context, GroupAnnouncementActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public GroupAnnouncement group_id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("group_id", value.toString());
            return this;
        }
    }
    /**
     * No named setters; any search text must be passed through data().
     */
    public static class VideoSearch {
        Context context;
        Intent it;

        public VideoSearch(Context context) {
            this.context=context;
            it=new Intent(context, VideoSearchActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * No named setters; the target is DraftBoxActivity.
     */
    public static class Draftlist {
        Context context;
        Intent it;

        public Draftlist(Context context) {
            this.context=context;
            it=new Intent(context, DraftBoxActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * title and userId; the builder name PhotoActivity differs from its target PhotoShopActivity.
     */
    public static class PhotoActivity {
        Context context;
        Intent it;

        public PhotoActivity(Context context) {
            this.context=context;
            it=new Intent(context, PhotoShopActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public PhotoActivity title(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("title", value.toString());
            return this;
        }
        public PhotoActivity userId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }
    }
    /**
     * group_id and isManager for AtGroupMemberListActivity; isManager(false) stores "false" rather
     * than omitting the key.
     */
    public static class GroupMemberListActivity {
        Context context;
        Intent it;

        public GroupMemberListActivity(Context context) {
            this.context=context;
            it=new Intent(context, AtGroupMemberListActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public GroupMemberListActivity group_id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("group_id", value.toString());
            return this;
        }
        public GroupMemberListActivity isManager(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("isManager", value.toString());
            return this;
        }
    }
    /**
     * columnId only; columnHome(ctx).columnId(12) stores columnId "12".
     */
    public static class ColumnHome {
        Context context;
        Intent it;

        public ColumnHome(Context context) {
            this.context=context;
            it=new Intent(context, ColumnInfoActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public ColumnHome columnId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("columnId", value.toString());
            return this;
        }
    }
    /**
     * No named setters; this opens the circle-package SearchActivity.
     */
    public static class CircleSearch {
        Context context;
        Intent it;

        public CircleSearch(Context context) {
            this.context=context;
            it=new Intent(context, SearchActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * No named setters; the key meet leads to IndexRunIntoSbActivity.
     */
    public static class Meet {
        Context context;
        Intent it;

        public Meet(Context context) {
            this.context=context;
            it=new Intent(context, IndexRunIntoSbActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * title, des, linkurl and picurl, each optional; latestcontentlist(ctx).title("New").go()
     * sends only title "New".
     */
    public static class Latestcontentlist {
        Context context;
        Intent it;

        public Latestcontentlist(Context context) {
            this.context=context;
            it=new Intent(context, NewPostSquareActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Latestcontentlist title(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("title", value.toString());
            return this;
        }
        public Latestcontentlist des(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("des", value.toString());
            return this;
        }
        public Latestcontentlist linkurl(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("linkurl", value.toString());
            return this;
        }
        public Latestcontentlist picurl(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("picurl", value.toString());
            return this;
        }
    }
    /**
     * file, topath and compress; image_zoom(ctx).file("/a.jpg").compress(true) stores "/a.jpg" and
     * "true". Paths pass through unchanged because a String's toString() is itself.
     */
    public static class Image_zoom {
        Context context;
        Intent it;

        public Image_zoom(Context context) {
            this.context=context;
            it=new Intent(context, ImageZoomActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Image_zoom file(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("file", value.toString());
            return this;
        }
        public Image_zoom topath(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("topath", value.toString());
            return this;
        }
        public Image_zoom compress(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("compress", value.toString());
            return this;
        }
    }
    /**
     * circleId only; the same key in fragments maps to RecommendTopicListFragment.
     */
    public static class Topicrecommendlist {
        Context context;
        Intent it;

        public Topicrecommendlist(Context context) {
            this.context=context;
            it=new Intent(context, RecommendTopicListActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Topicrecommendlist circleId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }
    }
    /**
     * No named setters; group identity can only come through data().
     */
    public static class GroupMember {
        Context context;
        Intent it;

        public GroupMember(Context context) {
            this.context=context;
            it=new Intent(context, GroupMemberActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * title and albumId; despite the name VideoAlbum, the target is VideoAlbumListActivity.
     */
    public static class VideoAlbum {
        Context context;
        Intent it;

        public VideoAlbum(Context context) {
            this.context=context;
            it=new Intent(context, VideoAlbumListActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public VideoAlbum title(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("title", value.toString());
            return this;
        }
        public VideoAlbum albumId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("albumId", value.toString());
            return this;
        }
    }
    /**
     * circleId, title, topicTitle, predata and jumpTo;
     * longcontentPost(ctx).circleId(4).title("Draft") sends "4" and "Draft".
     */
    public static class LongcontentPost {
        Context context;
        Intent it;

        public LongcontentPost(Context context) {
            this.context=context;
            it=new Intent(context, LongContentPostAcitivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public LongcontentPost circleId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }
        public LongcontentPost title(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("title", value.toString());
            return this;
        }
        public LongcontentPost topicTitle(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("topicTitle", value.toString());
            return this;
        }
        public LongcontentPost predata(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("predata", value.toString());
            return this;
        }
        public LongcontentPost jumpTo(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("jumpTo", value.toString());
            return this;
        }
    }
    /**
     * contentId only; videoPlayer(ctx).contentId(300) stores contentId "300".
     */
    public static class VideoPlayer {
        Context context;
        Intent it;

        public VideoPlayer(Context context) {
            this.context=context;
            it=new Intent(context, VideoPlayActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public VideoPlayer contentId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("contentId", value.toString());
            return this;
        }
    }
    /**
     * accountType and fromPage; login(ctx).fromPage("setting") stores fromPage "setting" and
     * leaves accountType unset.
     */
    public static class Login {
        Context context;
        Intent it;

        public Login(Context context) {
            this.context=context;
            it=new Intent(context, LoginActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Login accountType(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("accountType", value.toString());
            return this;
        }
        public Login fromPage(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("fromPage", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the target is CardlistActivity.
     */
    public static class Cardlist {
        Context context;
        Intent it;

        public Cardlist(Context context) {
            this.context=context;
            it=new Intent(context, CardlistActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * typeV and circleId; clockInTask(ctx).typeV(1).circleId(2) sends typeV "1" and circleId "2".
     */
    public static class ClockInTask {
        Context context;
        Intent it;

        public ClockInTask(Context context) {
            this.context=context;
            it=new Intent(context, ClockInTaskActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public ClockInTask typeV(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("typeV", value.toString());
            return this;
        }
        public ClockInTask circleId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }
    }
    /**
     * type is its only setter, and the Intent targets ChatView; chat(ctx).type(1).go() sends type
     * "1".
     */
    public static class Chat {
        Context context;
        Intent it;

        public Chat(Context context) {
            this.context=context;
            it=new Intent(context, ChatView.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Chat type(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("type", value.toString());
            return this;
        }
    }
    /**
     * userId only; this nested class shares its simple name with the business StoreActivity it
     * launches, which is why the constructor spells out the full package.
     */
    public static class StoreActivity {
        Context context;
        Intent it;

        public StoreActivity(Context context) {
            this.context=context;
            // Fully qualified because the simple name StoreActivity here refers to the enclosing
            // builder class.
            it=new Intent(context, net.duohuo.magappx.circle.business.StoreActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public StoreActivity userId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }
    }
    /**
     * assistantId only; communityInfo(ctx).assistantId(5) stores assistantId "5".
     */
    public static class CommunityInfo {
        Context context;
        Intent it;

        public CommunityInfo(Context context) {
            this.context=context;
            it=new Intent(context, CommunityInfoActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public CommunityInfo assistantId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("assistantId", value.toString());
            return this;
        }
    }
    /**
     * loaderVideo only; pic_pick_album(ctx).loaderVideo(true).goForResult(100) sends "true" and
     * expects the result under request code 100.
     */
    public static class Pic_pick_album {
        Context context;
        Intent it;

        public Pic_pick_album(Context context) {
            this.context=context;
            it=new Intent(context, PicPickAlbumActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Pic_pick_album loaderVideo(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("loaderVideo", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the key usersearch leads to SearchPeopleActivity.
     */
    public static class Usersearch {
        Context context;
        Intent it;

        public Usersearch(Context context) {
            this.context=context;
            it=new Intent(context, SearchPeopleActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * No named setters; the builder name QqBind targets QQBindActivity.
     */
    public static class QqBind {
        Context context;
        Intent it;

        public QqBind(Context context) {
            this.context=context;
            it=new Intent(context, QQBindActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * No named setters; the target is WatchVideoRecordActivity.
     */
    public static class VideoHistory {
        Context context;
        Intent it;

        public VideoHistory(Context context) {
            this.context=context;
            it=new Intent(context, WatchVideoRecordActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * circleId and pushCardNum; rankList(ctx).pushCardNum(0) stores "0", because zero is not null.
     */
    public static class RankList {
        Context context;
        Intent it;

        public RankList(Context context) {
            this.context=context;
            it=new Intent(context, RankListActivtiy.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public RankList circleId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }
        public RankList pushCardNum(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("pushCardNum", value.toString());
            return this;
        }
    }
    /**
     * The widest set of login and registration fields. Each is optional and stored as text, so
     * registerPhone(ctx).type(1).account("u1").go() sends type "1" and account "u1" and leaves the
     * rest absent.
     */
    public static class RegisterPhone {
        Context context;
        Intent it;

        public RegisterPhone(Context context) {
            this.context=context;
            it=new Intent(context, RegisterPhoneActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public RegisterPhone type(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("type", value.toString());
            return this;
        }
        public RegisterPhone qqWx(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("qqWx", value.toString());
            return this;
        }
        public RegisterPhone openid(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("openid", value.toString());
            return this;
        }
        public RegisterPhone accessToken(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("accessToken", value.toString());
            return this;
        }
        public RegisterPhone account(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("account", value.toString());
            return this;
        }
        /**
         * The password travels as an ordinary String extra, handled exactly like the other fields.
         */
        public RegisterPhone password(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("password", value.toString());
            return this;
        }
        public RegisterPhone accountType(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("accountType", value.toString());
            return this;
        }
        public RegisterPhone name(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("name", value.toString());
            return this;
        }
        /**
         * The key keeps the spelling heardUrl as it stands.
         */
        public RegisterPhone heardUrl(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("heardUrl", value.toString());
            return this;
        }
    }
    /**
     * title and code; this nested NotifyActivity shares its simple name with the chat
     * NotifyActivity it launches.
     */
    public static class NotifyActivity {
        Context context;
        Intent it;

        public NotifyActivity(Context context) {
            this.context=context;
            // Fully qualified because inside this file the simple name NotifyActivity refers to
            // the enclosing builder.
            it=new Intent(context, net.duohuo.magappx.chat.activity.NotifyActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public NotifyActivity title(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("title", value.toString());
            return this;
        }
        public NotifyActivity code(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("code", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the key toollist leads to ToolsActivity.
     */
    public static class Toollist {
        Context context;
        Intent it;

        public Toollist(Context context) {
            this.context=context;
            it=new Intent(context, ToolsActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * id and comment_id; punchCardContentView(ctx).id(50).comment_id(7) sends "50" and "7".
     */
    public static class PunchCardContentView {
        Context context;
        Intent it;

        public PunchCardContentView(Context context) {
            this.context=context;
            it=new Intent(context, ClockInContentDetailActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public PunchCardContentView id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("id", value.toString());
            return this;
        }
        public PunchCardContentView comment_id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("comment_id", value.toString());
            return this;
        }
    }
    /**
     * type and from; cardwallet(ctx).from("home") stores from "home".
     */
    public static class Cardwallet {
        Context context;
        Intent it;

        public Cardwallet(Context context) {
            this.context=context;
            it=new Intent(context, CardPackageActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Cardwallet type(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("type", value.toString());
            return this;
        }
        public Cardwallet from(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("from", value.toString());
            return this;
        }
    }
    /**
     * circle_id and fid, the same pair ThreadMember offers, but aimed at BusinessMemberActivity.
     */
    public static class BusinessMember {
        Context context;
        Intent it;

        public BusinessMember(Context context) {
            this.context=context;
            it=new Intent(context, BusinessMemberActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public BusinessMember circle_id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circle_id", value.toString());
            return this;
        }
        public BusinessMember fid(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("fid", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the key topicsearch leads to AllTopicSearchActivity.
     */
    public static class Topicsearch {
        Context context;
        Intent it;

        public Topicsearch(Context context) {
            this.context=context;
            it=new Intent(context, AllTopicSearchActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * id only; groupInfoCheck(ctx).id(11) stores id "11".
     */
    public static class GroupInfoCheck {
        Context context;
        Intent it;

        public GroupInfoCheck(Context context) {
            this.context=context;
            it=new Intent(context, GroupInfoCheckActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public GroupInfoCheck id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("id", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the target is WxBindActivity.
     */
    public static class WxBind {
        Context context;
        Intent it;

        public WxBind(Context context) {
            this.context=context;
            it=new Intent(context, WxBindActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * No named setters; the key tagedit leads to UserLabelActivity.
     */
    public static class Tagedit {
        Context context;
        Intent it;

        public Tagedit(Context context) {
            this.context=context;
            it=new Intent(context, UserLabelActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * userId only; userCollection(ctx).userId(3) stores "3".
     */
    public static class UserCollection {
        Context context;
        Intent it;

        public UserCollection(Context context) {
            this.context=context;
            it=new Intent(context, UserCollectActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public UserCollection userId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }
    }
    /**
     * circleId only, aimed at RecordActivity through the key recordPost.
     */
    public static class RecordPost {
        Context context;
        Intent it;

        public RecordPost(Context context) {
            this.context=context;
            it=new Intent(context, RecordActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public RecordPost circleId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }
    }
    /**
     * circleId only, aimed at FinishListActivity.
     */
    public static class FinisList {
        Context context;
        Intent it;

        public FinisList(Context context) {
            this.context=context;
            it=new Intent(context, FinishListActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public FinisList circleId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the key useredit leads to UserInformationActivity.
     */
    public static class Useredit {
        Context context;
        Intent it;

        public Useredit(Context context) {
            this.context=context;
            it=new Intent(context, UserInformationActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * id only; groupchatedit(ctx).id(14) stores id "14" for GroupInforUpdateActivity.
     */
    public static class Groupchatedit {
        Context context;
        Intent it;

        public Groupchatedit(Context context) {
            this.context=context;
            it=new Intent(context, GroupInforUpdateActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Groupchatedit id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("id", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the target is MeetRankListActivity.
     */
    public static class MeetRank {
        Context context;
        Intent it;

        public MeetRank(Context context) {
            this.context=context;
            it=new Intent(context, MeetRankListActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * No named setters; the target is PurchasedColumnActivity.
     */
    public static class ColumnPurchased {
        Context context;
        Intent it;

        public ColumnPurchased(Context context) {
            this.context=context;
            it=new Intent(context, PurchasedColumnActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * circleId and taskId; punchCardList(ctx).circleId(2).taskId(8) sends "2" and "8".
     */
    public static class PunchCardList {
        Context context;
        Intent it;

        public PunchCardList(Context context) {
            this.context=context;
            it=new Intent(context, ClockinActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public PunchCardList circleId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }
        public PunchCardList taskId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("taskId", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the key contactIndex leads to SearchPeopleIndexActivity.
     */
    public static class ContactIndex {
        Context context;
        Intent it;

        public ContactIndex(Context context) {
            this.context=context;
            it=new Intent(context, SearchPeopleIndexActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * Card builder with many optional display fields. Only the fields actually set reach the
     * Intent: shareCard(ctx).topicTitle("Run").userId(4) sends just topicTitle "Run" and userId
     * "4".
     */
    public static class ShareCard {
        Context context;
        Intent it;

        public ShareCard(Context context) {
            this.context=context;
            it=new Intent(context, ShareCardActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public ShareCard topicHeadBgUrl(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("topicHeadBgUrl", value.toString());
            return this;
        }
        public ShareCard topicHeadUrl(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("topicHeadUrl", value.toString());
            return this;
        }
        public ShareCard topicTitle(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("topicTitle", value.toString());
            return this;
        }
        public ShareCard activityRules(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("activityRules", value.toString());
            return this;
        }
        public ShareCard linkUrl(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("linkUrl", value.toString());
            return this;
        }
        public ShareCard des(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("des", value.toString());
            return this;
        }
        public ShareCard topicTag(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("topicTag", value.toString());
            return this;
        }
        public ShareCard userTag(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("userTag", value.toString());
            return this;
        }
        public ShareCard groupIconSrc(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("groupIconSrc", value.toString());
            return this;
        }
        public ShareCard userId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }
        public ShareCard certPicUrl(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("certPicUrl", value.toString());
            return this;
        }
        public ShareCard medalPicUrl(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("medalPicUrl", value.toString());
            return this;
        }
    }
    /**
     * group_id only; this builder opens the chat-group GroupDetailActivity, not the openimui one.
     */
    public static class GroupDetail {
        Context context;
        Intent it;

        public GroupDetail(Context context) {
            this.context=context;
            it=new Intent(context, GroupDetailActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public GroupDetail group_id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("group_id", value.toString());
            return this;
        }
    }
    /**
     * code only; phoneToBind(ctx).code(86) stores code "86".
     */
    public static class PhoneToBind {
        Context context;
        Intent it;

        public PhoneToBind(Context context) {
            this.context=context;
            it=new Intent(context, ChangePhoneActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public PhoneToBind code(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("code", value.toString());
            return this;
        }
    }
    /**
     * catId only; rollingNotice(ctx).catId(3) stores catId "3".
     */
    public static class RollingNotice {
        Context context;
        Intent it;

        public RollingNotice(Context context) {
            this.context=context;
            it=new Intent(context, RollingNoticeActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public RollingNotice catId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("catId", value.toString());
            return this;
        }
    }
    /**
     * No named setters; picture data can only be passed through data().
     */
    public static class LookPicture {
        Context context;
        Intent it;

        public LookPicture(Context context) {
            this.context=context;
            it=new Intent(context, LookPictureActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * No named setters; the target is SystemRemindActivity.
     */
    public static class SystemRemind {
        Context context;
        Intent it;

        public SystemRemind(Context context) {
            this.context=context;
            it=new Intent(context, SystemRemindActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * No named setters; this builder targets the openimui GroupListActivity, not the chat-group
     * class.
     */
    public static class GrouplistActivity {
        Context context;
        Intent it;

        public GrouplistActivity(Context context) {
            this.context=context;
            it=new Intent(context, net.duohuo.magappx.openimui.group.GroupListActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * No named setters; the target is UserToolActivity.
     */
    public static class User_tools {
        Context context;
        Intent it;

        public User_tools(Context context) {
            this.context=context;
            it=new Intent(context, UserToolActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * circle_id, user_id, mark and isInput; search_topic(ctx).isInput(true).mark(1) stores "true"
     * and "1".
     */
    public static class Search_topic {
        Context context;
        Intent it;

        public Search_topic(Context context) {
            this.context=context;
            it=new Intent(context, SearchTopicActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Search_topic circle_id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circle_id", value.toString());
            return this;
        }
        public Search_topic user_id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("user_id", value.toString());
            return this;
        }
        public Search_topic mark(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("mark", value.toString());
            return this;
        }
        public Search_topic isInput(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("isInput", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the target is CardRecordActivity.
     */
    public static class CardRecord {
        Context context;
        Intent it;

        public CardRecord(Context context) {
            this.context=context;
            it=new Intent(context, CardRecordActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * name only; serviceChat(ctx).name("support") stores name "support".
     */
    public static class ServiceChat {
        Context context;
        Intent it;

        public ServiceChat(Context context) {
            this.context=context;
            it=new Intent(context, ServiceChatActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public ServiceChat name(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("name", value.toString());
            return this;
        }
    }
    /**
     * tabType only; meetLike(ctx).tabType(2) stores "2".
     */
    public static class MeetLike {
        Context context;
        Intent it;

        public MeetLike(Context context) {
            this.context=context;
            it=new Intent(context, MeetLikeActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public MeetLike tabType(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("tabType", value.toString());
            return this;
        }
    }
    /**
     * postUrl, contentKey, picsKey and hint; comment(ctx).postUrl("/p").hint("Say") sends both as
     * given, since String values pass through toString() unchanged.
     */
    public static class Comment {
        Context context;
        Intent it;

        public Comment(Context context) {
            this.context=context;
            it=new Intent(context, CommentActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Comment postUrl(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("postUrl", value.toString());
            return this;
        }
        public Comment contentKey(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("contentKey", value.toString());
            return this;
        }
        public Comment picsKey(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("picsKey", value.toString());
            return this;
        }
        public Comment hint(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("hint", value.toString());
            return this;
        }
    }
    /**
     * typeShare only; ShowInfodetail offers the same key for a different target.
     */
    public static class BusinessInfo {
        Context context;
        Intent it;

        public BusinessInfo(Context context) {
            this.context=context;
            it=new Intent(context, BusinessInfoActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public BusinessInfo typeShare(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("typeShare", value.toString());
            return this;
        }
    }
    /**
     * userId, isRemind and itemPosition; mysticalPerson(ctx).itemPosition(0) stores "0", so even
     * position zero arrives as a present extra.
     */
    public static class MysticalPerson {
        Context context;
        Intent it;

        public MysticalPerson(Context context) {
            this.context=context;
            it=new Intent(context, MysticalPersonActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public MysticalPerson userId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }
        public MysticalPerson isRemind(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("isRemind", value.toString());
            return this;
        }
        public MysticalPerson itemPosition(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("itemPosition", value.toString());
            return this;
        }
    }
    /**
     * circleId only; the same key in fragments maps to ShowFragment.
     */
    public static class ShowList {
        Context context;
        Intent it;

        public ShowList(Context context) {
            this.context=context;
            it=new Intent(context, ShowListActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public ShowList circleId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the target is ChatApplyActivity.
     */
    public static class ChatApply {
        Context context;
        Intent it;

        public ChatApply(Context context) {
            this.context=context;
            it=new Intent(context, ChatApplyActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * typeShare only, aimed at ShowInfoActivity.
     */
    public static class ShowInfodetail {
        Context context;
        Intent it;

        public ShowInfodetail(Context context) {
            this.context=context;
            it=new Intent(context, ShowInfoActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public ShowInfodetail typeShare(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("typeShare", value.toString());
            return this;
        }
    }
    /**
     * groupid and qrcode_url, a subset of GroupShareQRcode's setters, aimed at
     * GroupQRcodeActivity.
     */
    public static class GroupQRcode {
        Context context;
        Intent it;

        public GroupQRcode(Context context) {
            this.context=context;
            it=new Intent(context, GroupQRcodeActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public GroupQRcode groupid(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("groupid", value.toString());
            return this;
        }
        public GroupQRcode qrcode_url(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("qrcode_url", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the target is GroupBlackListActivity.
     */
    public static class GroupBlack {
        Context context;
        Intent it;

        public GroupBlack(Context context) {
            this.context=context;
            it=new Intent(context, GroupBlackListActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * group_id and group_announcement; announcementEdit(ctx).group_id(5).group_announcement("Hi")
     * sends "5" and "Hi".
     */
    public static class AnnouncementEdit {
        Context context;
        Intent it;

        public AnnouncementEdit(Context context) {
            this.context=context;
            it=new Intent(context, GroupAnnouncementEditActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public AnnouncementEdit group_id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("group_id", value.toString());
            return this;
        }
        public AnnouncementEdit group_announcement(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("group_announcement", value.toString());
            return this;
        }
    }
    /**
     * userId only, aimed at SayHelloActivity through the key datingChatPay.
     */
    public static class DatingChatPay {
        Context context;
        Intent it;

        public DatingChatPay(Context context) {
            this.context=context;
            it=new Intent(context, SayHelloActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public DatingChatPay userId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the key history leads to BrowseRecordsActivity.
     */
    public static class History {
        Context context;
        Intent it;

        public History(Context context) {
            this.context=context;
            it=new Intent(context, BrowseRecordsActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * No named setters; the key userVisitCard leads to UserHomeQRcodeActivity.
     */
    public static class UserVisitCard {
        Context context;
        Intent it;

        public UserVisitCard(Context context) {
            this.context=context;
            it=new Intent(context, UserHomeQRcodeActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * createMax and groupsCount; groupChatCreate(ctx).createMax(5).groupsCount(2) stores "5" and
     * "2" as text, so no numeric comparison happens here.
     */
    public static class GroupChatCreate {
        Context context;
        Intent it;

        public GroupChatCreate(Context context) {
            this.context=context;
            it=new Intent(context, CreateGroupActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public GroupChatCreate createMax(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("createMax", value.toString());
            return this;
        }
        public GroupChatCreate groupsCount(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("groupsCount", value.toString());
            return this;
        }
    }
    /**
     * galleryId only, aimed at PhotosActivity.
     */
    public static class Gallery {
        Context context;
        Intent it;

        public Gallery(Context context) {
            this.context=context;
            it=new Intent(context, PhotosActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Gallery galleryId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("galleryId", value.toString());
            return this;
        }
    }
    /**
     * type and text; friendAboutMe(ctx).type(1).text("hi") sends "1" and "hi".
     */
    public static class FriendAboutMe {
        Context context;
        Intent it;

        public FriendAboutMe(Context context) {
            this.context=context;
            it=new Intent(context, FriendAboutMeActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public FriendAboutMe type(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("type", value.toString());
            return this;
        }
        public FriendAboutMe text(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("text", value.toString());
            return this;
        }
    }
    /**
     * circleId and remindtime; remindtime(830) stores "830" with no formatting applied.
     */
    public static class ClockInRemind {
        Context context;
        Intent it;

        public ClockInRemind(Context context) {
            this.context=context;
            it=new Intent(context, ClockInRemindActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public ClockInRemind circleId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }
        public ClockInRemind remindtime(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("remindtime", value.toString());
            return this;
        }
    }
    /**
     * uploadType only, the same key VideoRecord uses, but aimed at ShotVideoActivity.
     */
    public static class SeniorShortVideo {
        Context context;
        Intent it;

        public SeniorShortVideo(Context context) {
            this.context=context;
            it=new Intent(context, ShotVideoActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public SeniorShortVideo uploadType(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("uploadType", value.toString());
            return this;
        }
    }
    /**
     * circleId and fid for BusinessListActivity; compare Business_circle, which takes userId and
     * targets BusinessCircleActivity.
     */
    public static class BusinessCircle {
        Context context;
        Intent it;

        public BusinessCircle(Context context) {
            this.context=context;
            it=new Intent(context, BusinessListActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public BusinessCircle circleId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }
        public BusinessCircle fid(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("fid", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the key datingIndex leads to MakeFriendsActivity.
     */
    public static class DatingIndex {
        Context context;
        Intent it;

        public DatingIndex(Context context) {
            this.context=context;
            it=new Intent(context, MakeFriendsActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * No named setters; the target is the chat-group GroupListActivity.
     */
    public static class GroupChatlist {
        Context context;
        Intent it;

        public GroupChatlist(Context context) {
            this.context=context;
            it=new Intent(context, GroupListActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * user_id and mark; showAllCircle(ctx).user_id(6) stores user_id "6".
     */
    public static class ShowAllCircle {
        Context context;
        Intent it;

        public ShowAllCircle(Context context) {
            this.context=context;
            it=new Intent(context, ShowAllCircleActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public ShowAllCircle user_id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("user_id", value.toString());
            return this;
        }
        public ShowAllCircle mark(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("mark", value.toString());
            return this;
        }
    }
    /**
     * type, cateId and title for CircleSortActivity; grouplist(ctx).cateId(3).title("All") sends
     * "3" and "All".
     */
    public static class Grouplist {
        Context context;
        Intent it;

        public Grouplist(Context context) {
            this.context=context;
            it=new Intent(context, CircleSortActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Grouplist type(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("type", value.toString());
            return this;
        }
        public Grouplist cateId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("cateId", value.toString());
            return this;
        }
        public Grouplist title(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("title", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the target is ResentVisitActivity.
     */
    public static class Visitorlist {
        Context context;
        Intent it;

        public Visitorlist(Context context) {
            this.context=context;
            it=new Intent(context, ResentVisitActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * No named setters; the target is AccountManageActivity.
     */
    public static class AccountManage {
        Context context;
        Intent it;

        public AccountManage(Context context) {
            this.context=context;
            it=new Intent(context, AccountManageActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * No named setters; the target is TicketlistAcitivity.
     */
    public static class Ticketlist {
        Context context;
        Intent it;

        public Ticketlist(Context context) {
            this.context=context;
            it=new Intent(context, TicketlistAcitivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * fromWhere only; change_pwd(ctx).fromWhere("login") stores "login".
     */
    public static class Change_pwd {
        Context context;
        Intent it;

        public Change_pwd(Context context) {
            this.context=context;
            it=new Intent(context, ChangePasswordActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Change_pwd fromWhere(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("fromWhere", value.toString());
            return this;
        }
    }
    /**
     * Same setters as Topiclist but targets ShowAllTopicsActivity; the two builders are
     * interchangeable in shape, not in destination.
     */
    public static class ShowAllTopics {
        Context context;
        Intent it;

        public ShowAllTopics(Context context) {
            this.context=context;
            it=new Intent(context, ShowAllTopicsActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public ShowAllTopics circleId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }
        public ShowAllTopics userId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }
        public ShowAllTopics isAllTopic(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("isAllTopic", value.toString());
            return this;
        }
        public ShowAllTopics isMyTopic(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("isMyTopic", value.toString());
            return this;
        }
    }
    /**
     * sharedata only, converted with toString() like every other value.
     */
    public static class ColumnShare {
        Context context;
        Intent it;

        public ColumnShare(Context context) {
            this.context=context;
            it=new Intent(context, ColumnShareActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public ColumnShare sharedata(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("sharedata", value.toString());
            return this;
        }
    }
    /**
     * id, name, des and picUrl for GroupChatHomePageActivity;
     * groupchatindex(ctx).id(9).name("Club") sends "9" and "Club".
     */
    public static class Groupchatindex {
        Context context;
        Intent it;

        public Groupchatindex(Context context) {
            this.context=context;
            it=new Intent(context, GroupChatHomePageActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Groupchatindex id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("id", value.toString());
            return this;
        }
        public Groupchatindex name(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("name", value.toString());
            return this;
        }
        public Groupchatindex des(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("des", value.toString());
            return this;
        }
        public Groupchatindex picUrl(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("picUrl", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the target is UVerifyLoginActivity.
     */
    public static class VerifyLogin {
        Context context;
        Intent it;

        public VerifyLogin(Context context) {
            this.context=context;
            it=new Intent(context, UVerifyLoginActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * topicId only; animateList(ctx).topicId(12) stores "12".
     */
    public static class AnimateList {
        Context context;
        Intent it;

        public AnimateList(Context context) {
            this.context=context;
            it=new Intent(context, AnimateListActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public AnimateList topicId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("topicId", value.toString());
            return this;
        }
    }
    /**
     * No named setters; despite the name VideoAlbumList, the target is AllVideoAlbumActivity.
     */
    public static class VideoAlbumList {
        Context context;
        Intent it;

        public VideoAlbumList(Context context) {
            this.context=context;
            it=new Intent(context, AllVideoAlbumActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * contentId and comment_id, the same pair as ColumnArticleView and ColumnVideoView, aimed at
     * VoiceCourseDetailActivity.
     */
    public static class ColumnAudioView {
        Context context;
        Intent it;

        public ColumnAudioView(Context context) {
            this.context=context;
            it=new Intent(context, VoiceCourseDetailActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public ColumnAudioView contentId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("contentId", value.toString());
            return this;
        }
        public ColumnAudioView comment_id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("comment_id", value.toString());
            return this;
        }
    }
    /**
     * contentId, videoPath, pic, comment_id and jumpToComment;
     * videoContent(ctx).contentId(5).jumpToComment(true) sends "5" and "true".
     */
    public static class VideoContent {
        Context context;
        Intent it;

        public VideoContent(Context context) {
            this.context=context;
            it=new Intent(context, VideoDetailActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public VideoContent contentId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("contentId", value.toString());
            return this;
        }
        public VideoContent videoPath(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("videoPath", value.toString());
            return this;
        }
        public VideoContent pic(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("pic", value.toString());
            return this;
        }
        public VideoContent comment_id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("comment_id", value.toString());
            return this;
        }
        public VideoContent jumpToComment(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("jumpToComment", value.toString());
            return this;
        }
    }
    /**
     * naviTitle, tips, topicHeadBgUrl, linkUrl, des and mShareStr; it shares topicHeadBgUrl,
     * linkUrl and des with ShareCard but targets a different Activity.
     */
    public static class JsCallNativeShareCard {
        Context context;
        Intent it;

        public JsCallNativeShareCard(Context context) {
            this.context=context;
            it=new Intent(context, JsCallNativeShareCardActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public JsCallNativeShareCard naviTitle(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("naviTitle", value.toString());
            return this;
        }
        public JsCallNativeShareCard tips(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("tips", value.toString());
            return this;
        }
        public JsCallNativeShareCard topicHeadBgUrl(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("topicHeadBgUrl", value.toString());
            return this;
        }
        public JsCallNativeShareCard linkUrl(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("linkUrl", value.toString());
            return this;
        }
        public JsCallNativeShareCard des(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("des", value.toString());
            return this;
        }
        public JsCallNativeShareCard mShareStr(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("mShareStr", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the key securitySetting leads to AccountSecurityActivity.
     */
    public static class SecuritySetting {
        Context context;
        Intent it;

        public SecuritySetting(Context context) {
            this.context=context;
            it=new Intent(context, AccountSecurityActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * fid, sortid and two JSON-text setters; filter_activity(ctx).fid(2).firstJsonStr("[]") stores
     * "2" and "[]".
     */
    public static class Filter_activity {
        Context context;
        Intent it;

        public Filter_activity(Context context) {
            this.context=context;
            it=new Intent(context, FilterActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Filter_activity fid(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("fid", value.toString());
            return this;
        }
        public Filter_activity sortid(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("sortid", value.toString());
            return this;
        }
        public Filter_activity firstJsonStr(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("firstJsonStr", value.toString());
            return this;
        }
        public Filter_activity secondJsonStr(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("secondJsonStr", value.toString());
            return this;
        }
    }
    /**
     * link, title, circleId and taskId; taskDetail(ctx).taskId(40) stores taskId "40".
     */
    public static class TaskDetail {
        Context context;
        Intent it;

        public TaskDetail(Context context) {
            this.context=context;
            it=new Intent(context, TaskDetailsActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public TaskDetail link(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("link", value.toString());
            return this;
        }
        public TaskDetail title(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("title", value.toString());
            return this;
        }
        public TaskDetail circleId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }
        public TaskDetail taskId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("taskId", value.toString());
            return this;
        }
    }
    /**
     * circle_id, url and des; praiseMember(ctx).circle_id(3).url("/x") sends "3" and "/x".
     */
    public static class PraiseMember {
        Context context;
        Intent it;

        public PraiseMember(Context context) {
            this.context=context;
            it=new Intent(context, PraiseMemberActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public PraiseMember circle_id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circle_id", value.toString());
            return this;
        }
        public PraiseMember url(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("url", value.toString());
            return this;
        }
        public PraiseMember des(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("des", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the key sellerService leads to MerchantHomeActivity.
     */
    public static class SellerService {
        Context context;
        Intent it;

        public SellerService(Context context) {
            this.context=context;
            it=new Intent(context, MerchantHomeActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * userId and picUrl, aimed at FriendIndexActivity through the key meetHome.
     */
    public static class MeetHome {
        Context context;
        Intent it;

        public MeetHome(Context context) {
            this.context=context;
            it=new Intent(context, FriendIndexActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public MeetHome userId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }
        public MeetHome picUrl(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("picUrl", value.toString());
            return this;
        }
    }
    /**
     * groupId only; groupchatapplylist(ctx).groupId(17) stores "17".
     */
    public static class Groupchatapplylist {
        Context context;
        Intent it;

        public Groupchatapplylist(Context context) {
            this.context=context;
            it=new Intent(context, JoinGroupApplysActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Groupchatapplylist groupId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("groupId", value.toString());
            return this;
        }
    }
    /**
     * title, content and des; sendApply(ctx).title("Join").content("") stores "Join" and an empty
     * content string.
     */
    public static class SendApply {
        Context context;
        Intent it;

        public SendApply(Context context) {
            this.context=context;
            it=new Intent(context, SendApplyActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public SendApply title(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("title", value.toString());
            return this;
        }
        public SendApply content(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("content", value.toString());
            return this;
        }
        public SendApply des(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("des", value.toString());
            return this;
        }
    }
    /**
     * fans_count, action_name and user_id; fanslist(ctx).fans_count(0) stores "0", because zero is
     * not skipped.
     */
    public static class Fanslist {
        Context context;
        Intent it;

        public Fanslist(Context context) {
            this.context=context;
            it=new Intent(context, FansActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Fanslist fans_count(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("fans_count", value.toString());
            return this;
        }
        public Fanslist action_name(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("action_name", value.toString());
            return this;
        }
        public Fanslist user_id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("user_id", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the fragments table maps "activitylist" to AllFindActivityFragment.
     */
    public static class Activitylist {
        Context context;
        Intent it;

        public Activitylist(Context context) {
            this.context=context;
            it=new Intent(context, AllFindActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * url, fid, circleId and punchCardCircleId for IndexSearchActivity; search(ctx).circleId(4)
     * sends only circleId "4".
     */
    public static class Search {
        Context context;
        Intent it;

        public Search(Context context) {
            this.context=context;
            it=new Intent(context, IndexSearchActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Search url(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("url", value.toString());
            return this;
        }
        public Search fid(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("fid", value.toString());
            return this;
        }
        public Search circleId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }
        public Search punchCardCircleId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("punchCardCircleId", value.toString());
            return this;
        }
    }
    /**
     * fid and circleId; forumThreadList(ctx).fid(6).circleId(1) sends "6" and "1".
     */
    public static class ForumThreadList {
        Context context;
        Intent it;

        public ForumThreadList(Context context) {
            this.context=context;
            it=new Intent(context, ForumStyleListActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public ForumThreadList fid(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("fid", value.toString());
            return this;
        }
        public ForumThreadList circleId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }
    }
    /**
     * contentId and comment_id, aimed at VideoCourseDetailActivity.
     */
    public static class ColumnVideoView {
        Context context;
        Intent it;

        public ColumnVideoView(Context context) {
            this.context=context;
            it=new Intent(context, VideoCourseDetailActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public ColumnVideoView contentId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("contentId", value.toString());
            return this;
        }
        public ColumnVideoView comment_id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("comment_id", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the target is AddAccountLoginActivity.
     */
    public static class AddAccountLogin {
        Context context;
        Intent it;

        public AddAccountLogin(Context context) {
            this.context=context;
            it=new Intent(context, AddAccountLoginActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * Same three setters as Fanslist, but aimed at FollowsActivity.
     */
    public static class Followlist {
        Context context;
        Intent it;

        public Followlist(Context context) {
            this.context=context;
            it=new Intent(context, FollowsActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public Followlist fans_count(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("fans_count", value.toString());
            return this;
        }
        public Followlist action_name(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("action_name", value.toString());
            return this;
        }
        public Followlist user_id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("user_id", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the target is OnSiteLetterActivity.
     */
    public static class OnSiteLetter {
        Context context;
        Intent it;

        public OnSiteLetter(Context context) {
            this.context=context;
            it=new Intent(context, OnSiteLetterActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * contentId and comment_id, aimed at TextCourseDetailActivity;
     * columnArticleView(ctx).contentId(3) stores "3".
     */
    public static class ColumnArticleView {
        Context context;
        Intent it;

        public ColumnArticleView(Context context) {
            this.context=context;
            it=new Intent(context, TextCourseDetailActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public ColumnArticleView contentId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("contentId", value.toString());
            return this;
        }
        public ColumnArticleView comment_id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("comment_id", value.toString());
            return this;
        }
    }
    /**
     * userId only, aimed at BusinessHomepageActivity.
     */
    public static class UserBussinessHome {
        Context context;
        Intent it;

        public UserBussinessHome(Context context) {
            this.context=context;
            it=new Intent(context, BusinessHomepageActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public UserBussinessHome userId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("userId", value.toString());
            return this;
        }
    }
    /**
     * uploadType only; videoRecord(ctx).uploadType(1) stores "1".
     */
    public static class VideoRecord {
        Context context;
        Intent it;

        public VideoRecord(Context context) {
            this.context=context;
            it=new Intent(context, VideoRecordActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public VideoRecord uploadType(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("uploadType", value.toString());
            return this;
        }
    }
    /**
     * name, circleId, fid, predata, sortId, showSort, typeId and jumpTo.
     * threadPost(ctx).fid(2).sortId(5).showSort(true) sends "2", "5" and "true", and the remaining
     * keys stay absent.
     */
    public static class ThreadPost {
        Context context;
        Intent it;

        public ThreadPost(Context context) {
            this.context=context;
            it=new Intent(context, ThreadPostActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public ThreadPost name(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("name", value.toString());
            return this;
        }
        public ThreadPost circleId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("circleId", value.toString());
            return this;
        }
        public ThreadPost fid(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("fid", value.toString());
            return this;
        }
        public ThreadPost predata(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("predata", value.toString());
            return this;
        }
        public ThreadPost sortId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("sortId", value.toString());
            return this;
        }
        public ThreadPost showSort(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("showSort", value.toString());
            return this;
        }
        public ThreadPost typeId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("typeId", value.toString());
            return this;
        }
        public ThreadPost jumpTo(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("jumpTo", value.toString());
            return this;
        }
    }
    /**
     * No named setters; the target is SettingActivity.
     */
    public static class Setting {
        Context context;
        Intent it;

        public Setting(Context context) {
            this.context=context;
            it=new Intent(context, SettingActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * No named setters; the target is MutualConcernActivity.
     */
    public static class MutualConcern {
        Context context;
        Intent it;

        public MutualConcern(Context context) {
            this.context=context;
            it=new Intent(context, MutualConcernActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




    }
    /**
     * Carries the join-request fields id, userCanJoinMax, joinGroupCount, isPoster, needAudit,
     * posterIsDefault, posterPicUrl, groupid and name.
     * groupAddApply(ctx).userCanJoinMax(5).joinGroupCount(5) stores both as "5"; nothing here
     * compares them.
     */
    public static class GroupAddApply {
        Context context;
        Intent it;

        public GroupAddApply(Context context) {
            this.context=context;
            it=new Intent(context, GroupAddApplyActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public GroupAddApply id(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("id", value.toString());
            return this;
        }
        public GroupAddApply userCanJoinMax(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("userCanJoinMax", value.toString());
            return this;
        }
        public GroupAddApply joinGroupCount(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("joinGroupCount", value.toString());
            return this;
        }
        public GroupAddApply isPoster(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("isPoster", value.toString());
            return this;
        }
        public GroupAddApply needAudit(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("needAudit", value.toString());
            return this;
        }
        public GroupAddApply posterIsDefault(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("posterIsDefault", value.toString());
            return this;
        }
        public GroupAddApply posterPicUrl(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("posterPicUrl", value.toString());
            return this;
        }
        /**
         * groupid, all lower case, is a separate key from id above, so setting both stores two
         * distinct extras.
         */
        public GroupAddApply groupid(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("groupid", value.toString());
            return this;
        }
        public GroupAddApply name(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("name", value.toString());
            return this;
        }
    }
    /**
     * topicId only; topicContentList(ctx).topicId(31) stores "31" for
     * ShowTopicContentListActivity.
     */
    public static class TopicContentList {
        Context context;
        Intent it;

        public TopicContentList(Context context) {
            this.context=context;
            it=new Intent(context, ShowTopicContentListActivity.class);
        }


        public void go() {
            context.startActivity(it);
        }

        public void data(String key, Object value) {
            it.putExtra(key, value.toString());
        }

        public void goForResult(int requestCode) {
            ((Activity) context).startActivityForResult(it, requestCode);
        }




        public TopicContentList topicId(Object value) {
            if (value==null) {
                return this;
            }
            it.putExtra("topicId", value.toString());
            return this;
        }
    }
}
