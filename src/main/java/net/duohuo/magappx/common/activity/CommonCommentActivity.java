/*
 * onCreate restores the cached draft and runs onTextChanged, which writes the text back to the
 * cache on each edit and enables send when there is text or a picture. The at button opens
 * AtFansActivity under request code code_at. Its result appends "@name " to the text and adds the
 * returned id to a JSON array kept in the cache. onSend checks the input and the upload state. It
 * then hands the content, commentId, the cached at-array, currentItem and the first picture to the
 * static callback, and finishes.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Comment editor over the content: text with faces and @-mentions, and pictures. The draft and
 * its @-users stay in the cache until the caller resets them after posting; the caller's
 * commentCallBack does the posting.
 */
public class CommonCommentActivity extends MagBaseActivity {
    /**
     * Request code that marks the results coming back from AtFansActivity in onActivityResult.
     */
    public static final int code_at = 4100;

    /**
     * Static, so all instances share it; the opener must assign it before starting this screen. If
     * it is null, onSend only closes the screen.
     */
    public static CommentCallBack commentCallBack;

    @BindView(R.id.picuploadlayout)
    PicUploadLayout picUploadLayout;
    @BindView(R.id.contentV)
    EditText contentV;
    @BindView(R.id.faceV)
    ImageView faceV;
    @BindView(R.id.faceLayout)
    FaceLayout faceLayout;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.img)
    ImageView picV;
    @BindView(R.id.video_layout)
    View videoLayoutV;
    @BindView(R.id.video_thumbnail)
    VideoUploadView videoThumbnailV;
    @BindView(R.id.pic_count)
    TextView picCountV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.rl_record_box)
    View rlRecordBoxV;
    @BindView(R.id.iv_record)
    ImageView ivRecordV;
    @BindView(R.id.at)
    View atV;
    @BindView(R.id.reply_name)
    TextView replyNameV;
    @BindString(R.string.content_bottom_comment)
    String commentHint;

    /**
     * Passed to the picture layout unchanged; it is "1" when the extra is absent.
     */
    @Extra(def = "1")
    String uploadType;
    @Extra
    String replyName;
    @Extra
    String commentId;
    /**
     * Kept as a string extra with a default of "0" and parsed only when sending.
     */
    @Extra(def = "0")
    String currentItem;

    /**
     * Tracks the face panel state here rather than reading FaceLayout's visibility; it starts
     * false, matching a hidden panel.
     */
    boolean faceShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_comment_activity);
        headV.loadView(Ioc.get(UserPreference.class).getHead(), R.drawable.default_avatar, true);
        picUploadLayout.setUploadType(uploadType);
        faceLayout.bindContentView(contentV);
        replyNameV.setVisibility(TextUtils.isEmpty(replyName) ? View.GONE : View.VISIBLE);
        replyNameV.setText("回复 " + replyName);
        contentV.setHint(commentHint);
        // The draft is restored before onTextChanged runs, so reopening the editor shows any
        // unsent text.
        contentV.setText(CacheUtils.getString(this, CacheUtils.commentKey));
        // Brings the send button's enabled state in line with the restored draft and any pictures
        // already present.
        onTextChanged();
    }

    @OnTextChanged(R.id.contentV)
    public void onTextChanged() {
        // Each edit, including appends from the at result, overwrites the cached draft with the
        // full current text.
        CacheUtils.putString(this, CacheUtils.commentKey, contentV.getText().toString());
        // Send is enabled by any text or by at least one picture. This check does not trim, unlike
        // onSend.
        send.setEnabled(contentV.getText().length() > 0 || !picUploadLayout.getPics().isEmpty());
    }

    @OnClick(R.id.faceV)
    public void onFace() {
        // Each tap flips the flag, and the flag alone decides whether the panel is shown or
        // hidden.
        faceShow = !faceShow;
        if (faceShow) {
            faceLayout.show();
        } else {
            faceLayout.hide();
        }
    }

    @OnClick(R.id.img)
    public void onImg() {
        picUploadLayout.setVisibility(picUploadLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.video_layout)
    public void videoLayoutClick() {
        videoThumbnailV.setVisibility(videoThumbnailV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.iv_record)
    public void ivRecordClick() {
        rlRecordBoxV.setVisibility(rlRecordBoxV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.iv_record_img)
    public void ivRcordLayoutClick() {
        rlRecordBoxV.setVisibility(View.GONE);
    }

    @OnClick(R.id.at)
    public void onAt() {
        // The current user's id is turned into a string by appending "", so AtFansActivity lists
        // that user's fans.
        startActivityForResult(new Intent(this, AtFansActivity.class).putExtra("user_id", Ioc.get(UserPreference.class).getUserId() + ""), code_at);
    }

    @OnClick(R.id.send)
    public void onSend() {
        String content = contentV.getText().toString().trim();
        List pics = picUploadLayout.getPics();
        // The text is trimmed first, so whitespace-only text with no picture is rejected here even
        // though send was enabled.
        if (TextUtils.isEmpty(content) && pics.isEmpty()) {
            showToast("请输入评论内容");
            return;
        }
        // Sending waits until the picture uploads report done. The empty-input check comes first,
        // so an empty draft shows the content message.
        if (!picUploadLayout.isUploadOk()) {
            showToast("图片上传中，请稍候");
            return;
        }
        // The JSON array of mentioned user ids built up by onActivityResult, passed on as the
        // stored string.
        String atArray = CacheUtils.getString(this, CacheUtils.commentAtUsers);
        // Only the first picture reaches the callback, even when more were picked.
        RichContent.Pic pic = pics.isEmpty() ? null : (RichContent.Pic) pics.get(0);
        if (commentCallBack != null) {
            // currentItem is parsed here, so it must hold a decimal integer, or parseInt throws
            // NumberFormatException.
            commentCallBack.onCommentSuccess(content, commentId, atArray, Integer.parseInt(currentItem), pic);
        }
        finish();
    }

    @OnClick(R.id.blank)
    public void onClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the picture layout first, so it can handle its own request
        // codes; the at branch is checked separately below.
        picUploadLayout.onActivityResult(requestCode, resultCode, data);
        if (requestCode == code_at && resultCode == RESULT_OK && data != null) {
            // Appends at the end of the text, not at the cursor; the trailing space separates the
            // mention from the text that follows.
            contentV.append("@" + data.getStringExtra("atName") + " ");
            // A read-modify-write of the cached array. Picking the same fan twice adds the id
            // twice, because nothing here checks for duplicates.
            JSONArray users = SafeJsonUtil.parseJSONArray(CacheUtils.getString(this, CacheUtils.commentAtUsers));
            users.add(data.getStringExtra("atUerId"));
            CacheUtils.putString(this, CacheUtils.commentAtUsers, users.toJSONString());
        }
        // Refreshes the picture count after every result, not only picture results.
        picCountV.setText(picUploadLayout.getPics().size() + "");
    }

    public interface CommentCallBack {
        void onCommentSuccess(String content, String comment_id, String atArray, int current_item, RichContent.Pic pic);
    }
}
