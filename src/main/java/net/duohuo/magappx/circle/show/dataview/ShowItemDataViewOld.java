/*
 * Binds a ShowItem into the older show card and handles its taps. bindView fills the text and fold
 * control, time, certification line, location, goods box and five fixed comment slots, then calls
 * bindApplaud for the applaud count and the comment dividers. The fold state is not stored in a
 * field: onClick reads it back from the "全文"/"收起" label. applaudsClick waits for login, then posts
 * an add or cancel request chosen by the item's current state. On success it updates the item and
 * rebinds only the applaud part, and only if the card still shows that same item.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The older show card: text, location, time, certification line, goods, the applaud line and up to
 * five comments, with a "more" menu to share.
 */
public class ShowItemDataViewOld extends DataView<ShowItem> {

    TextView contentV;
    TextView contentMoreV;
    TextView locationName;
    LinearLayout locationBox;
    TextView time;
    TextView longcontentV;
    FrescoImageView covepicV;
    ImageView more;
    TextView applaudsCount;
    LinearLayout applaudboxs;
    TextView firstComment;
    TextView secondComment;
    TextView thirdComment;
    TextView forthComment;
    TextView fifthComment;
    TextView commentMore;
    LinearLayout commentBox;
    View commentLineV;
    View llBoxV;
    View commentBoxTopV;
    ImageView videoPlayV;
    View viewLongV;
    FrescoImageView topicPartivipationCover;
    LinearLayout goodsContentBoxV;
    TextView certDesV;

    GoodsContentDataView goodsContentDataView;

    public ShowItemDataViewOld(Context context) {
        // The layout is inflated without a parent, so its root layout params are not resolved
        // against any container here.
        this(context, LayoutInflater.from(context).inflate(R.layout.show_item_old, null));
    }

    public ShowItemDataViewOld(Context context, View view) {
        super(context, view);
        goodsContentDataView = new GoodsContentDataView(context, goodsContentBoxV);
    }

    @Override
    public void bindView(ShowItem item) {
        contentV.setText(item.getContentSpannable());
        // Each bind resets the limit to six lines and the label to "全文", so a reused card always
        // starts folded.
        contentV.setMaxLines(6);
        contentV.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
        contentMoreV.setText("全文");
        // The fold link depends only on character count, not on whether six lines overflow. For
        // example, 121 characters shows it and 120 hides it.
        contentMoreV.setVisibility(item.getContent() != null && item.getContent().length() > 120 ? View.VISIBLE : View.GONE);
        time.setText(item.getCreateTimeStr());
        // The certification line needs three things: a user, a ShowCertInfo that SafeJsonUtil
        // reads as true, and a non-empty description. Otherwise the line is hidden and its text is
        // cleared.
        boolean cert = item.getUser() != null && SafeJsonUtil.getBoolean(item.getUser().getShowCertInfo())
                && !TextUtils.isEmpty(item.getUser().getCertDes());
        certDesV.setVisibility(cert ? View.VISIBLE : View.GONE);
        certDesV.setText(cert ? item.getUser().getCertDes() : "");
        locationBox.setVisibility(TextUtils.isEmpty(item.getLocationName()) ? View.GONE : View.VISIBLE);
        locationName.setText(item.getLocationName());
        // The long-content box, the video play icon and the topic cover are always hidden on this
        // card.
        viewLongV.setVisibility(View.GONE);
        videoPlayV.setVisibility(View.GONE);
        topicPartivipationCover.setVisibility(View.GONE);
        goodsContentBoxV.setVisibility(item.getGoods() == null ? View.GONE : View.VISIBLE);
        // Without goods only the box is hidden. The goods view keeps whatever it last showed.
        if (item.getGoods() != null) {
            goodsContentDataView.setData(item.getGoods());
        }
        // Comment i goes into slot i. With 3 comments, slots 0 to 2 show and slots 3 and 4 are
        // hidden. Comments past the fifth are not shown in a slot.
        TextView[] commentVs = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        List<JSONObject> comments = item.getCommentList();
        for (int i = 0; i < commentVs.length; i++) {
            commentVs[i].setVisibility(i < comments.size() ? View.VISIBLE : View.GONE);
            if (i < comments.size()) {
                // Each line reads "name：content", with a full-width colon, and passes through
                // parseFaceLink.
                commentVs[i].setText(TextFaceUtil.parseFaceLink(SafeJsonUtil.getString(comments.get(i), "name") + "："
                        + SafeJsonUtil.getString(comments.get(i), "content")));
            }
        }
        // The larger of the server count and the list size is used, so the total is never below
        // the lines shown. For example, a count of 0 with 2 comments gives 2. A total of 7 exceeds
        // the 5 slots and shows "查看全部7条评论".
        int commentCount = Math.max(item.getCommentCount(), comments.size());
        commentBox.setVisibility(comments.isEmpty() ? View.GONE : View.VISIBLE);
        commentMore.setVisibility(commentCount > commentVs.length ? View.VISIBLE : View.GONE);
        commentMore.setText("查看全部" + commentCount + "条评论");
        bindApplaud();
    }

