/*
 * Holds the app's server addresses as string constants grouped by feature in nested classes, plus
 * two helpers: fixUrl turns site-relative paths into absolute ones, and getUserAgent builds the
 * request agent string. Most addresses are basePre joined with a path, and those declared final
 * are compile-time constants that Java copies into each calling class. Other addresses are built
 * from SiteConfig domains or string resources fetched through Ioc when their nested class first
 * initialises, so Ioc must already supply those values by then. Event holds plain event-name
 * tokens rather than addresses, and getUserAgent re-reads device and resource data on every call.
 */
package net.duohuo.magappx;

import android.os.Build;
import android.text.TextUtils;

import com.ta.utdid2.device.UTDevice;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;

/**
 * Has only static members and nested classes, so it is used without an instance. Under Java's
 * rules, initialising a nested class does not initialise API itself, and reading a compile-time
 * constant such as basePre does not either. METT is therefore evaluated only when API's own
 * non-constant members, such as METT, fixUrl or getUserAgent, are first used.
 */
public class API {


    /**
     * Root prefix, ending in '/', that most paths below are appended to without a slash of their
     * own. It is static final with a literal value, so it and every final field built as basePre
     * plus a literal are constant expressions inlined into compiled callers. After editing it,
     * recompile everything that reads these constants, or the stale addresses stay baked into
     * those classes.
     */
    public final static String basePre = "https://site.example/";
    /**
     * Read once from SiteConfig's make_friends_domain when API is initialised, so later changes to
     * that config field are not seen here. The field is public and not final, so any code may
     * overwrite it at run time. If the Ioc lookup throws, API's static initialisation fails and
     * the class, including fixUrl and getUserAgent, becomes unusable.
     */
    public static String METT = Ioc.get(SiteConfig.class).make_friends_domain;

    /**
     * Makes a site-relative link absolute by prefixing basePre and passes every other value
     * through, so callers can feed it server data that mixes relative and full addresses. Example:
     * 'pics/a.jpg' has no leading slash and is returned as it is, and so is any address that
     * already carries a scheme.
     */
    public static String fixUrl(String url){
        // TextUtils.isEmpty is true both for null and for a zero-length string, so both return ""
        // rather than null and callers need no null check. A string of only spaces is not empty
        // and falls through to the checks below.
        if(TextUtils.isEmpty(url)){
            return "";
        }
        // Only a leading '/' marks a path as site-relative. Nothing is trimmed first, so ' /x'
        // with a leading space is returned unchanged.
        if(url.startsWith("/")){
            return basePre + url;
        }
        // No scheme or host check is made. Anything without a leading slash is treated as already
        // complete.
        return url;
    }

    /**
     * Builds one '|'-separated string. The segments are, in order: the 'MAGAPPX' tag, the build
     * version with a fixed suffix, the OS and device, the app code, the device id, two md5
     * digests, and an optional caller-supplied tail. Nothing is cached, so each call re-reads the
     * resources and the device id. No piece is escaped, so a '|' inside the model name or inside
     * str adds an extra segment.
     */
    public static String getUserAgent(String str){
        // The build_version resource opens the second segment. The next statement appends its
        // fixed literal to that same segment, joined with '-' rather than a new '|'.
        String userAgent = "MAGAPPX|" + Ioc.getApplicationContext().getString(R.string.build_version);
        userAgent += "-" + "5.0.7-55";

        // Release, brand and model are joined with single spaces. Example: release '10', brand 'B'
        // and model 'M 2' give '|Android 10 B M 2', so a model name that contains spaces cannot be
        // split off reliably by spaces.
        userAgent += "|Android " + Build.VERSION.RELEASE + " " + Build.BRAND + " " + Build.MODEL;
        userAgent += "|" + Ioc.getApplicationContext().getString(R.string.app_code);
        // The device identifier comes from the UTDevice library. It is held in a local so that the
        // plain segment and both digests below are built from one value.
        String utdid = UTDevice.getUtdid(Ioc.getApplicationContext());
        userAgent += "|" + utdid;
        // First digest: md5 of app_code, the literal 'magapp', the device id and a second string
        // resource, joined in that order with no separators. Reordering these parts or adding a
        // separator changes the digest completely.
        userAgent += "|" + StrUtil.md5(Ioc.getApplicationContext().getString(R.string.app_code) + "magapp" +  utdid + Ioc.getApplicationContext().getString(R.string.app_sign_secret));
        // Second digest: the same three leading parts, with a fixed literal in place of the
        // resource used above, so this value does not depend on that resource.
        userAgent += "|" + StrUtil.md5(Ioc.getApplicationContext().getString(R.string.app_code) + "magapp" +  utdid + "SIGN_SALT_PLACEHOLDER");
        // The optional tail is appended only when str is non-null, non-empty and not exactly the
        // text 'null'. The comparison is case-sensitive, so 'NULL' or 'Null' is still appended.
        if(!TextUtils.isEmpty(str) && !str.equals("null")){
            userAgent += "|" + str;
        }
        return userAgent;
    }


