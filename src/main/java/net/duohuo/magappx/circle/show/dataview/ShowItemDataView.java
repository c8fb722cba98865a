/*
 * Binds one ShowItem into a feed card and handles the card's taps. bindView fills every section
 * from the item and ends with bindApplaud. The applaud handlers send a request after login, change
 * the bound objects in place only on success, and repaint only their own part if the same data is
 * still bound. The navigation handlers open the detail page, circle, user home, video or photo
 * pager using the current data.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

/**
 * Feed card of a show: author, text, pictures, goods, the featured ("divine") comment, up to five
 * comments and the comment / share / applaud bar. The adapter value "isShowLine" ("true") shows the
 * divider under the card.
 */
public class ShowItemDataView extends DataView<ShowItem> {

    LinearLayout headView;
    LinearLayout connectView;
    View viewShare;
    TextView contentV;
    TextView contentMoreV;
    TextView locationName;
    LinearLayout locationBox;
    TextView time;
    TextView applaudsCount;
    LinearLayout applaudboxs;
    TextView firstComment;
    TextView secondComment;
    TextView thirdComment;
    TextView forthComment;
    TextView fifthComment;
    TextView commentMore;
    LinearLayout commentBox;
    View llBoxV;
    TextView longcontentV;
    FrescoImageView covepicV;
    LinearLayout itemV;
    TextView commentV;
    ImageView zanPic;
    ImageView videoPlayV;
    ViewGroup viewLongV;
    View lineV;
    TextView circleNameV;
    FrescoImageView topicPartivipationCover;
    ImageView shareIconRedV;
    View goodsContentBoxV;
    TextView thumbsNumV;
    ViewGroup commentDivineBoxV;
    FrescoImageView divineHeadv;
    FrescoImageView divineHeadTagV;
    TextView divineThumbsNumV;
    ImageView divineZanV;
    TextView divineComentV;
    ViewGroup divineVideoBoxV;
    FrescoImageView divineVideoIconv;
    ViewGroup divinePicBoxv;
    FrescoImageView divinePicOneV;
    FrescoImageView divinePicTwoV;
    FrescoImageView divinePicThreeV;
    ViewGroup divinePicViewV;
    ViewGroup divineMaskViewV;
    TextView divineImageNumV;
    TextView divineuserNameV;
    SimpleDraweeView divinelevelV;
    SimpleDraweeView divinemedalV;
    LinearLayout divinellMemberGroup;

    HeadDataView headDataView;
    UserNameDataView userNameDataView;
    ShowPicBoxDataView picBoxDataView;
    GoodsContentDataView goodsContentDataView;
    TextView[] commentVs;

    public ShowItemDataView(Context context) {
        this(context, LayoutInflater.from(context).inflate(R.layout.show_item, null));
    }

    /**
     * The card can be built over a view inflated elsewhere, which lets other holders reuse this
     * logic. The child data views are created over sub-views of that view.
     */
    public ShowItemDataView(Context context, View view) {
        super(context, view);
        headDataView = new HeadDataView(context, headView);
        userNameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
        picBoxDataView = new ShowPicBoxDataView(context);
        connectView.addView(picBoxDataView.getRootView());
        goodsContentDataView = new GoodsContentDataView(context, goodsContentBoxV);
        // Order matters here: comment i of the list is drawn into commentVs[i], so the array
        // limits the shown comments to five.
        commentVs = new TextView[]{firstComment, secondComment, thirdComment, forthComment, fifthComment};
    }

