/*
 * setData binds a CommentInfo and watches it, so bind() repaints the comment text and the applaud
 * icon when the info changes. Both taps go through UserApi.afterLogin first. A comment tap hands
 * this view's comment callback to CommentActivity's static field and opens that screen with the
 * info's URL and extras. An applaud tap posts to the add URL or the cancel URL, depending on the
 * current state. It then updates the info, notifies its watchers and calls the applaud callback.
 */
package net.duohuo.magappx.common.comp.comment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The comment bar under a content: comment_view (TextView) shows the comment text and opens
 * the comment editor, applauds_icon (ImageView) applauds or withdraws.
 */
public class CommentApplaudView {
    Activity activity;
    TextView commentV;
    ImageView applaudV;
    /**
     * Set by setData and read by comment() and applaud(), so those taps must come after setData.
     */
    CommentInfo info;
    ApplaudCallBck applaudCallBck;
    CommentActivity.CommentCallBack commentCallBack;

    public CommentApplaudView(Activity activity, View bar) {
        this.activity = activity;
        commentV = (TextView) bar.findViewById(R.id.comment_view);
        applaudV = (ImageView) bar.findViewById(R.id.applauds_icon);
        // Either view may be missing from the bar's layout; each one gets a listener only if
        // found, and bind() checks for null again.
        if (commentV != null) {
            commentV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    comment();
                }
            });
        }
        if (applaudV != null) {
            applaudV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    applaud();
                }
            });
        }
    }

    public void setData(CommentInfo info) {
        this.info = info;
        // Watching lets changes made elsewhere, including applaud() through notifyChange, repaint
        // this bar.
        info.watch(new Runnable() {
            @Override
            public void run() {
                bind();
            }
        });
        // Paints the current state immediately.
        bind();
    }

    void bind() {
        if (commentV != null) {
            commentV.setText(info.commentText);
        }
        if (applaudV != null) {
            applaudV.setImageResource(info.isApplaud ? R.drawable.recommend_zan_f : R.drawable.recommend_zan_n);
        }
    }

    public void setApplaudCallback(ApplaudCallBck applaudCallBck) {
        this.applaudCallBck = applaudCallBck;
    }

    public void setCommentCallBack(CommentActivity.CommentCallBack commentCallBack) {
        this.commentCallBack = commentCallBack;
    }

    void comment() {
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Assigned just before the screen starts, because CommentActivity reads its
                // callback from a static field.
                CommentActivity.commentCallBack = commentCallBack;
                // commentExtras is serialised to a JSON string, which CommentActivity parses back
                // and sends as extra form fields; the text goes under "content".
                activity.startActivity(new Intent(activity, CommentActivity.class).putExtra("postUrl", info.commentUrl)
                        .putExtra("contentKey", "content").putExtra("params", JSON.toJSONString(info.commentExtras)));
            }
        });
    }

    /**
     * Applauds, or withdraws an applaud; the state flips only when the server agrees.
     */
    void applaud() {
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The state at tap time picks the URL. It is captured as final, so the result
                // handler sets the opposite of it even if the info changes in the meantime.
                final boolean cancel = info.isApplaud;
                Net net = Net.url(cancel ? info.applaudCancelUrl : info.applaudAddUrl);
                // The same key and value identify the target for both add and cancel.
                net.param(info.applaudKey, info.applaudValue);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            // On failure nothing changes and no message is shown.
                            return;
                        }
                        info.isApplaud = !cancel;
                        info.notifyChange();
                        if (applaudCallBck != null) {
                            // Receives true when the applaud was withdrawn and false when it was
                            // added.
                            applaudCallBck.onApplaudCallBck(cancel);
                        }
                    }
                });
            }
        });
    }

    public interface ApplaudCallBck {
        void onApplaudCallBck(Boolean isCancle);
    }
}
