/*
 * Plays one video and builds its page around a single list: three headers (the top block, the
 * album's other videos, and the HTML description in webView) sit above a paged comment list.
 * load() fetches API.Video.videoDetail for contentId and fills every part from the reply. It then
 * either shows the purchase box or calls play(), which starts the player and reports a play to the
 * server. contentId, pic and videoPath are the shared state: a tap in the recommend block
 * overwrites them and calls load() again, so this same screen moves on to another video. The pay
 * object stored by load() drives the purchase box and the buy and VIP links.
 */
package net.duohuo.magappx.video;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.aliyunplayer.widget.AliyunVodPlayerView;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.SharePostPopWindow;
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.common.view.LocalListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.dataview.VideoDetailTopDataView;
import net.duohuo.magappx.video.dataview.VideoRecommendDataView;
import net.duohuo.magappx.video.model.VideoDetailItem;
import net.duohuo.magappx.video.model.WatchVideoRecordBean;

/**
 * One video: the player, with the purchase box over it when the reply's "pay" asks to buy, then the
 * header, the album's other videos (a tap plays one here), the description page and the comments.
 * Every loaded video is kept in the watch history.
 */
@SchemeName("videoContent")
public class VideoDetailActivity extends MagBaseActivity {

    View blankForStatueV;
    ViewGroup videoPayBoxV;
    AliyunVodPlayerView videoView;
    MagWebView webView;
    LocalListView listview;
    View errorTipV;
    SeekBar seekBar;
    View vipBoxV;
    TextView vipToastTextV;
    TextView purchaseV;
    TextView vipOpeningV;
    TextView trySeeV;
    TextView vipPlayV;
    FrescoImageView vipBgV;

    /**
     * Id of the video now shown. It is replaced when another album video is picked and is sent as
     * content_id by every request here.
     */
    @Extra
    String contentId;
    /**
     * Source handed to the player. load() keeps it when the reply has no videoUrl, and it is
     * cleared before a picked video loads, so the earlier video's path is not carried over.
     */
    @Extra
    String videoPath;
    /**
     * Fallback cover. The purchase box uses it when the reply has no info, and the history entry
     * uses it when info has no cover.
     */
    @Extra
    String pic;
    /**
     * Only the text "true" makes each successful load scroll down to the comments.
     */
    @Extra
    String jumpToComment;

    @Inject
    DhDB db;

