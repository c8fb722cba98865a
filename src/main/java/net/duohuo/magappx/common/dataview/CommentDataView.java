/*
 * Inflates comment_item once and binds any comment model by converting it to a JSONObject, kept in
 * the comment field as the row's state. HeadDataView and UserNameDataView share the inflated view
 * and show the user block. The applaud and reply actions look up the CommentInfo stored under
 * "commenttag" and do nothing without it; both wait for login through UserApi.afterLogin. An
 * applaud edits the kept JSON and rebinds only the applaud views, while a successful reply
 * refreshes the whole page through the adapter.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A comment row: author, text, quoted reply, the first two replies and the applaud count. The
 * urls come from the adapter's "commenttag" CommentInfo.
 */
public class CommentDataView extends DataView<Object> {
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.applauds_icon)
    ImageView applaudsIconV;
    @BindView(R.id.more)
    ImageView moreV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(R.id.reply_info)
    TextView replyInfoV;
    @BindView(R.id.reply_content)
    TextView replyContentV;
    @BindView(R.id.reply_box)
    LinearLayout replyBoxV;
    @BindView(net.duohuo.core.R.id.content)
    TextView contentV;
    @BindView(R.id.reply_lzl_box)
    View replyLzlBox;
    @BindView(R.id.reply_more)
    View replyMoreV;
    @BindView(R.id.icon_divine)
    ImageView iconDivineV;
    @BindView(R.id.item_view)
    View itemV;
    @BindView(R.id.cert_des)
    TextView certDesV;
    @BindViews({R.id.reply_lzl_first, R.id.reply_lzl_second})
    TextView[] replyLzLs;
    @BindColor(R.color.link)
    int link;
    @BindColor(R.color.grey_light)
    int grey;

    HeadDataView headDataView;
    UserNameDataView userNameDataView;
    /**
     * onZan edits this object in place, so a later bindApplaud shows the new state without
     * reloading.
     */
    JSONObject comment;

    public CommentDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.comment_item, null);
        setView(view);
        headDataView = new HeadDataView(context, view);
        userNameDataView = new UserNameDataView(context, view);
    }

    @Override
    public void bindView(Object data) {
        // Converting first lets the fields below be read by name from any model; the cast expects
        // the data to convert to an object, not an array.
        comment = (JSONObject) JSON.toJSON(data);
        JSONObject user = SafeJsonUtil.getJSONObject(comment, "user");
        // The head view gets the user as a typed User, or null when missing, while the name view
        // takes the raw JSON.
        headDataView.setData(user == null ? null : user.toJavaObject(User.class));
        userNameDataView.setData(user);
        timeV.setText(SafeJsonUtil.getString(comment, "create_time_str"));
        contentV.setText(SafeJsonUtil.getString(comment, "content"));
        String certDes = SafeJsonUtil.getString(user, "cert_des");
        certDesV.setText(certDes);
        certDesV.setVisibility(TextUtils.isEmpty(certDes) ? View.GONE : View.VISIBLE);
        iconDivineV.setVisibility(SafeJsonUtil.getInteger(comment, "is_divine") == 1 ? View.VISIBLE : View.GONE);
        bindApplaud();
        JSONObject reply = SafeJsonUtil.getJSONObject(comment, "reply");
        replyBoxV.setVisibility(reply == null ? View.GONE : View.VISIBLE);
        replyInfoV.setText("回复 " + SafeJsonUtil.getString(reply, "user_name"));
        replyContentV.setText(SafeJsonUtil.getString(reply, "content"));
        JSONArray lzl = SafeJsonUtil.getJSONArray(comment, "lzl");
        replyLzlBox.setVisibility(lzl.isEmpty() ? View.GONE : View.VISIBLE);
        // Shows at most the first two replies, one per TextView; a slot with no matching entry is
        // hidden, e.g. a single reply shows the first line and hides the second.
        for (int i = 0; i < replyLzLs.length; i++) {
            JSONObject item = SafeJsonUtil.getJSONObjectFromArray(lzl, i);
            replyLzLs[i].setVisibility(item == null ? View.GONE : View.VISIBLE);
            replyLzLs[i].setText(SafeJsonUtil.getString(item, "user_name") + "：" + SafeJsonUtil.getString(item, "content"));
        }
        // The more-replies link appears only when reply_count exceeds the two lines shown, i.e. at
        // 3 or more.
        replyMoreV.setVisibility(SafeJsonUtil.getInteger(comment, "reply_count") > 2 ? View.VISIBLE : View.GONE);
    }

    void bindApplaud() {
        // is_applaud equal to 1 selects the filled icon and the link colour for the count; any
        // other value gives the empty icon and grey.
        boolean applauded = SafeJsonUtil.getInteger(comment, "is_applaud") == 1;
        applaudsIconV.setImageResource(applauded ? R.drawable.recommend_zan_f : R.drawable.recommend_zan_n);
        applaudsCountV.setTextColor(applauded ? link : grey);
        applaudsCountV.setText(SafeJsonUtil.getInteger(comment, "applaud_count") + "");
    }

    /**
     * Applauds the comment, or withdraws the applaud, once the server agrees.
     */
    @OnClick({R.id.applauds_count, R.id.applauds_icon})
    public void onZan() {
        // The applaud urls live in the CommentInfo, so without it the tap does nothing.
        final CommentInfo info = (CommentInfo) get("commenttag");
        if (info == null) {
            return;
        }
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The state is read after login rather than at the click; it picks both the url
                // called and how the local counts change.
                final boolean applauded = SafeJsonUtil.getInteger(comment, "is_applaud") == 1;
                Net net = Net.url(applauded ? info.commentApplaudCancelUrl : info.commentApplaudAddUrl);
                net.param("comment_id", SafeJsonUtil.getString(comment, "id"));
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // Mirrors the server call locally: withdrawing sets is_applaud to 0
                            // and lowers the count by one, e.g. 5 becomes 4, and applauding does
                            // the reverse. A failed call leaves the row unchanged.
                            comment.put("is_applaud", applauded ? 0 : 1);
                            comment.put("applaud_count", SafeJsonUtil.getInteger(comment, "applaud_count") + (applauded ? -1 : 1));
                            bindApplaud();
                        }
                    }
                });
            }
        });
    }

    @OnClick(R.id.more)
    public void onClick(View view) {
        // The handler maps index 1 to copying the shown text to the clipboard and any other index
        // to reporting the comment's author.
        ActionSheet sheet = new ActionSheet(context);
        sheet.setItems(new String[]{"复制", "举报"});
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer index) {
                if (index == 1) {
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("", contentV.getText()));
                } else {
                    // The same id goes to ReportComp as its report_user_id and as the reported
                    // value.
                    String userId = SafeJsonUtil.getString(comment, "user.id");
                    new ReportComp(context, userId).reportUser(userId);
                }
            }
        });
        sheet.show((Activity) context);
    }

    /**
     * Tapping the text or the row body starts a reply, just like the reply icon.
     */
    @OnClick({net.duohuo.core.R.id.content, R.id.item_view})
    public void itemClick() {
        replyClick();
    }

    /**
     * Opens the editor to reply to this comment; the reply goes to the content's comment url.
     */
    @OnClick({R.id.reply_icon, R.id.click_number})
    public void replyClick() {
        final CommentInfo info = (CommentInfo) get("commenttag");
        if (info == null) {
            return;
        }
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The callback sits in a static field of CommonCommentActivity and is set before
                // the editor starts, so the editor hands the typed content back here; a later
                // launch replaces it.
                CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {
                    @Override
                    public void onCommentSuccess(String content, String comment_id, String atArray, int current_item, RichContent.Pic pic) {
                        // The request carries the content's url and extras, then the editor's
                        // content, its comment_id and, when not empty, the at-users JSON.
                        Net net = Net.url(info.commentUrl);
                        for (String key : info.commentExtras.keySet()) {
                            net.param(key, info.commentExtras.get(key));
                        }
                        net.param("content", content);
                        net.param("comment_id", comment_id);
                        if (!TextUtils.isEmpty(atArray)) {
                            net.param("users", atArray);
                        }
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    // On success the stored draft text is cleared and the stored
                                    // at-users list reset to an empty JSON array.
                                    CacheUtils.putString(context, CacheUtils.commentKey, "");
                                    CacheUtils.putString(context, CacheUtils.commentAtUsers, new JSONArray().toJSONString());
                                }
                                // The whole list reloads instead of inserting the reply, so reply
                                // counts and lzl lines come from the server; the cast expects the
                                // adapter to be a DataPageAdapter.
                                if (result.success() && getAdapter() != null) {
                                    ((net.duohuo.core.adapter.DataPageAdapter) getAdapter()).refresh();
                                }
                            }
                        });
                    }
                };
                Intent intent = new Intent(context, CommonCommentActivity.class);
                // replyName and commentId tell the editor whose comment is being answered;
                // commentId is the id this row was bound with.
                intent.putExtra("replyName", SafeJsonUtil.getString(comment, "user.name"));
                intent.putExtra("commentId", SafeJsonUtil.getString(comment, "id"));
                context.startActivity(intent);
            }
        });
    }
}
