/*
 * A minimal comment screen: the user types text and taps send. onSend builds a POST from the
 * extras and, on success, passes the server's new comment id and creation-time string to the
 * static callback. It then closes the screen with RESULT_OK. On failure the server's message is
 * shown as a toast and the screen stays open.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Writes a comment and posts it to postUrl, the text under contentKey and the "params" extra
 * (a JSON object) beside it. commentCallBack hears of the new comment.
 */
@SchemeName("comment")
public class CommentActivity extends MagBaseActivity {
    /**
     * Static, so every instance shares it: a caller assigns it just before starting this screen.
     * It stays set after the screen closes, so the callback assigned last receives later comments.
     */
    public static CommentCallBack commentCallBack;

    EditText contentV;

    @Extra
    String postUrl;
    /**
     * Name of the form field that carries the text; it is "content" when the extra is not given.
     */
    @Extra(def = "content")
    String contentKey;
    @Extra
    String hint;
    @Extra
    String params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_activity);
        setTitle("评论");
        contentV = (EditText) findViewById(net.duohuo.core.R.id.content);
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSend();
            }
        });
        // The layout's own hint is kept unless a non-empty hint extra replaces it.
        if (!TextUtils.isEmpty(hint)) {
            contentV.setHint(hint);
        }
    }

    public void onSend() {
        // Whitespace-only input trims to empty and is rejected before any request is made.
        String text = contentV.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            showToast("请输入评论内容");
            return;
        }
        Net net = Net.url(postUrl);
        net.param(contentKey, text);
        // Each key of the parsed params object becomes one more form field, with its value read
        // through getString. When the parse yields null, only the text is sent.
        JSONObject extra = SafeJsonUtil.parseJSONObject(params);
        if (extra != null) {
            for (String key : extra.keySet()) {
                net.param(key, extra.getString(key));
            }
        }
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // Both values are read from the response data by name and passed on as strings.
                if (commentCallBack != null) {
                    commentCallBack.onCommentSuccess(SafeJsonUtil.getString(result.getData(), "comment_id"), SafeJsonUtil.getString(result.getData(), "create_time_str"));
                }
                // Reached only on success, so a caller that used startActivityForResult sees
                // RESULT_OK only for a stored comment.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    public interface CommentCallBack {
        void onCommentSuccess(String commentId, String currentTime);
    }
}