    /**
     * Account endpoints: login and registration, phone and picture codes, profile, relations,
     * cards, privacy and sub-accounts. Each field is basePre plus a path. The final ones are
     * inlined constants, while plain static ones such as aboutusergroup, fastUmengLogin and
     * getUserInfoV2 can be reassigned at run time by any code.
     */
    public static class User{
        public static final String login = basePre + "mag/user/v1/user/login";
        public static final String userProfileList = basePre + "mag/user/v1/User/userProfileList";
        public static final String userProfileUpdate = basePre + "mag/user/v1/User/userProfileUpdate";
        public static final String getAllInfo = basePre + "mag/user/v1/User/getUserInfo";
        /**
         * replyList already carries '?type=1', so any further query parameter must be joined with
         * '&'. Appending another '?' would put it inside the value of type.
         */
        public static final String replyList = basePre + "mag/user/v1/User/userReplyList?type=1";
        public static final String userCollect = basePre + "mag/user/v1/User/userCollectList";
        public static final String loginOut = basePre + "mag/user/v1/User/logout";
        public static final String register = basePre + "mag/user/v1/user/register";
        /**
         * Ends with '?user_id=' and is completed by appending the id directly to the string. An
         * empty id leaves the parameter present but blank.
         */
        public static final String score = basePre + "mag/user/v1/user/scoreview?user_id=";
        public static final String levelDetail = basePre + "mag/user/v1/user/level";
        /**
         * Ends at 'themecolor=', so the caller appends the colour value. Being non-final, the
         * field holds whatever value was last assigned to it.
         */
        public static String aboutusergroup = basePre + "mag/user/v1/user/aboutusergroup?themecolor=";
        public static String getUsernamePaySetting = basePre + "mag/user/v1/user/getUsernamePaySetting";
        public static final String registerPhoneCodeValidate = basePre + "mag/user/v1/user/registerPhoneCodeValidate";
        public static final String registerPhoneCode = basePre + "mag/user/v1/user/registerPhoneCode";
        public static final String changePasswordPhoneCode = basePre + "mag/user/v1/User/changePswdPhoneCode";
        public static final String cooperation = basePre + "mag/user/v1/user/business";
        public static final String changeCurrentCert = basePre + "mag/user/v1/user/changeCurrentCert";
        /**
         * fastLogin and fastLoginState both sit under the plugin path rather than mag, and both
         * end in '?device='. The device value is appended raw, so one containing '&', '=' or
         * spaces must be URL-encoded first or it splits the query.
         */
        public static   final String fastLogin = basePre + "plugin/user/user/deviceLogin?device=";
        public static   String fastUmengLogin = basePre + "mag/user/v1/user/quickLogin";
        public static   final String repairChatAndResToken = basePre + "mag/user/v1/User/repairChatAndResToken";
        public static   final String fastLoginState = basePre + "plugin/user/user/checkDeviceStatus?device=";
        /**
         * getpiccode targets captcha.html and piccode targets captcha, and both end with '?time='.
         * Each different time value the caller appends gives a different full address, so a cache
         * keyed on the address will not return an earlier image.
         */
        public static   final String getpiccode = basePre + "captcha.html?time=";
        public static   final String piccode = basePre + "captcha?time=";
        public static   final String verifyPic = basePre+"mag/user/v1/User/verifyPicSecurityCode";
        /**
         * The version lives in the path ('v2', with the 'userHomev2' action), not in a parameter.
         * Switching between versions therefore means editing or choosing a different string.
         */
        public static	final String myHome = basePre+"mag/user/v2/user/userHomev2";
        public static	final String myCenter = basePre + "mag/user/v1/user/myCenter";
        public static	final String applyFriend = basePre + "mag/user/v1/UserRelation/applyFriend";
        public static	final String fansAdd = basePre + "mag/user/v1/UserRelation/fansAdd";
        public static	final String fansRemove = basePre + "mag/user/v1/UserRelation/removeRelation";
        public static	final String wxLogin = basePre + "mag/user/v1/user/wxLogin";
        public static	final String changePassword = basePre + "mag/user/v1/user/changePassword";
        public static	final String qqLogin = basePre + "mag/user/v1/user/qqLogin";
        public static   final String loginByQQConnectCheck = basePre +"mag/user/v1/user/loginByQQConnectCheck";
        public static   final String loginByQQConnectJump = basePre +"mag/user/v1/user/loginByQQConnectJump";
        public static	final String phone_login = basePre + "mag/user/v1/user/phoneLogin";
        public static	final String phone_login_code = basePre + "mag/user/v1/user/phoneLoginCode";
        public static	final String bindPhone = basePre + "mag/user/v1/User/bindPhone";
        public static	final String bindPhoneCode = basePre + "mag/user/v1/User/bindPhoneCode";
        public static	final String userDetailInfo = basePre + "mag/user/v1/user/myInfo";
        public static	final String setApplyChat =  basePre+"mag/user/v1/user/privacyChatSetting";
        public static	final String updateUser =  basePre+"mag/user/v1/user/updateUser";
        public static	final String changUserHead =  basePre+"mag/user/v1/user/changUserHead";
        public static	final String changeUserBackPic =   basePre+"mag/user/v1/User/changeHeadpic";
        public static	final String notifySettingGet = basePre + "mag/user/v2/userNotify/notifySettingGet";
        public static	final String notifySettingUpdate = basePre + "mag/user/v2/userNotify/notifySettingUpdate";
        public static	final String about = basePre + "mag/user/v1/user/about";
        public static	final String agreement = basePre + "mag/user/v1/user/userAgreement";
        public static	final String merchantCardRecord = basePre + "mag/user/v1/Card/merchantCardList";
        public static	final String couponPage = basePre + "mag/user/v1/Card/couponPage";
        public static	final String cancelUserTopRecord = basePre + "mag/user/v2/User/cancelUserTopRecord";
        public static	final String userTopRecord = basePre + "mag/user/v2/User/userTopRecord";
        public static	final String receiveCard = basePre + "mag/user/v1/Card/receiveCard";
        public static	final String cardView = basePre + "mag/user/v1/card/receiveCardView";//卡片
        public static	final String sendCard = basePre + "mag/user/v1/Card/cardGiveSend";
        public static	final String couponUsedPage = basePre + "mag/user/v1/card/couponUsedPage";
        public static	final String vipCardPage = basePre + "mag/user/v1/Card/vipCardPage";
        public static	final String vipUsedCardPage = basePre + "mag/user/v1/card/vipUsedCardPage";
        public static	final String newRegisterAndLastActive = basePre + "mag/user/v1/User/newRegisterAndLastActive";
        public static	final String checkChat = basePre + "mag/user/v1/User/checkChat";
        public static   String userCardInfo = basePre + "mag/user/v1/user/userCardInfo";
        public static	final String getTagsByMyHome = basePre + "mag/user/v1/user/getTagsByMyHome";
        public static	final String saveTagsByMyHome = basePre + "mag/user/v1/user/saveTagsByMyHome";
        public static	final String userContentList = basePre + "mag/user/v1/user/userContentList";
        public static	final String userActivityPage = basePre + "mag/user/v2/User/userActivityPage";
        public static	final String bindWx = basePre + "mag/user/v1/user/bindWx";
        public static	final String bindQQ = basePre + "mag/user/v1/user/bindQQ";
        public static	final String interestInPeopleList = basePre + "mag/user/v1/user/interestInPeopleList";
        public static	final String userDigestActivity = basePre + "mag/user/v2/User/userDigestActivity";
        public static	final String getVideoPage = basePre + "mag/user/v2/user/getVideoPage";
        /**
         * Shares its action name with getAllInfo, which uses the v1 path. This one is v2 and
         * non-final, so it can be repointed at run time while getAllInfo cannot.
         */
        public static	String getUserInfoV2 = basePre + "mag/user/v2/user/getUserInfo";
        public static   final String userTagDetailsPage = basePre+"mag/user/v1/user/userTagDetailsPage";
        public static	final String userPhotoAlbumPage = basePre + "mag/user/v2/User/userPhotoAlbumPage";
        public static	String userForumOrShowPage = basePre + "mag/user/v2/user/userForumOrShowPage";
        /**
         * Uses the same action name as userActivityPage but on the v1 path. The two are distinct
         * addresses, not aliases.
         */
        public static	final String userDynamic = basePre +"mag/user/v1/User/userActivityPage";
        public static   final String joinTopic  = basePre +"mag/user/v1/user/userShowTopic";
        public static   final String joinCircle  = basePre +"mag/user/v1/user/userCircle";
        //查看活动申请人角色分类列表
        public static   String activityRoleSetting  = basePre +"mag/user/v1/User/activityRoleSetting";
        //将用户添加到黑名单
        public static   String addUserToBlack  = basePre +"mag/user/v1/user/blackAdd";
        public static   String getCountryCode = basePre + "mag/user/v1/CountryCode/getCountryCode";
        public static   final String userCardList = basePre + "mag/user/v1/Card/getUserCardList";
        public static   final String allCertAndClass = basePre + "mag/user/v1/User/getAllCertAndClass";
        public static   final String friendActivityPage = basePre + "mag/user/v1/user/friendActivityPage";
        public static   final String userListByClass = basePre + "mag/user/v1/User/getUserListByClass";
        public static   final String myCert = basePre + "mag/user/v1/User/myCert";

        public static   String usernameChange = basePre + "mag/user/v1/usernameChange/usernameChange";// 描述：用户修改用户名
        public static  String setOrder =  basePre + "mag/user/v1/usernameChange/setOrder";
        public static  String privacy  =  basePre + "mag/user/v1/user/privacy";  //个人主页隐私设置
        public static  String userRemarkList = basePre + "mag/user/v1/user/userRemarkList";  //备注的人
        public static  String saveUserRemarkName = basePre + "mag/user/v1/user/saveUserRemarkName";   //设置备注名
        public static  String applyWithdraw = basePre + "mag/user/v1/userWithdraw/applyWithdraw";   //描述：申请提现
        public static  String recallWithdraw = basePre + "mag/user/v1/userWithdraw/recallWithdraw";   //描述：撤回提现