    /**
     * Reads the current data rather than taking a parameter, so it can be rerun after an applaud
     * reply without a full rebind.
     */
    void bindApplaud() {
        ShowItem item = getData();
        // A count of 0 shows the word "赞" instead of a number.
        applaudsCount.setText(item.getApplaudCount() == 0 ? "赞" : item.getApplaudCount() + "");
        applaudsCount.setTextColor(context.getResources().getColor(item.isApplaud() ? R.color.link : R.color.grey_light));
        boolean hasComment = !item.getCommentList().isEmpty();
        commentLineV.setVisibility(hasComment ? View.VISIBLE : View.GONE);
        commentBoxTopV.setVisibility(hasComment ? View.VISIBLE : View.GONE);
        llBoxV.setVisibility(View.VISIBLE);
    }

    public void itemClick() {
        if (getData() != null) {
            UrlSchemeProxy.showView(context).id(getData().getId()).go();
        }
    }

    /**
     * content_more folds or expands the text, comment_more opens the comments and more opens the
     * share menu.
     */
    public void onClick(View v) {
        if (getData() == null) {
            return;
        }
        if (v.getId() == R.id.content_more) {
            // A label still reading "全文" means the text is folded, so this tap expands it to
            // unlimited lines and switches the label to "收起".
            boolean folded = "全文".contentEquals(contentMoreV.getText());
            contentV.setMaxLines(folded ? Integer.MAX_VALUE : 6);
            contentMoreV.setText(folded ? "收起" : "全文");
        } else if (v.getId() == R.id.comment_more) {
            UrlSchemeProxy.showView(context).id(getData().getId()).jumpToComment(true).go();
        } else if (getData().getSharedata() != null) {
            getData().getSharedata().platforms = "ALL";
            SharePopWindow window = new SharePopWindow((Activity) context);
            window.setShare(getData().getSharedata());
            window.show((Activity) context);
        }
    }

    public void locationBoxClick() {
        itemClick();
    }

    public void applaudsClick() {
        if (getData() == null) {
            return;
        }
        final ShowItem item = getData();
        // The request runs only once UserApi.afterLogin calls onLogin.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The state read at login time picks the endpoint and later decides which way the
                // flag and count move.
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
                        // Adding moves the count up by one and cancelling moves it down by one.
                        // For example, 5 becomes 6 after an add.
                        item.setApplaudCount(item.getApplaudCount() + (applaud ? -1 : 1));
                        // The card may have been rebound to another item while the request ran.
                        // The item object is always updated, but the views are only refreshed if
                        // it is still the bound data.
                        if (getData() == item) {
                            bindApplaud();
                        }
                    }
                });
            }
        });
    }
}