    @Override
    public void bindView(ShowItem item) {
        headDataView.setData(item.getUser());
        if (item.getUser() != null) {
            userNameDataView.setData(item.getUser());
        }
        time.setText(item.getCreateTimeStr());
        // The divider depends on the value stored on the data view under "isShowLine". Anything
        // except the exact string "true", including null, hides it.
        lineV.setVisibility("true".equals(get("isShowLine")) ? View.VISIBLE : View.GONE);
        contentV.setText(item.getContentSpannable());
        // Each bind resets the text to the folded six-line state, so an expanded card folds again
        // when it is reused for another item.
        contentV.setMaxLines(6);
        contentV.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
        contentMoreV.setText("全文");
        // The expand link depends on the raw character count, not on rendered lines: 121
        // characters shows it and 120 does not.
        contentMoreV.setVisibility(item.getContent() != null && item.getContent().length() > 120 ? View.VISIBLE : View.GONE);
        // These parts are reset to hidden on every bind, and no other code here shows them.
        viewLongV.setVisibility(View.GONE);
        picBoxDataView.setData(item.getPics());
        videoPlayV.setVisibility(View.GONE);

        locationBox.setVisibility(TextUtils.isEmpty(item.getLocationName()) ? View.GONE : View.VISIBLE);
        locationName.setText(item.getLocationName());
        circleNameV.setVisibility(TextUtils.isEmpty(item.getCircleName()) ? View.GONE : View.VISIBLE);
        circleNameV.setText(item.getCircleName());
        topicPartivipationCover.setVisibility(View.GONE);
        shareIconRedV.setVisibility(View.GONE);

        goodsContentBoxV.setVisibility(item.getGoods() == null ? View.GONE : View.VISIBLE);
        if (item.getGoods() != null) {
            goodsContentDataView.setData(item.getGoods());
        }

        bindDivine(item.getDivineComment());

        // Up to five comments, "name：content"; more than five offers the rest in the detail.
        List<JSONObject> comments = item.getCommentList();
        // Slots beyond the list size are hidden, so a reused card shows no comments left over from
        // its previous item.
        for (int i = 0; i < commentVs.length; i++) {
            if (i < comments.size()) {
                commentVs[i].setVisibility(View.VISIBLE);
                commentVs[i].setText(TextFaceUtil.parseFaceLink(SafeJsonUtil.getString(comments.get(i), "name") + "："
                        + SafeJsonUtil.getString(comments.get(i), "content")));
            } else {
                commentVs[i].setVisibility(View.GONE);
            }
        }
        // The larger of the reported count and the list size is used. A reported count of 3 with 4
        // listed comments shows 4. A count of 7 shows the more link "查看全部7条评论", because 7 exceeds
        // the five slots.
        int commentCount = Math.max(item.getCommentCount(), comments.size());
        commentBox.setVisibility(comments.isEmpty() ? View.GONE : View.VISIBLE);
        commentMore.setVisibility(commentCount > commentVs.length ? View.VISIBLE : View.GONE);
        commentMore.setText("查看全部" + commentCount + "条评论");
        // A zero count shows the word label instead of a number.
        commentV.setText(commentCount == 0 ? "评论" : commentCount + "");
        bindApplaud();
    }