        /**
         * listAccount through childAccountLogin are the sub-account group: list, add, pin, delete
         * and log in as a child account. All of them are non-final and can be reassigned at run
         * time.
         */
        public static  String listAccount  = basePre + "mag/user/v1/User/listAccount";
        public static  String addChildrenAccount   = basePre + "mag/user/v1/User/addChildAccount";   //添加子账号
        public static  String toTopAccount   = basePre + "mag/user/v1/User/toTopAccount"; //置顶
        public static  String delAccount   = basePre + "mag/user/v1/User/delAccount"; //删除子账号


        public static   String setHomeVisible = basePre + "mag/user/v1/user/homePageSetting"; //设置个人主页可见
        public static  String childAccountLogin = basePre + "mag/user/v1/User/childAccountLogin"; //子账号登录

    }


    /**
     * News-content endpoints, all final and built on basePre. The paths cross modules:
     * PicSlidePlace goes to the operative ad module and catNearActivityPage to the user module,
     * even though both are grouped here.
     */
    public static class Info{
        /**
         * Uses v3 of infoListByCatId, while channelInfoList uses the channel controller's v1 and
         * Common.rolling the info controller's v1. The three differ only in their path.
         */
        public static final String list = basePre + "mag/info/v3/info/infoListByCatId";
        public static final String channelConfigById = basePre + "mag/info/v1/channel/channelConfigById";
        public static final String channelInfoList = basePre + "mag/info/v1/channel/infoListByCatId";
        public static final String subjectInfoList = basePre + "mag/info/v1/Info/infoSubject";
        /**
         * Holds exactly the same address as Common.ad. The two are separate fields, so editing one
         * string does not change the other.
         */
        public static final String PicSlidePlace = basePre + "mag/operative/v1/ad/listNotEndByPlace";
        public static final String catInfo = basePre + "mag/info/v1/info/catInfo";
        public static final String infoShared = basePre + "mag/info/v1/info/infoShared";
        public static final String catNearActivityPage = basePre + "mag/user/v1/User/catNearActivityPage";
        public static final String getInfoStyleType = basePre + "mag/info/v2/info/getInfoStyleType";
    }
    /**
     * Video endpoints, all non-final, so any of them can be reassigned at run time. Most sit under
     * the livevideo module, but nearbySmallVideoList and friendSmallVideoList go to the circle
     * module, and voiceList and videoDownloadCount go to the voice module.
     */
    public  static class Video{
        public static String albumList = basePre+"mag/livevideo/v1/Video/albumList";//分类
        public static String albumDetail = basePre+"mag/livevideo/v1/Video/albumDetail";//分类详情
        public static String columnList = basePre+"mag/livevideo/v1/Video/columnList";//栏目
        public static String columnVideoList = basePre+"mag/livevideo/v1/Video/columnVideoList";//栏目详情视频
        public static String videoDetail = basePre+"mag/livevideo/v1/Video/videoDetail";
        /**
         * The v2 form of the same videoDetail action. Both addresses stay available, and a caller
         * picks one by choosing the field.
         */
        public static String videoDetail2 = basePre+"mag/livevideo/v2/Video/videoDetail";//视频详情V2
        public static String showCommentv2 = basePre+"mag/livevideo/v1/Video/showCommentv2";//视频评论
        public static String videoReplyList = basePre+"mag/livevideo/v1/Video/videoReplyList";//回复列表
        public static String applaudComment = basePre+"mag/livevideo/v1/Video/applaudComment";//评论点赞
        public static String cancelApplaudComment = basePre+"mag/livevideo/v1/Video/cancelApplaudComment";//取消评论点赞
        public static String contentAddComment = basePre+"mag/livevideo/v1/Video/contentAddComment";//发表评论
        public static String contentCancelApplaud = basePre+"mag/livevideo/v1/Video/contentCancelApplaud";//取消内容点赞
        public static String contentAddApplaud = basePre+"mag/livevideo/v1/Video/contentAddApplaud";//内容点赞
        public static String deleteComment = basePre+"mag/livevideo/v1/Video/commentDelete";//删除评论
        public static String playNumCount = basePre+"mag/livevideo/v1/Video/playNumCount";//播放量次数
        public static String videoHome = basePre+"mag/livevideo/v1/Video/videoHome";
        public static String videoSearch = basePre+"mag/livevideo/v1/Video/videoSearch";//搜索更多
        public static String changeAnother = basePre+"mag/livevideo/v1/Video/changeAnother";//换一批推荐
        public static String smallVideoList = basePre+"mag/livevideo/v1/Video/smallVideoList";//小视频列表
        public static String nearbySmallVideoList = basePre+"mag/circle/v2/Show/nearbySmallVideoList";//同城小视频列表
        public static String friendSmallVideoList = basePre+"mag/circle/v2/Show/friendSmallVideoList";//好友小视频列表
        public static String voiceList = basePre+"mag/voice/v1/VoiceConfig/voiceList";//配音列表
        public static String videoDownloadCount = basePre+"mag/voice/v1/VoiceConfig/updateDownLoadCount";
    }
    /**
     * Picture-album endpoints under mag/info/v1/pics, with final and non-final fields mixed. Field
     * names do not always match the action: commentListv2 targets showCommentv2, replayList
     * targets replyList and deleteComment targets commentDelete.
     */
    public  static class Gallery{
        public static final String albumList = basePre + "mag/info/v1/pics/albumList";
        public static final String albumDetail = basePre + "mag/info/v1/pics/albumDetail";
        public static String replayList = basePre+"mag/info/v1/pics/replyList";
        public static String applaudComment = basePre+"mag/info/v1/pics/applaudComment";
        public static String cancelApplaudComment = basePre+"mag/info/v1/pics/cancelApplaudComment";
        public static String contentCancelApplaud = basePre+"mag/info/v1/pics/contentCancelApplaud";
        public static final String contentAddApplaud = basePre + "mag/info/v1/pics/contentAddApplaud";
        public static String limitCommentHot = basePre+"mag/info/v1/pics/limitCommentHot";
        public static String contentAddComment = basePre+"mag/info/v1/pics/contentAddComment";
        public static final String relatedPicList = basePre + "mag/info/v1/pics/relatedPicList";
        public static final String commentListv2 = basePre + "mag/info/v1/pics/showCommentv2";
        public static final String picsDetail = basePre + "mag/info/v1/pics/picsDetail";
        public static String deleteComment = basePre+"mag/info/v1/pics/commentDelete";
        public static final String picColumn = basePre+"mag/info/v1/pics/columnDetail";
    }
    /**
     * Forum thread endpoints under the circle module. getUploadToken is the exception: it lives
     * under core/attachment, like the upload addresses in Circle and Common.
     */
    public static  class Forum{
        public static final String threadShared = basePre + "mag/circle/v1/forum/threadShared";
        public static final String getUploadToken = basePre + "core/attachment/attachment/getUploadToken";
        public static final String thread_form_detail = basePre + "mag/circle/v1/forum/forumDetail";
        /**
         * thread_list, threadMultiple and threadTopList share the forumView prefix on the v2 path,
         * but each targets a different action: forumView, forumViewV2 and forumViewTopList.
         */
        public static final String thread_list = basePre + "mag/circle/v2/forum/forumView";//论坛主页
        public static final String thread_post = basePre + "mag/circle/v1/Forum/threadAdd";//发布
        /**
         * Sits beside thread_post as a second thread-adding action with a 'V2' suffix. The path
         * stays v1, so the version appears only in the action name.
         */
        public static final String thread_post_v2 = basePre + "mag/circle/v1/forum/threadAddV2";
        public static final String threadAddColumnInfo = basePre + "mag/circle/v1/forum/threadAddColumnInfoV2";
        public static String threadMultiple = basePre + "mag/circle/v2/forum/forumViewV2";
        public static final String replyAdd = basePre + "mag/circle/v1/Forum/replyAdd";//回复
        public static String forumConfig = basePre + "mag/circle/v2/forum/getCircleCatConfig";//获取发新贴页面配置信息
        //论坛所有的分类
        public static final String forumClassified = basePre + "mag/circle/v1/forum/forumClassified";
        public static String threadTopList = basePre + "mag/circle/v2/forum/forumViewTopList";
        public static final String contentCancelApplaud  = basePre + "mag/circle/v1/Forum/contentCancelApplaud";
        public static final String contentAddApplaud  = basePre + "mag/circle/v1/Forum/contentAddApplaud";
        public static final String listSortByFid  = basePre + "mag/circle/v1/Forum/listSortByFid";
        public static final String forumMember = basePre + "mag/circle/v1/forum/forumFansList";
        public static String threadAddColumnInfoV2 =  basePre + "/mag/circle/v1/Forum/threadAddColumnInfoV2";



    }

