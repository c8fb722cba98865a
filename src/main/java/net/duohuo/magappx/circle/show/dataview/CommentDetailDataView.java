/*
 * Binds one comment JSON object into the show_comment_item layout. It shows the author's head and
 * name, a certification note, the time and the face-parsed text. It also shows the quoted comment
 * being answered, as many nested replies as there are reply text views, and the applause state. An
 * applaud tap checks login first, then calls the add or cancel API and writes the outcome back
 * into the same JSONObject, so a later rebind shows it. A tap on the item and the sheet's reply
 * entry both pass the data and position to onItemClickListener.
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

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;

/**
 * One comment of a show detail: author, text, the comment it answers, its first two replies and
 * its applause. A tap or the "more" sheet starts a reply through the adapter's "onReply" listener.
 */
public class CommentDetailDataView extends DataView<JSONObject> {

    TextView applaudsCountV;
    ImageView applaudsIconV;
    ImageView moreV;
    TextView timeV;
    TextView replyInfoV;
    TextView replyContentV;
    LinearLayout replyBoxV;
    TextView contentV;
    View replyLzlBox;
    View itemV;
    TextView certDesV;
    ImageView iconDivineV;
    /**
     * One text view per nested reply slot; the array's length caps how many replies bindView
     * shows.
     */
    TextView[] replyLzLs;
    int link;
    int grey;

    HeadDataView headDataView;
    UserNameDataView userNameDataView;

    public CommentDetailDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.show_comment_item, null);
        setView(view);
        // The head view is given the whole item view; the name view gets only the name_box part.
        headDataView = new HeadDataView(context, view);
        userNameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
    }

    @Override
    public void bindView(JSONObject data) {
        User user = SafeJsonUtil.parseBean(SafeJsonUtil.getJSONObject(data, "user"), User.class);
        headDataView.setData(user);
        // With no "user" object the name view keeps whatever it last showed, while the head view
        // is still given null.
        if (user != null) {
            userNameDataView.setData(user);
        }
        // Read from the raw "user" JSON rather than the parsed User; an empty or missing note
        // hides the view.
        String certDes = SafeJsonUtil.getString(SafeJsonUtil.getJSONObject(data, "user"), "cert_des");
        certDesV.setVisibility(TextUtils.isEmpty(certDes) ? View.GONE : View.VISIBLE);
        certDesV.setText(certDes);
        timeV.setText(SafeJsonUtil.getString(data, "create_time_str"));
        contentV.setText(TextFaceUtil.parseFaceLink(SafeJsonUtil.getString(data, "content")));
        iconDivineV.setVisibility(SafeJsonUtil.getBoolean(data, "is_divinity") ? View.VISIBLE : View.GONE);

        JSONObject reply = SafeJsonUtil.getJSONObject(data, "reply");
        // The quote box appears only when the comment answers another one.
        replyBoxV.setVisibility(reply == null ? View.GONE : View.VISIBLE);
        if (reply != null) {
            replyInfoV.setText("回复 " + SafeJsonUtil.getString(reply, "name"));
            replyContentV.setText(TextFaceUtil.parseFaceLink(SafeJsonUtil.getString(reply, "content")));
        }

        JSONArray lzl = SafeJsonUtil.getJSONArray(data, "lzl");
        int lzlCount = lzl == null ? 0 : lzl.size();
        replyLzlBox.setVisibility(lzlCount == 0 ? View.GONE : View.VISIBLE);
        // Loops over the text views, not the data, so replies past the view count are dropped; for
        // example, three replies with two views show the first two, and zero replies hide the
        // whole box.
        for (int i = 0; i < replyLzLs.length; i++) {
            replyLzLs[i].setVisibility(i < lzlCount ? View.VISIBLE : View.GONE);
            if (i < lzlCount) {
                JSONObject one = lzl.getJSONObject(i);
                // Each line reads "name：content" with a full-width colon, and faces are parsed
                // over the whole line.
                replyLzLs[i].setText(TextFaceUtil.parseFaceLink(SafeJsonUtil.getString(one, "name") + "："
                        + SafeJsonUtil.getString(one, "content")));
            }
        }
        bindZan();
    }

    void bindZan() {
        // Reads the bound object, so after onZan updates that object this shows the new state.
        boolean applaud = SafeJsonUtil.getBoolean(getData(), "is_applaud");
        int count = SafeJsonUtil.getInteger(getData(), "applaud_count");
        // A count of 0 shows an empty label instead of "0".
        applaudsCountV.setText(count == 0 ? "" : count + "");
        applaudsCountV.setTextColor(applaud ? link : grey);
        applaudsIconV.setImageResource(applaud ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
    }

    /**
     * The applaud state when tapped picks the add or the cancel request; a successful reply flips
     * it and moves the count by one.
     */
    public void onZan() {
        // The object is held for the callbacks, because the view may be rebound to another comment
        // before the reply arrives.
        final JSONObject comment = getData();
        if (comment == null) {
            return;
        }
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Read after login, so the request matches the state at that moment.
                final boolean applaud = SafeJsonUtil.getBoolean(comment, "is_applaud");
                Net net = Net.url(applaud ? API.Show.cancelApplaudComment : API.Show.applaudComment);
                net.param("comment_id", SafeJsonUtil.getString(comment, "id"));
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            return;
                        }
                        comment.put("is_applaud", !applaud);
                        // Example: an applauded comment with 5 applauses becomes not applauded
                        // with 4 after a successful cancel.
                        comment.put("applaud_count", SafeJsonUtil.getInteger(comment, "applaud_count") + (applaud ? -1 : 1));
                        // Redraws only if this view still shows the same comment object; otherwise
                        // the update stays in the data for its next bind.
                        if (getData() == comment) {
                            bindZan();
                        }
                    }
                });
            }
        });
    }

    /**
     * "More" offers a reply and copying the text.
     */
    public void onClick(View v) {
        if (getData() == null) {
            return;
        }
        ActionSheet actionSheet = new ActionSheet(context);
        actionSheet.setItems(new String[]{"回复", "复制"});
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer type) {
                // Value 1 starts a reply and value 2 copies the text.
                if (type == 1) {
                    reply();
                } else if (type == 2) {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the raw "content" string, with face codes left as they are.
                    clipboard.setPrimaryClip(android.content.ClipData.newPlainText("content", SafeJsonUtil.getString(getData(), "content")));
                }
            }
        });
        actionSheet.show((Activity) context);
    }

    public void itemClick(View v) {
        if (getData() != null) {
            reply();
        }
    }

    private void reply() {
        // Without a listener, a reply tap does nothing.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(getData(), getPosition());
        }
    }
}