    /**
     * Runs from bindView and again after a successful applaud reply. It reads getData(), so it
     * needs an item to be bound.
     */
    void bindApplaud() {
        ShowItem item = getData();
        zanPic.setImageResource(item.isApplaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        thumbsNumV.setText(item.getApplaudCount() == 0 ? "赞" : item.getApplaudCount() + "");
        applaudsCount.setText(item.getApplaudCount() + "人赞过");
        applaudboxs.setVisibility(item.getApplaudCount() > 0 ? View.VISIBLE : View.GONE);
        // The applaud and comment area shows when there is at least one applaud or at least one
        // listed comment.
        llBoxV.setVisibility(item.getApplaudCount() > 0 || !item.getCommentList().isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void bindDivine(JSONObject divine) {
        // Without a featured comment the whole box is hidden and nothing inside it is rebound.
        commentDivineBoxV.setVisibility(divine == null ? View.GONE : View.VISIBLE);
        if (divine == null) {
            return;
        }
        JSONObject user = SafeJsonUtil.getJSONObject(divine, "user");
        divineHeadv.loadView(SafeJsonUtil.getString(user, "head"), R.drawable.default_avatar, true);
        String cert = SafeJsonUtil.getString(user, "cert_pic_url");
        // The certification badge is shown and loaded only when the user has a cert picture URL.
        divineHeadTagV.setVisibility(TextUtils.isEmpty(cert) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(cert)) {
            divineHeadTagV.loadView(cert, R.color.image_def);
        }
        divineuserNameV.setText(SafeJsonUtil.getString(user, "name"));
        divinelevelV.setVisibility(View.GONE);
        divinemedalV.setVisibility(View.GONE);
        divinellMemberGroup.setVisibility(View.GONE);
        divineComentV.setText(TextFaceUtil.parseFaceLink(SafeJsonUtil.getString(divine, "content")));
        bindDivineApplaud(divine);
        String videoPic = SafeJsonUtil.getString(divine, "video_pic");
        divineVideoBoxV.setVisibility(TextUtils.isEmpty(videoPic) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(videoPic)) {
            divineVideoIconv.loadView(videoPic, R.color.image_def);
        }
        JSONArray pics = SafeJsonUtil.getJSONArray(divine, "pics");
        int count = pics == null ? 0 : pics.size();
        divinePicBoxv.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        // There are three slots. Unused slots become INVISIBLE rather than GONE, so the used slots
        // keep their positions. Each slot's tag is its index, which picOnClick reads to open the
        // pager at that picture.
        FrescoImageView[] picVs = {divinePicOneV, divinePicTwoV, divinePicThreeV};
        for (int i = 0; i < picVs.length; i++) {
            picVs[i].setVisibility(i < count ? View.VISIBLE : View.INVISIBLE);
            picVs[i].setTag(i);
            if (i < count) {
                picVs[i].loadView(pics.getString(i), R.color.image_def);
            }
        }
        // More than three pictures puts the remaining count over the third one.
        divinePicViewV.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        divineMaskViewV.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
        // The text is set even with three or fewer pictures, but the mask is hidden then. With 5
        // pictures it reads "+2" over the third slot.
        divineImageNumV.setText("+" + (count - 3));
    }

    private void bindDivineApplaud(JSONObject divine) {
        // The count and the liked state are read from the JSON, so after a successful tap this
        // repaints from the values written into the same object.
        int count = SafeJsonUtil.getInteger(divine, "applaud_count");
        divineThumbsNumV.setText(count == 0 ? "赞" : count + "");
        divineZanV.setImageResource(SafeJsonUtil.getBoolean(divine, "is_applaud") ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
    }

    public void itemClick() {
        if (getData() == null) {
            return;
        }
        // The browse-record title is the item's text. When the text is empty, a picture or video
        // marker is used instead. After that the detail page opens by id.
        String title = getData().getContent();
        if (TextUtils.isEmpty(title)) {
            title = TextUtils.isEmpty(getData().getVideoUrl()) ? "[图片]" : "[视频]";
        }
        BrowseRecords.browseRecords(title, UrlScheme.appcode + "://showView?id=" + getData().getId());
        UrlSchemeProxy.showView(context).id(getData().getId()).go();
    }

    /**
     * content_more expands or folds the text; comment_more opens the detail at its comments.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.content_more) {
            // The current label shows the state: "全文" means folded, so a tap removes the line
            // limit and shows "收起", and a second tap restores six lines.
            boolean folded = "全文".contentEquals(contentMoreV.getText());
            contentV.setMaxLines(folded ? Integer.MAX_VALUE : 6);
            contentMoreV.setText(folded ? "收起" : "全文");
        } else {
            // Any other view id, including comment_more, opens the detail page at its comments.
            commentClick();
        }
    }

    public void locationBoxClick() {
        itemClick();
    }

    public void applaudsClick() {
        itemClick();
    }

    public void circleNameClick() {
        if (getData() != null && !TextUtils.isEmpty(getData().getCircleLink())) {
            UrlScheme.toUrl(context, getData().getCircleLink());
        }
    }

    public void commentClick() {
        if (getData() != null) {
            UrlSchemeProxy.showView(context).id(getData().getId()).jumpToComment(true).go();
        }
    }

    public void setShare(View view) {
        if (getData() == null || getData().getSharedata() == null) {
            return;
        }
        Share share = getData().getSharedata();
        // The item's own Share object is changed to offer every platform before the popup is
        // shown.
        share.platforms = "ALL";
        SharePopWindow window = new SharePopWindow((Activity) context);
        window.setShare(share);
        window.show((Activity) context);
    }

    /**
     * The applaud state when tapped picks the add or the cancel request; a successful reply flips
     * it, moves the count and updates the item's own applaud list.
     */
    public void zanClick() {
        if (getData() == null) {
            return;
        }
        // The item is captured before login, so the reply updates this item even if the card is
        // rebound in between.
        final ShowItem item = getData();
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The state read after login picks the request: an item already applauded sends
                // the cancel request, otherwise the add request is sent.
                final boolean applaud = item.isApplaud();
                Net net = Net.url(applaud ? "https://app.example/mag/circle/v1/show/contentCancelApplaud"
                        : "https://app.example/mag/circle/v1/show/contentAddApplaud");
                net.param("content_id", item.getId());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            return;
                        }
                        item.setApplaud(!applaud);
                        // The count moves by one in the matching direction: 5 becomes 4 on cancel
                        // and 6 on add.
                        item.setApplaudCount(item.getApplaudCount() + (applaud ? -1 : 1));
                        if (applaud) {
                            item.cancelMyApplaud();
                        } else {
                            item.addMyApplaud();
                        }
                        // Repaints only if this card still shows the same item. A recycled card
                        // keeps showing its new item, while the old item's model is still updated.
                        if (getData() == item) {
                            bindApplaud();
                        }
                    }
                });
            }
        });
    }

    public void divineZanClick() {
        final JSONObject divine = getData() == null ? null : getData().getDivineComment();
        if (divine == null) {
            return;
        }
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Follows the same pattern as zanClick, but here the state lives in the featured
                // comment's JSON and is written back with put.
                final boolean applaud = SafeJsonUtil.getBoolean(divine, "is_applaud");
                Net net = Net.url(applaud ? "https://app.example/mag/circle/v1/show/commentCancelApplaud"
                        : "https://app.example/mag/circle/v1/show/commentAddApplaud");
                net.param("comment_id", SafeJsonUtil.getString(divine, "id"));
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            return;
                        }
                        divine.put("is_applaud", !applaud);
                        divine.put("applaud_count", SafeJsonUtil.getInteger(divine, "applaud_count") + (applaud ? -1 : 1));
                        // The identity check against the currently bound featured comment stops a
                        // reply from repainting another item's comment.
                        if (getData() != null && getData().getDivineComment() == divine) {
                            bindDivineApplaud(divine);
                        }
                    }
                });
            }
        });
    }

    public void divineVideoIconClick() {
        // The video button is visible only when the featured comment has video_pic, so this runs
        // with an item and a featured comment bound.
        JSONObject divine = getData().getDivineComment();
        Intent intent = new Intent(context, VideoPicActivity.class);
        intent.putExtra("url", SafeJsonUtil.getString(divine, "video_url"));
        intent.putExtra("urlPic", SafeJsonUtil.getString(divine, "video_pic"));
        context.startActivity(intent);
    }

    public void picOnClick(View v) {
        // The tag set in bindDivine is the slot index, from 0 to 2.
        toPics((Integer) v.getTag());
    }

    public void divineMaskViewClick() {
        // The mask lies over the third picture, so it opens the pager at index 2.
        toPics(2);
    }

    private void toPics(int index) {
        JSONArray pics = SafeJsonUtil.getJSONArray(getData().getDivineComment(), "pics");
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        // The whole picture array is passed, not only the three shown, so the pager can move
        // through every picture.
        intent.putExtra("pics", pics.toArray(new String[pics.size()]));
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    public void divineHeadBoxClick() {
        // Opens the home page of the featured comment's author, using the id in its user object.
        JSONObject user = SafeJsonUtil.getJSONObject(getData().getDivineComment(), "user");
        UrlSchemeProxy.userHome(context).userId(SafeJsonUtil.getString(user, "id")).go();
    }
}