    /**
     * Circle content ('show') endpoints covering listings, details, comments, applause, topics and
     * publishing config. Several actions come in paired forms, such as contentHot/contentHot2,
     * circleInfo/circleInfo2 and topicInfo/topicInfoV2, and each form is its own address.
     */
    public static class Show{
        public static final String topicAnimateList = basePre + "mag/circle/v1/Show/pageTopicUserList"; //牛人
        public static final String cancelAttention = basePre + "mag/circle/v1/show/circleCancleAttention";//取消关注
        public static final String circleInfo = basePre + "mag/circle/v1/show/circleInfo";
        public static final String circleInfo2 = basePre + "mag/circle/v2/show/circleInfoV2";
        public static final String commentListv2 = basePre + "mag/circle/v2/show/showCommentv2";
        public static final String circleMember = basePre + "mag/circle/v1/show/circleUser";
        public static final String circleAttention = basePre + "mag/circle/v1/show/circleAttention";//关注
        public static final String show_info = basePre + "mag/circle/v1/show/circleView";
        public static final String contentView = basePre + "mag/circle/v1/show/showView";
        public static final String show_post = basePre + "mag/circle/v1/Show/contentAdd";
        public static final String contentHot = basePre + "mag/circle/v1/show/contentHot";
        public static final String contentHot2 = basePre + "mag/circle/v1/show/contentHotv2";
        public static final String contentTopicHot = basePre + "mag/circle/v1/show/contentTopicHot";
        public static final String contentPic = basePre + "mag/circle/v1/show/contentPic";
        /**
         * Holds the same address as circleMember, so two names refer to one endpoint. They are
         * edited independently.
         */
        public static final String showMember = basePre + "mag/circle/v1/show/circleUser";
        public static final String contentUser = basePre + "mag/circle/v1/show/contentUser";
        public static final String contentNew = basePre + "mag/circle/v1/show/contentNew";
        public static final String contentNewv3 = basePre + "mag/circle/v1/show/contentNewv3";
        public static final String contentTopicNew = basePre + "mag/circle/v1/show/contentTopicNew";
        public static final String contentTopicNewv2 = basePre + "mag/circle/v1/show/contentTopicNewv2";
        public static final String addApplaud = basePre + "mag/circle/v1/show/contentAddApplaud";//内容点赞
        public static final String cancelApplaud = basePre + "mag/circle/v1/show/contentCancelApplaud";//取消内容点赞
        public static final String applaudComment = basePre + "mag/circle/v1/show/applaudComment";//评论点赞
        public static final String cancelApplaudComment = basePre + "mag/circle/v1/show/cancelApplaudComment";//取消评论点赞
        public static final String deleteComment = basePre + "mag/circle/v1/Show/commentDelete";//删除评论
        public static final String commentList = basePre + "mag/circle/v1/show/showComment";//评论列表
        public static final String auditComment = basePre + "mag/circle/v1/show/auditComment";//评论编辑
        public static final String auditContent = basePre + "mag/circle/v1/show/auditContent";//编辑内容
        public static final String allPraisePerson = basePre + "mag/circle/v1/show/applaudPage";//点赞人
        public static final String showDel   = basePre + "mag/circle/v1/Show/showDel";//删除
        public static final String commentAdd = basePre + "mag/circle/v2/show/contentAddComment";//添加评论
        public static String limitCommentHot = basePre + "mag/circle/v2/show/limitCommentHot";//获取评论
        public static String commentDetail = basePre + "mag/circle/v2/show/showReplyList";//获取评论
        public static final String recommendTopic = basePre + "mag/circle/v1/Show/topicRecommend";//话题推荐
        public static String recommendTopicPage = basePre + "mag/circle/v1/show/topicRecommendPage";//话题全部推荐
        public static final String topicAll = basePre + "mag/circle/v1/show/topicPage";//话题页列表
        public static final String showViewv2 = basePre + "mag/circle/v1/Show/showViewv2";//详情页
        public static final String topicInfo = basePre + "mag/circle/v1/show/topicInfo";//话题信息页
        public static final String topicInfoV2 = basePre + "mag/circle/v1/Show/topicInfov2";//话题信息页
        public static final String circleSearch =       basePre +"mag/circle/v1/Show/topicSearch";
        public static final String contentVideo =       basePre +"mag/circle/v2/show/contentVideo";
        public static final String contentFriend = basePre + "mag/circle/v2/show/contentFriend";
        public static String allTopic = basePre + "mag/circle/v1/show/allTopic";
        public static String myTopic = basePre + "mag/circle/v1/show/myTopic";
        public static String allTopicSearch = basePre + "mag/circle/v1/show/allTopicSearch";
        public static String showShared = basePre + "mag/circle/v2/show/showShared";
        public static String showListVideo =       basePre +"mag/circle/v2/show/listVideo";
        public static  String circleConfig = basePre + "mag/circle/v1/show/getCircleCatConfig";//获取发新贴页面配置信息
        public static   String circleTypeClass = basePre + "mag/circle/v1/Show/getCircleClass";//获取发新贴圈子分类
        public static final String contentTextAdd = basePre + "mag/circle/v1/Show/contentTextAdd";

        /**
         * setDivinityComment and cancelDivinityComment are a set/cancel pair on the v2 show path.
         * Both are non-final.
         */
        public static String setDivinityComment = basePre + "mag/circle/v2/show/setDivinityComment";
        public static String cancelDivinityComment = basePre + "mag/circle/v2/show/cancelDivinityComment";

        public static final String contentTopicApplaud = basePre + "mag/circle/v1/Show/contentTopicApplaud";
    }

    /**
     * Circle listings, membership, voting, location search and upload endpoints. Most are built on
     * basePre, but contentUser and the two map-search entries are absolute addresses, so changing
     * basePre does not move them.
     */
    public  static class Circle{
        public static final String index = basePre + "mag/circle/v1/circle/CircleIndex";
        public static final String circleGroup = basePre+"mag/circle/v1/circle/circleGroup";
        public static final String groupJoinedList = basePre+"mag/circle/v1/circle/myCircleList";
        public static final String circleTree = basePre + "mag/circle/v1/Circle/circleTree";
        public static final String circleTreeGroup = basePre + "mag/circle/v2/circle/circleGroup";
        public static final String circleTreeListGroup = basePre + "mag/circle/v2/circle/circleListByGroup";
        public static final String circleNewList = basePre+"mag/circle/v1/circle/circleNewList";
        public static final String circleHotList = basePre+"mag/circle/v1/circle/circleHotList";
        public static final String circleRecommend = basePre+"mag/circle/v1/circle/circleRecommend";
        /**
         * Same address as circleNewList. Anything that tells a search apart from the new-list view
         * has to travel in the request, not in the address.
         */
        public static final String searchCircle = basePre+"mag/circle/v1/circle/circleNewList";
        public static final String circleNormalList = basePre+"mag/circle/v1/circle/circleList";
        public static final String picSet = basePre + "mag/circle/v1/circle/picSet";
        /**
         * uploadPicNew and uploadVoice live under core/attachment rather than mag/circle,
         * alongside the storage entries in Common.
         */
        public static final String uploadPicNew = basePre + "core/attachment/attachment/uploadPicNew";
        public static final String uploadVoice = basePre + "core/attachment/attachment/uploadVoice";

