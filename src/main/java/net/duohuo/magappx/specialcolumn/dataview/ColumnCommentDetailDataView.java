/*
 * Renders one comment JSON object and handles its three actions: toggling the applaud, deletion by
 * its author and loading the full reply list. Each request, on success, writes its outcome back
 * into the same JSONObject (is_applaud, applaud_count, reply_list), so the row shows it and a
 * later rebind of that object shows it too. Deletion instead removes the object from the adapter's
 * values.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * A comment on a column's content: text, time, applauds and its first two replies; tapping it
 * loads all its replies. Its author may delete it.
 */
public class ColumnCommentDetailDataView extends DataView<JSONObject> {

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
    @BindView(R.id.item_view)
    View itemV;
    /**
     * Two fixed slots for the first replies; showReplies sizes everything against this array's
     * length.
     */
    @BindViews({R.id.reply_lzl_first, R.id.reply_lzl_second})
    TextView[] replyLzLs;
    /**
     * The count is tinted with link when applauded, otherwise with grey.
     */
    @BindColor(R.color.link)
    int link;
    @BindColor(R.color.grey_light)
    int grey;

    public ColumnCommentDetailDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.column_comment_detail_item, null));
    }

    @Override
    public void bindView(JSONObject data) {
        contentV.setText(SafeJsonUtil.getString(data, "content"));
        timeV.setText(SafeJsonUtil.getString(data, "create_time_str"));
        replyInfoV.setText(SafeJsonUtil.getString(data, "user.name"));
        applaudsCountV.setText(SafeJsonUtil.getString(data, "applaud_count"));
        // One flag drives both the count color and the icon.
        boolean applauded = SafeJsonUtil.getBoolean(data, "is_applaud");
        applaudsCountV.setTextColor(applauded ? link : grey);
        applaudsIconV.setImageResource(applauded ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        // The delete menu appears only when the comment author's user_id equals the signed-in
        // user's id.
        moreV.setVisibility(SafeJsonUtil.getInteger(data, "user.user_id") == Ioc.get(UserPreference.class).getUserId() ? View.VISIBLE : View.GONE);
        showReplies(SafeJsonUtil.getJSONArray(data, "reply_list"));
    }

    void showReplies(JSONArray replies) {
        // A null reply_list is treated as zero replies.
        int count = replies == null ? 0 : replies.size();
        replyLzlBox.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < replyLzLs.length; i++) {
            // Slot i shows reply i when there is one; for example, 1 reply shows the first slot
            // and hides and blanks the second.
            JSONObject reply = i < count ? replies.getJSONObject(i) : null;
            replyLzLs[i].setVisibility(reply == null ? View.GONE : View.VISIBLE);
            replyLzLs[i].setText(reply == null ? "" : SafeJsonUtil.getString(reply, "user.name") + "：" + SafeJsonUtil.getString(reply, "content"));
        }
        // The total box appears only beyond the two slots: 3 replies show both slots plus a total
        // of 3, while 2 replies show no box.
        replyBoxV.setVisibility(count > replyLzLs.length ? View.VISIBLE : View.GONE);
        replyContentV.setText("共" + count + "条回复");
    }

    @OnClick({R.id.applauds_count, R.id.applauds_icon})
    public void onZan() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Read when the login callback runs, and captured so the reply handler adjusts
                // from the state the request was sent for.
                final boolean applauded = SafeJsonUtil.getBoolean(getData(), "is_applaud");
                Net net = Net.url(applauded ? API.SpecialColumn.cancelApplaud : API.SpecialColumn.applaud);
                net.param("comment_id", SafeJsonUtil.getString(getData(), "id"));
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            getData().put("is_applaud", !applauded);
                            // Moves the count by one in the matching direction: 4 applauds not yet
                            // applauded become 5 with is_applaud true, and cancelling from 5 gives
                            // 4; notifyChange follows so the row reflects the changed object.
                            getData().put("applaud_count", SafeJsonUtil.getInteger(getData(), "applaud_count") + (applauded ? -1 : 1));
                            notifyChange();
                        }
                    }
                });
            }
        });
    }

    @OnClick(R.id.more)
    public void onClick(View view) {
        Ioc.get(IDialog.class).showDialog(context, "提示", "确认删除这条评论？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Any button other than the positive one cancels.
                if (which != android.content.DialogInterface.BUTTON_POSITIVE) {
                    return;
                }
                // Kept in a local so the object removed is the one the dialog asked about, even if
                // this view holds other data by the time the reply arrives.
                final JSONObject comment = getData();
                Net net = Net.url(API.SpecialColumn.commentDelete);
                net.param("comment_id", SafeJsonUtil.getString(getData(), "id"));
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Without an adapter the comment is deleted on the server but stays on
                        // screen.
                        if (result.success() && getAdapter() != null) {
                            getAdapter().getValues().remove(comment);
                            getAdapter().notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }

    @OnClick({net.duohuo.core.R.id.content, R.id.item_view})
    public void itemClick(View view) {
        Net net = Net.url(API.SpecialColumn.replyList);
        net.param("comment_id", SafeJsonUtil.getString(getData(), "id"));
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Stored into the comment so a rebind keeps the full list; showReplies still
                    // fills only two slots, but the total now counts every loaded reply.
                    getData().put("reply_list", result.getList());
                    showReplies(result.getList());
                }
            }
        });
    }
}