    VideoDetailTopDataView topDataView;
    VideoRecommendDataView recommendDataView;
    DataPageAdapter adapter;
    CommentInfo commentInfo;
    /**
     * The "pay" object of the last successful load. showPayBox and the buy and VIP link clicks
     * read it.
     */
    JSONObject pay;
    /**
     * Share data of the last load; while it is null the more button does nothing.
     */
    Share share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_detail_activity);
        topDataView = new VideoDetailTopDataView(this);
        recommendDataView = new VideoRecommendDataView(this);
        // Picking another video reuses this screen: the new id and cover replace the old ones, and
        // videoPath is cleared before load() runs.
        recommendDataView.addOnClickListener(new VideoRecommendDataView.OnClickListener() {
            @Override
            public void setOnClickListener(String videoId, String pageInfo, String pic_url) {
                contentId = videoId;
                pic = pic_url;
                videoPath = null;
                load();
            }
        });
        // Header order is page order: top block, then album videos, then the description; the
        // comment rows come after all three.
        listview.addHeaderView(topDataView.getRootView());
        listview.addHeaderView(recommendDataView.getRootView());
        ((ViewGroup) webView.getParent()).removeView(webView);
        listview.addHeaderView(webView);
        commentInfo = new CommentInfo();
        commentInfo.setCommentUrl(API.Video.contentAddComment);
        commentInfo.setCommentApplaudAddUrl(API.Video.applaudComment);
        commentInfo.setCommentApplaudCancelUrl(API.Video.cancelApplaudComment);
        // Comments are paged from showCommentv2 as raw JSON rows. No page is requested here;
        // load() refreshes the adapter once content_id is known.
        adapter = new DataPageAdapter(this, API.Video.showCommentv2, JSONObject.class, CommentDataView.class);
        // Stores commentInfo in the adapter under "commenttag". load() later adds the content_id
        // extra to this same object.
        adapter.set("commenttag", commentInfo);
        listview.setAdapter(adapter);
        getNavigator().setAction(R.drawable.navi_icon_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (share != null) {
                    new SharePostPopWindow(getActivity(), ShareConfig.newBuilder(getActivity()).share(share).appendPlatItems(ShareConfig.platsExcludeLetter).build()).show(getActivity());
                }
            }
        });
        load();
    }

    /**
     * Loads the video of contentId, then its comments.
     */
    void load() {
        // Hides an earlier error tip, since load() also runs again for each picked video.
        errorTipV.setVisibility(View.GONE);
        Net net = Net.url(API.Video.videoDetail);
        net.param("content_id", contentId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request shows the error tip and the server's message. The previous
                // content, player and comments stay as they were.
                if (!result.success()) {
                    errorTipV.setVisibility(View.VISIBLE);
                    showToast(result.msg());
                    return;
                }
                if (result.getData() == null) {
                    errorTipV.setVisibility(View.VISIBLE);
                    return;
                }
                // The whole data object is mapped onto VideoDetailItem, and both header blocks
                // receive the same item.
                VideoDetailItem item = result.getData().toJavaObject(VideoDetailItem.class);
                topDataView.setData(item);
                recommendDataView.setData(item);
                JSONObject shareJson = SafeJsonUtil.getJSONObject(result.getData(), "share");
                share = shareJson == null ? null : shareJson.toJavaObject(Share.class);
                String content = SafeJsonUtil.getString(result.getData(), "content");
                webView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
                webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                VideoDetailItem.Info info = item.getInfo();
                if (info != null) {
                    setTitle(info.getTitle());
                    // A reply without a videoUrl keeps the current videoPath. That is the extra on
                    // the first load and null after a recommend tap.
                    if (!TextUtils.isEmpty(info.getVideoUrl())) {
                        videoPath = info.getVideoUrl();
                    }
                    // saveRecord is only reached with a non-null info, which it reads without
                    // checking.
                    saveRecord(info);
                }
                // The source is set before the pay check, so the try and VIP buttons of the
                // purchase box can later start it with play().
                videoView.setSource(videoPath);
                pay = SafeJsonUtil.getJSONObject(result.getData(), "pay");
                // Only a need_buy of exactly 1 shows the purchase box; any other outcome starts
                // playback at once.
                if (SafeJsonUtil.getInteger(pay, "need_buy") == 1) {
                    showPayBox(info);
                } else {
                    play();
                }
                // content_id goes into commentInfo's extras and into the adapter's query before
                // refresh(), so the comment list belongs to the video just loaded.
                commentInfo.addCommentExtra("content_id", contentId);
                adapter.param("content_id", contentId);
                adapter.refresh();
                // This is checked on every successful load, so with the extra set, a recommend tap
                // also jumps to the comments.
                if ("true".equals(jumpToComment)) {
                    commentLocation();
                }
            }

            @Override
            public void onError() {
                // A network error shows only the tip, with no message.
                errorTipV.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Pauses playback and fills the purchase box from pay: the price and VIP texts are set, and
     * each button shows only when its flag is 1 or its link is not empty.
     */
    void showPayBox(VideoDetailItem.Info info) {
        videoView.pause();
        videoPayBoxV.setVisibility(View.VISIBLE);
        vipBgV.loadView(info == null ? pic : info.getCoverPicTburl(), R.color.image_def);
        purchaseV.setText(SafeJsonUtil.getString(pay, "price_text"));
        vipToastTextV.setText(SafeJsonUtil.getString(pay, "vip_text"));
        trySeeV.setVisibility(SafeJsonUtil.getInteger(pay, "can_try") == 1 ? View.VISIBLE : View.GONE);
        vipOpeningV.setVisibility(TextUtils.isEmpty(SafeJsonUtil.getString(pay, "vip_link")) ? View.GONE : View.VISIBLE);
        vipPlayV.setVisibility(SafeJsonUtil.getInteger(pay, "is_vip") == 1 ? View.VISIBLE : View.GONE);
        // The VIP area hides only when it has no text and no VIP play button, e.g. an empty
        // vip_text with is_vip 0.
        vipBoxV.setVisibility(TextUtils.isEmpty(vipToastTextV.getText()) && vipPlayV.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);
    }

    /**
     * Hides the purchase box, starts the source set by load() and posts a play count for contentId
     * without a progress dialog. The empty Task ignores the reply.
     */
    void play() {
        videoPayBoxV.setVisibility(View.GONE);
        videoView.start();
        Net net = Net.url(API.Video.playNumCount);
        net.param("content_id", contentId);
        net.showProgress(false);
        net.post(new Task<Result>() {
        });
    }

    /**
     * Keeps the video in the watch history, once: a video seen before moves to the end.
     */
    void saveRecord(VideoDetailItem.Info info) {
        // The scheme link to this video is the key matched against saved rows, so each video keeps
        // at most one history row.
        String link = UrlScheme.appcode + "://videoContent?contentId=" + contentId;
        WatchVideoRecordBean old = db.queryFrist(WatchVideoRecordBean.class, "link=?", link);
        if (old != null) {
            db.delete(old);
        }
        WatchVideoRecordBean record = new WatchVideoRecordBean();
        record.setPicUrl(TextUtils.isEmpty(info.getCoverPicTburl()) ? pic : info.getCoverPicTburl());
        record.setTitle(info.getTitle());
        // The video's source is stored as the history entry's description.
        record.setDesc(info.getSource());
        record.setVideoTime(info.getDuration());
        record.link = link;
        db.save(record);
    }

    public void purchaseClick() {
        // Opens buy_link from the last pay object through the app's scheme handler.
        UrlScheme.toUrl(this, SafeJsonUtil.getString(pay, "buy_link"));
    }

    public void vipOpeningClcik() {
        UrlScheme.toUrl(this, SafeJsonUtil.getString(pay, "vip_link"));
    }

    /**
     * Trying and VIP play both just call play(): the box closes and the already set source starts.
     */
    public void trySeeClick() {
        play();
    }

    public void vipPlayClick() {
        play();
    }

    public void commentClick() {
        // Requires a logged-in user. It then leaves a static callback on CommonCommentActivity and
        // opens that screen.
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The callback is set before the comment screen starts. contentId is read when the
                // comment is sent, not when the callback is created, so it targets the video shown
                // at that moment.
                CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {
                    @Override
                    public void onCommentSuccess(String content, String comment_id, String atArray, int current_item, RichContent.Pic pic) {
                        Net net = Net.url(API.Video.contentAddComment);
                        net.param("content_id", contentId);
                        net.param("content", content);
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    // On success the comments reload and the list scrolls to them;
                                    // a failure only shows the server's message.
                                    adapter.refresh();
                                    commentLocation();
                                } else {
                                    showToast(result.msg());
                                }
                            }
                        });
                    }
                };
                startActivity(new Intent(getActivity(), CommonCommentActivity.class));
            }
        });
    }

    public void commentLocation() {
        // Position getHeaderViewsCount() is the first row after all headers, that is, the first
        // comment.
        listview.setSelection(listview.getHeaderViewsCount());
    }

    public void naviBackFinish() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing when the screen leaves the foreground stops the video from playing behind other
        // screens.
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        videoView.onDestroy();
        super.onDestroy();
    }
}