        public static final String circleClassifyList = basePre + "mag/circle/v1/circle/circleClassifyList";
        public static final String newCardActivityPage = basePre + "mag/circle/v1/circle/newCardActivityPage";
        public static final String pageAllContent = basePre + "mag/circle/v1/circle/pageAllContent";
        public static String allCircle = basePre + "mag/circle/v1/circle/allCircleList";
        public static final String contentNew = basePre + "mag/circle/v2/show/contentNew";
        /**
         * An absolute address with its own host and scheme, not derived from basePre. Its path
         * repeats the one used by Show.contentUser.
         */
        public static final String contentUser = "http://platform.example/mag/circle/v1/show/contentUser";
        public static final String searchCircleInfo = basePre + "mag/circle/v1/Circle/seekCircle";
        public static final String localCircle = basePre + "mag/circle/v2/show/localCircle";

        public static final String toTopMyCircle = basePre + "mag/circle/v1/circle/toTopMyCircle";

        //投票
        public static final String getVoteOptionUser = basePre + "mag/circle/v1/show/getOptionUser";
        public static final String addVote = basePre + "mag/circle/v1/show/addVote";
        public static final String attentionForTopic = basePre + "mag/circle/v1/show/attentionForTopic";
        public static final String cancelAttentionForTopic = basePre + "mag/circle/v1/show/cancelAttentionForTopic";
        public static final String listReadTaskRule = basePre + "mag/circle/v1/redPacketShare/listReadTaskRule";

        /**
         * Place-search addresses of the Google Maps web service: nearby search here and text
         * search below, both returning JSON. The query and key parameters are not part of these
         * strings and have to be added by the caller.
         */
        public static final String searchForGoogle = "https://maps.googleapis.com/maps/api/place/nearbysearch/json";
        public static final String searchPositionForGoogle = "https://maps.googleapis.com/maps/api/place/textsearch/json";

    }


    /**
     * Event-name tokens, not addresses, and none of them is built from basePre. A token's text
     * need not match its field name: nearPost is 'near_post', ciccleTree is 'circle_tree_change',
     * signOut is 'sign_out' and applyAddGroup is 'apply_add_group'. Use the field rather than
     * retyping the text.
     */
    public  static class Event{
        public static final String find_page_change = "index_page_change";      //切换发现页
        public static final String index_page_change = "index_page_change";

        public static final String switchAcccount = "switchAcccount";//切换账户
        public static final String switchAccountNumber = "switchAccountNumber";//切换账户

        public static final String index_fragment_change = "index_fragment_change";
        public static final String paySuccess = "paySuccess";
        public static final String clickAll = "clickAll";
        public static final String collect = "collect";
        /**
         * The only non-final entry in Event. If it is reassigned, code that copied the old token
         * and code reading the new one end up holding different strings.
         */
        public static String deleteNotify = "deleteNotify";
        public static final String finish = "finish";
        public static  final  String add_group_manager =  "add_group_manager";//添加圈主
        public static final String loginSuccess = "loginSuccess";
        public static final String loginOut = "loginOut";

        public static final String applyAddGroup = "apply_add_group";
        public static final String change_pwd = "change_pwd";
        public static final String recordOk = "recordOk";
        public static final String change_sign = "change_sign";
        public static final String show_post = "show_post";
        public static final String setting_font = "setting_font";

        public static final String threadPost = "threadPost";
        public static final String comment_delete = "comment_delete";
        public static final String common_web_destory = "common_web_destory";
        public static final String post_state_change = "post_state_change";

        public static final String chat_login_sucess = "chat_login_sucess";//聊天登陆成功
        public static final String chat_account_Conflict = "chat_account_Conflict";
        public static final String shareChat = "shareChat";
        public static final String chat_msg_come = "chat_msg_come";//聊天有消息来了
        public static final String nearPost = "near_post";
        public static final String loactionsIndex = "loactionsIndex";
        public static final String loactionsRank = "loactionsRank";
        public static final String MEET_FILTER = "meet_filter";
        public static final String payVerify = "payVerify";
        public static final String login_main_index = "login_main_index";
        public static final String isMediaPlayer = "isMediaPlayer";
        public static final String playMusic = "playMusic";
        public static final String pauseMusic = "pauseMusic";
        public static final String user_tools_change = "user_tools_change";
        public static final String circle_join_change = "circle_join_change";
        public static final String ciccleTree = "circle_tree_change";
        public static final String protect_eye_mode_change = "protect_eye_mode_change";//保护眼睛模式切换
        //打卡
        public static final String clockInContentDetail = "clockInContentDetail";
        public static final String clockInSuccess = "clockInSuccess";
        public static final String clockInRemind = "clockInRemind";
        public static final String showInfo = "showInfo";
        public static final String removeGroup = "removeGroup";
        public static final String dissolveGroup = "dissolveGroup";
        public static final String updateGroup = "updateGroup";
        public static final String send_card_success = "send_card_success";
        public static final String send_card_success_close = "send_card_success_close";
        public static final String remark_name_change = "remark_name_change";
        //有赞登陆成功
        public static final String youzanLoginSuccess = "youzanLoginSuccess";
        //通知列表下一页
        public static final String notification_next = "notification_next";
        //带图片验证码成功
        public static final String pic_captcha_success = "pic_captcha_success";

        public static final String agreeOrdelApply = "agreeOrdelApply";//同意或者不同意添加好友通知
        public static final String addAccount = "addAccount";//使用申请的身份进入通知
        public static final String businessManagerChange = "businessManagerChange";
        public static final String announcementSend = "announcementSend";
        public static final String loaction = "loaction";
        public static final String signOut = "sign_out";
        public static final String circle_look_pic = "circle_look_pic";
        public static final String changeUserHead = "changeUserHead";
        public static final String redraw = "redraw"; //取消提现
        public static final String updateUI = "updateUI"; //更新提现记录UI
        public static final String refresh_dynamic_userhome = "refresh_dynamic_userhome";//刷新个人主页动态红点
        public static final String refresh_msg_count = "refresh_msg_count";
        public static final String update_vote = "update_vote";
    }

    /**
     * Messaging endpoints: assistant message pulls, notification lists, relations, blacklists and
     * group chat. Most are basePre paths, but the im addresses are built on a per-app host whose
     * name comes from the app_code string resource.
     */
    public static class Chat{
        public static final String assistant = basePre + "mag/operative/v1/assistant/pullAssistantMsg";//拉取最新运营助手消息
        public static final String oldassistant = basePre + "mag/operative/v1/assistant/pullOldAssistantMsg";//拉到旧数据

        public static String historyNotifyList = basePre + "mag/user/v3/userNotify/oldNotifyList";//通知历史列表
        public static String deleteNotify = basePre + "mag/user/v1/userNotify/delUserNotify";
        public static String deleteAllNotify = basePre + "mag/user/v1/userNotify/delAllUserNotify";
    //im
        public static final String sendMsg = "http://"+Ioc.getApplicationContext().getString(R.string.app_code)+".chat.example/msg/sendMsg";
        /**
         * The im addresses, from sendMsg through msgHistory, put app_code into the host name and
         * use plain http. They are evaluated once, when Chat first initialises, so
         * Ioc.getApplicationContext() must already return a context then, and a later change to
         * the resource is not picked up.
         */
        public static final String unReadMsg = "http://"+Ioc.getApplicationContext().getString(R.string.app_code)+".chat.example/msg/unReadMsg";
        public static final String groupMsgCount = "http://"+Ioc.getApplicationContext().getString(R.string.app_code)+".chat.example/msg/groupMsgCount";
        public static final String groupMsg = "http://"+Ioc.getApplicationContext().getString(R.string.app_code)+".chat.example/msg/groupMsg";
        public static final String msgHistory = "http://"+Ioc.getApplicationContext().getString(R.string.app_code)+".chat.example/msg/msgHistory";

        //通知
        public static final String letterMessage = basePre + "mag/user/v1/UserNotify/userMessageList";
        public static final String userMsgList = basePre + "mag/user/v1/UserNotify/userMessageGroupList";
        public static final String sendMessage = basePre + "mag/user/v1/UserNotify/userMessageSendMsg";
        public static final String applyAgree = basePre + "mag/user/v1/UserRelation/applyAgree";
        public static final String listFriend = basePre + "mag/user/v1/UserRelation/listFriendApply";
        public static final String myFriend = basePre + "mag/user/v1/UserRelation/listMyFriend";
        public static final String fansList = basePre + "mag/user/v1/UserNotify/myFansList";
        public static final String followList = basePre + "mag/user/v1/UserNotify/MyFollowsList";
        public static final String remindList = basePre + "mag/user/v1/UserNotify/remindList";


        public static final String searchIndex = basePre + "mag/user/v1/UserNotify/searchIndex";
        public static final String delFriendApply = basePre + "mag/user/v1/UserRelation/delFriendApply";
        public static final String letterDelete = basePre + "mag/user/v1/UserNotify/userMessageDelUser";

        public static final String visitor = basePre + "mag/user/v1/User/listUserVisitor";
        public static final String nearByDynamic = basePre + "mag/user/v1/User/userNearActivityPage";
        public static final String blackDelete = basePre + "mag/user/v1/User/blackDelete";//取消黑名单
        public static final String blackAdd = basePre + "mag/user/v1/User/blackAdd";//添加黑名单
        public static final String blackAlls = basePre + "mag/user/v1/User/blacks";//所有黑名单
        public static final String exitLocation = basePre + "mag/user/v1/UserNotify/clearLocation";//退出位置；
        public static final String nearByList = basePre + "mag/user/v1/UserNotify/userNearbyList";//附近的人
        public static final String loadUsers = basePre + "mag/user/v1/User/LoadUsers";//发起聊天
        public static final String userSearch = basePre + "mag/user/v1/User/userSearch";//用户搜索
        public static final String notifyList = basePre + "mag/user/v3/UserNotify/notifyList";//消息model
        public static final String messageIndex = basePre + "mag/user/v3/UserNotify/userNotifyIndex";//消息首页


        public static String noDisturb = basePre + "mag/easemob/chatGroups/noDisturb";//设置全局免打扰
        public static String noDisturbGroup = basePre + "mag/easemob/chatGroups/noDisturbGroup";//设置有群的免打扰

        public static String getUserAliImConversationList  = basePre + "mag/user/v1/userNotify/getUserAliImConversationList";//获取之前的aliImn通知列表

        public static String checkCreateGroup  = basePre + "mag/easemob/ChatGroups/checkInfo";
        public static String createGroup  = basePre + "mag/easemob/ChatGroups/createChatGroup";//创建群
        public static String editOrCreateChatGroup  = basePre + "mag/easemob/ChatGroups/editOrCreateChatGroup";//创建群
        public static String quitGroups  = basePre + "mag/easemob/ChatGroups/quitGroups";//退出群
        public static String dismissGroups  = basePre + "mag/easemob/ChatGroups/dismissGroups";//解散群
        public static String removeChatGroup  = basePre + "mag/easemob/ChatGroups/removeChatGroup";//删除群
        public static String chatRoomList = basePre + "mag/easemob/ChatGroups/chatRoomSearch";//查询所有聊天室；
        public static String applyChatGroup = basePre + "mag/easemob/ChatGroups/userApply";//申请聊天室及群成功；
        /**
         * Uses the v2 path, while groupDetail further down targets the unversioned
         * getChatGroupInfo action. Both exist as separate addresses.
         */
        public static String getChatGroupInfo = basePre + "mag/easemob/v2/ChatGroups/chatGroupInfo";
        public static final String pageApplyJoinMember = basePre + "mag/easemob/ChatGroups/pageApplyJoinMember";//查看群申请审核列表
        public static final String agreedApplyJoinMember = basePre + "mag/easemob/ChatGroups/agreedApplyJoinMember";//同意人员加入群
        public static final String deleteApplyJoinMember = basePre + "mag/easemob/ChatGroups/deleteApplyJoinMember";//拒绝人员加入群
        public static final String updateGroupsAuditStatus = basePre + "mag/easemob/ChatGroups/updateGroupsAuditStatus";//修改群聊审核状态
        public static final String removeGroupsManager = basePre + "mag/easemob/ChatGroups/removeGroupsManager";//给群成员去管理员
        public static String getGroupAudit  = basePre + "mag/easemob/ChatGroups/getChatGroupAudit";//申请人员展示群信息；
        public static String removeGroupsUser  = basePre + "mag/easemob/ChatGroups/removeGroupsUser";//踢出群
        public static String assistantDetailInfo  = basePre + "mag/operative/v1/assistant/assistantDetail";//运营助手详情
        public static String checkUserApply = basePre + "mag/easemob/v2/ChatGroups/checkUserApply";//检查用户
        public static final String getGroupsManagerInfo = basePre + "mag/easemob/ChatGroups/getGroupsManagerInfo";//获取圈主信息

        public static final String syncChatInfor = basePre + "mag/easemob/ChatGroups/updateUserInfo";//上传换头像，昵称

        /**
         * Group-level block list (list, add and remove), separate from the account-level blackAdd,
         * blackDelete and blackAlls entries earlier in this class.
         */
        public static final String groupBlackList =  basePre + "mag/easemob/ChatGroups/listChatGroupBlocksUserv2";
        public static final String groupBlackAdd =  basePre + "mag/easemob/ChatGroups/addBlocksUser";
        public static final String groupBlackRemove =  basePre + "mag/easemob/ChatGroups/deleteBlocksUser";
        /**
         * Two variants of the joined-groups listing. groupListV2 differs only by the 'v2' suffix
         * on the action name.
         */
        public static final  String groupList = basePre +"mag/easemob/ChatGroups/listJoinedChatGroups";
        public static final  String groupListV2 = basePre +"mag/easemob/ChatGroups/listJoinedChatGroupsv2";
        public static final  String groupContent = basePre +"mag/easemob/ChatGroups/getChatGroupAnnouncement";
        public static final  String groupMembers = basePre +"mag/easemob/ChatGroups/pageChatGroupUserv2";
        public static final  String groupDetail = basePre +"mag/easemob/ChatGroups/getChatGroupInfo";
        public static final  String groupAnnouncementSend = basePre +"mag/easemob/ChatGroups/publicAnnouncement";//发送群公告
        public static final  String groupAvatar = basePre +"mag/easemob/ChatGroups/getChatGroupPic";
        //添加群管理员
        public static final String addGroupsManager = basePre +"mag/easemob/ChatGroups/addGroupsManager";
        public static final String serviceChat = basePre +"mag/user/v1/UserNotify/cmsServiceChat";
        public static final String serviceChatPage = basePre +"mag/user/v1/UserNotify/cmsServiceChatPage";

        //自定义输入栏
        public static String customMenu = basePre + "mag/operative/v1/assistant/assistantMenu";
        public static String communityHistory = basePre + "mag/operative/v1/assistant/listHistoryAssistantMsg";
    }




    /**
     * Endpoints used across features: ads, tokens, tool menus, orders and payment, favourites,
     * reports, uploads to two storage families, red packets, configuration and update checks. Most
     * are final; the red-packet share and pay-check entries near the end, apart from
     * grabRedPacket, are not.
     */
    public static class Common{
        public static final String ad = basePre + "mag/operative/v1/ad/listNotEndByPlace";
        public static final String token = basePre + "mag/cloud/cloud/getUnionToken";//通用
        public static final String tools = basePre + "mag/config/v1/Tools/toolsAllGet";
        /**
         * The payment group sits under core/pay: order creation, wallet payment, phone-code
         * request and validation, and checkOrderPaySuccess.
         */
        public static final String orderCreate = basePre + "core/pay/pay/payOrder";
        public static final String orderPay = basePre + "core/pay/pay/walletPay";
        public static final String getUserAsset = basePre + "mag/user/v1/userAsset/getUserAsset";
        public static final String getPhoneCode = basePre + "core/pay/pay/getPhoneCode";
        public static final String validatePhone = basePre + "core/pay/pay/validatePhoneCode";
        public static final String checkOrderPaySuccess = basePre + "core/pay/pay/checkOrderPaySuccess";
        public static final String collect = basePre + "mag/user/v1/User/userCollectAdd";
        public static final String cancleCollect = basePre + "mag/user/v1/User/cancelCollect";
        public static final String checkcollect = basePre + "mag/user/v1/User/isCollect";
        public static final String report = basePre + "mag/user/v1/User/userReport";
        public static final String successCallBack = basePre + "mag/user/v1/share/successCallBack";
        public static final String wapManage = basePre + "/mag/circle/v1/adminCircle/wapManage";
        /**
         * The qiniu_ entries are one token address plus save addresses for pictures, video and
         * audio. The oss_ entries further down mirror this set, and both families live under
         * core/attachment, where the controller segment is spelled 'Attachment' in some paths and
         * 'attachment' in others.
         */
        public static final String qiniu_video_save =  basePre + "core/attachment/Attachment/uploadQiNiuVideoNew";
        public static final String qiniu_token =  basePre +  "core/attachment/attachment/getQiNiuToken";
        public static final String qiniu_audio_save =  basePre + "core/attachment/attachment/uploadQiNiuAudioNew";
        public static final String qiniu_save =  basePre +  "core/attachment/attachment/uploadQiNiuPicNew";//七牛存储
        public static final String config = basePre + "mag/index/v2/index/config";	//配置文件
        public static final String defaulttools = basePre + "mag/config/v1/Tools/toolsDefaultGetFour";
        public static final String giftAllAvailableList = basePre + "mag/operative/v1/Gift/giftAllAvailableList";
        public static final String userGivingGift = basePre + "mag/operative/v1/Gift/userGivingGift";
        public static final String oss_audio_save = basePre + "core/attachment/attachment/uploadOssAudioNew";//oss存储
        public static final String oss_video_save = basePre + "core/attachment/Attachment/uploadOssVideoNew";//oss存储
        public static final String oss_token = basePre + "core/attachment/Attachment/getOssStsInfo";
        public static final String oss_save = basePre + "core/attachment/attachment/uploadOssPicNew";//oss存储
        public static final String discernCodeWord = basePre + "mag/operative/v1/CodeWord/discernCodeWord";//暗语解析
        public static final String getCodeWord = basePre + "mag/operative/v1/CodeWord/getCodeWord";
        /**
         * Red packets appear on two paths. The operative module has redPacketPage, readPackSend,
         * receiveRedPacket and checkPaySuccess, and the circle share module has openRedPacket,
         * showForumRedPacket, checkPay and grabRedPacket.
         */
        public static final String redPacketPage = basePre + "mag/operative/v1/redPacket/redpacket";
        public static final String readPackSend = basePre + "mag/operative/v2/redPacket/sendRedPacket";
        public static final String receiveRedPacket = basePre + "mag/operative/v1/redPacket/receiveRedPacket";//拆红包
        public static final String rolling = basePre + "mag/info/v1/info/infoListByCatId";
        public static final String checkForUpdate = basePre + "mag/index/v1/index/checkForUpdate";
        public static final String getIndexWeather = basePre + "mag/index/v1/Index/getIndexWeather";
        public static final String page = basePre + "mag/index/v2/index/pages";//导航列表
        public static final String defaultWebUrl = basePre + "mag/index/v1/index/defaultWap";
        public static final String videoDownloadInfo = basePre + "mag/circle/v1/circle/loadVideoDownloadInfo";
        public static String openRedPacket = basePre + "mag/circle/v1/redPacketShare/receiveRedPacket";
        public static String showForumRedPacket = basePre + "mag/circle/v1/redPacketShare/sendRedPacket";
        public static String shareCallBack =  basePre + "mag/circle/v1/show/showShareCallback";
        public static String checkPaySuccess =  basePre + "mag/operative/v2/RedPacket/checkPaySuccess";
        public static String checkPay =  basePre + "mag/circle/v1/redPacketShare/checkPaySuccess";
        public static final String grabRedPacket =  basePre + "mag/circle/v1/redPacketShare/grabRedPacket";//抢红包


    }


    /**
     * Two non-final entries. xygNearByStore is an absolute address to a PHP script on a separate
     * host, so basePre does not affect it.
     */
    public static class XinYueGou{
        public static String xygCircleHome = basePre+"mag/xyg/v1/xyg/xygCircleHome";
        public static String xygNearByStore = "https://mall.example/application/mallApi/majia/nearByStore.php";// 新悦购附近门店
    }
    /**
     * Built from basePre under the addon module, unlike MemberMakeFriends, whose addresses hang
     * off the configured make_friends_domain.
     */
    public static class MakeFriends{
        public static String makeFriendsIndex = basePre + "mag/addon/v1/friend/index";
        public static String makeFriendsHiUser = basePre + "mag/addon/v1/friend/getHiUser";
        public static String makeFriendsList = basePre + "mag/addon/v1/friend/getMatchingFriends";
        public static String makeFriendsPayHiPair = basePre + "mag/addon/v1/friend/payHiPair";
        public static String makeFriendsSaveLike = basePre + "mag/addon/v1/friend/saveLike";
    }


    /**
     * Each field reads make_friends_domain from SiteConfig through Ioc when this class first
     * initialises, so SiteConfig must be available by then. Paths are appended without a slash, so
     * the domain must end with '/'. A null domain becomes the text 'null' at the front of every
     * address, and a failing lookup stops the class from initialising.
     */
    public  static class	MemberMakeFriends{

        //婚恋判断是否认证
        public static	final String makeFriendsHomepage = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsHomepage";
        /**
         * makeFriendsHomepage is final but not a compile-time constant, because its value comes
         * from a method call, so it is not inlined into callers. It stays fixed for the life of
         * the class, while cardList and the other non-final fields can be reassigned.
         */
        public static	String cardList =Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/cardList";
        public static	 String queryConditions =Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/queryConditions";
        public static	 String makeFriendInfo =Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/makeFriendInfo";
        public static	String makeFriendList =Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/makeFriendsList";
        public static	String makeFriendsStyleList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsStyleList";

        public static	 String latelyOnline =Ioc.get(SiteConfig.class).make_friends_domain+"api/meet/v1/listLatelyOnline";
        /**
         * Uses the api/pay/v1 path, while every other entry in this class is under api/meet/v1.
         */
        public static	 String meetPay =Ioc.get(SiteConfig.class).make_friends_domain+"api/pay/v1/payForSee";

        /**
         * 保存会员信息
         */
        public static	 String saveMakeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/saveMakeFriendInfo";
        /**
         * 保存会员的隐私设置
         */
        public static	 String savePrivacySet = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/savePrivacySet";

        /**
         * 喜欢我列表
         */
        public static		 String listLikeMe = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listLikeMe";

        /**
         * 我喜欢列表
         */
        public static	 String listMyLike = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listMyLike";

        /**
         * 匹配成功列表
         */
        public static	String listMatching = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listMatching";

        /**
         * 遇见操作
         */
        public static	String toEncounterOperation = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/toEncounterOperation";

        /**
         * 取消匹配
         */
        public static	String cancelMatching = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cancelMatching";

        /**
         * 取消喜欢
         */
        public static	String cancelLike = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cancelLike";

        public static	 String remindUserPerfectInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/remindUserPerfectInfo";



    }


    /**
     * Paid-column endpoints built on SiteConfig's pay_column_domain, which is fetched through Ioc
     * when the class initialises; recharge is the exception and uses basePre. Column and content
     * actions put the version after the module (api/column/v1), whereas comment and applaud
     * actions put it before (api/v1/comment).
     */
    public static class SpecialColumn{
        public static String getColumnInfo = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/getColumnInfo";
        public static String pageContent = Ioc.get(SiteConfig.class).pay_column_domain  + "api/content/v1/pageContent";
        public static String buyColumn = Ioc.get(SiteConfig.class).pay_column_domain  + "api/column/v1/buyColumn";
        public static String buyContent = Ioc.get(SiteConfig.class).pay_column_domain  + "api/content/v1/buyContent";
        public static String recharge = basePre+"mag/user/v1/virtualCurrency/budgetRecharge";//账单充值
        public static String pageBuyColumn = Ioc.get(SiteConfig.class).pay_column_domain  + "api/column/v1/pageBuyColumn";//根据会员获取购买的专栏
        public static String pageBuyContent = Ioc.get(SiteConfig.class).pay_column_domain  + "api/content/v1/pageBuyContent";
        public static String contentView = Ioc.get(SiteConfig.class).pay_column_domain  + "api/content/v2/contentView";
        public static String replyList = Ioc.get(SiteConfig.class).pay_column_domain  + "api/v1/comment/replyList";//更多回复
        public static String commentList = Ioc.get(SiteConfig.class).pay_column_domain  + "api/v1/comment/commentList";
        public static String applaud = Ioc.get(SiteConfig.class).pay_column_domain  + "api/v1/applaud/applaud";//点赞
        public static String cancelApplaud =Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/cancelApplaud";//取消点赞
        public static String commentReply =Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentReply";//发表回复
        public static String commentDelete = Ioc.get(SiteConfig.class).pay_column_domain  + "api/v1/comment/commentDelete";//删除评论
        /**
         * redeemUrl has no version segment at all, unlike the other entries built on
         * pay_column_domain.
         */
        public static String redeemUrl = Ioc.get(SiteConfig.class).pay_column_domain  + "api/redeem/redeemUrl";
    }
    /**
     * Three absolute sign-on addresses (login, logout and token initialisation) on an external
     * service. None is built from basePre or SiteConfig, and all three are non-final.
     */
    public static class YouZan{
        public static String loginYouZan = "https://uic.youzan.com/sso/open/login";
        public static String loginOutYouZan = "https://uic.youzan.com/sso/open/logout";
        public static String initToken = "https://uic.youzan.com/sso/open/initToken";
    }

    /**
     * A single entry that deletes a forum attachment through the forum controller of the circle
     * module.
     */
    public static class Download{
        public static String delAttachment = basePre + "mag/circle/v1/forum/delAttachment";//删除论坛附件

    }
    /**
     * Check-in endpoints, all on the circle module's PunchCard controller and all final, so they
     * are inlined into callers like the other basePre constants.
     */
    public  static class Clock {

        public static final String punchCard = basePre + "mag/circle/v1/PunchCard/addPunchCardRecord"; //打卡
        public static final String contentAdd = basePre + "mag/circle/v1/PunchCard/contentAdd"; //添加打卡note
        public static final String contentDel = basePre + "mag/circle/v1/PunchCard/contentDel"; //删除打卡
        public static final String getTaskLists = basePre + "mag/circle/v1/PunchCard/getTaskList"; //任务列表
        public static final String habitRank = basePre + "mag/circle/v1/PunchCard/habitAllRank"; //习惯列表排行
        public static final String taskRank = basePre + "mag/circle/v1/PunchCard/taskRank"; //任务列表排行
        public static final String clockInapplaudComment = basePre + "mag/circle/v1/PunchCard/applaudComment"; //评论点赞
        public static final String clockIncancelapplaudComment = basePre + "mag/circle/v1/PunchCard/cancelApplaudComment"; //取消评论点赞
        public static final String clockInshowComment = basePre + "mag/circle/v1/PunchCard/showComment"; //评论列表
        public static final String clockIncommentDel = basePre + "mag/circle/v1/PunchCard/commentDelete"; //删除评论
        public static final String clockIncontentList = basePre + "mag/circle/v1/PunchCard/contentView"; //内容列表
        public static final String clockIncontentHot = basePre + "mag/circle/v1/PunchCard/contentHot"; //最热内容
        public static final String clockIncontentNew = basePre + "mag/circle/v1/PunchCard/contentNew"; //最新内容


        public static final String clockInAddComment = basePre + "mag/circle/v1/PunchCard/contentAddComment"; //添加评论
        public static final String clockInAddApplaud = basePre + "mag/circle/v1/PunchCard/contentAddApplaud"; //内容点赞
        public static final String clockInCancelApplaud = basePre + "mag/circle/v1/PunchCard/contentCancelApplaud"; //取消内容点赞
        public static final String clockRing = basePre + "mag/circle/v1/PunchCard/circleInfo"; //获取圈圈信息

    }
    /**
     * Merchant endpoints, all non-final. Most use the Merchant controller under mag/user, but
     * businessFans uses the circle module's fansPage.
     */
    public static class Business{
        //商家指定成为管理员
        public static String addManager = basePre + "mag/user/v1/Merchant/addManager";
        //删除管理员
        public static String delManager = basePre + "mag/user/v1/Merchant/delManager";
        //商家所有门市的地址列表 包括自己的和所有人邀请的
        public static String businessStore = basePre + "mag/user/v1/Merchant/businessShopsAddress";
        public static String businessAllCoupon = basePre + "mag/user/v1/Merchant/couponList";
        public static String businessCircle = basePre + "mag/user/v1/Merchant/businessCircleList";
        //商家的相册
        public static String businessPhoto = basePre + "mag/user/v1/Merchant/businessPhotoAlbum";
        public static String businessFans = basePre + "mag/circle/v1/circle/fansPage";
        public static String delBusinessFans = basePre + "mag/user/v1/Merchant/delCircleFans";
        public static String businessAllBusiness = basePre + "mag/user/v1/Merchant/businessList";
        //商家端 首页
        public static String businessHomePage = basePre + "mag/user/v1/Merchant/businessHome";
        //商家圈子相关接口
        public static String merchantCircleHome = basePre + "mag/user/v1/Merchant/businessCircleHome";
        public static String getAllClassification  = basePre + "mag/user/v1/Merchant/getAllClassification";//获取所有企业类型

    }
    /**
     * An inner (non-static) class, unlike its siblings. It compiles with static fields only
     * because each one is a constant expression of basePre and a literal; before Java 16, a static
     * field holding a run-time value such as an Ioc lookup would be rejected here. The constants
     * are read as API.Find.find_index without any instance.
     */
    public class Find{
        public static final String find_index = basePre + "mag/find/v1/find/cityLifeList";
        public static final String find_act_list = basePre + "mag/activity/v1/activity/activityList";//同城
        public static final String find_act_all_list = basePre + "mag/activity/v1/activity/activityListAll";//所有
    }
}
