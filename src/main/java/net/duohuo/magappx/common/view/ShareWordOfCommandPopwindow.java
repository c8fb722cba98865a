/*
 * Shows a full-width popup that asks the server for a share code word built from a Share's link,
 * picture and title, displays the code word and copies it to the clipboard, then lets the user
 * switch to one of several other apps. The constructor inflates and binds the layout, stores the
 * context and starts the request. show() slides the layout in, and dismiss() slides it out before
 * the window really closes. The context field must be set before init runs, because the request
 * callback uses it for the clipboard.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import net.duohuo.core.R;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.common.comp.share.Share;

public class ShareWordOfCommandPopwindow extends PopupWindow {

    @BindView(R.id.title)
    TextView titleV;

    @BindView(R.id.content)
    TextView contentV;

    Context mContext;

    public ShareWordOfCommandPopwindow(Context context, Share share) {
        // The layout is inflated with a null parent, so its root layout params are not applied;
        // the window is given the display width in pixels and full parent height instead.
        super(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.share_word_of_command_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding must happen before init, because its callback writes to titleV and contentV.
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        this.mContext = context;
        // With a null share no request is made, and the title and content keep whatever the layout
        // shows.
        if (share != null) {
            init(share);
        }

    }

    /**
     * Sends a GET request whose callback fills the views. On success the code_word value is both
     * shown and set as the primary clip; on failure the title reports it and the content is
     * cleared. The share fields are read directly, so a caller invoking this itself must pass a
     * non-null share.
     */
    public void init(Share share) {
        Net request = Net.url("https://api.example/mag/operative/v1/CodeWord/getCodeWord");
        // The original URL wins when it is set; for example, with an empty originalUrl, url is
        // sent as link.
        request.param("link", TextUtils.isEmpty(share.originalUrl) ? share.url : share.originalUrl);
        request.param("pic", share.pic);
        request.param("title", share.title);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    titleV.setText("口令复制成功！");
                    JSONObject data = result.getData();
                    contentV.setText(SafeJsonUtil.getString(data, "code_word"));
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("", SafeJsonUtil.getString(data, "code_word"));
                    cm.setPrimaryClip(mClipData);
                } else {
                    titleV.setText("口令复制失败！");
                    contentV.setText("");
                }
            }
        });
    }

    /**
     * Centres the popup on the activity's decor view. Then, in parallel over 200 ms, it slides the
     * layout up from 250 dp below its resting place and fades it in from fully transparent.
     */
    public void show(Activity activity) {
        showAtLocation(activity.getWindow()
                .getDecorView(), Gravity.CENTER, 0, 0);

        View layout = getContentView().findViewById(net.duohuo.magapp.R.id.layout);
        float y = IUtil.dip2px(activity, 250);
        ObjectAnimator an = ObjectAnimator.ofFloat(layout, "translationY", new float[] { y, 0f }).setDuration(200);
        an.start();
        ObjectAnimator.ofFloat(layout, "alpha", new float[] { 0f, 1f }).setDuration(200).start();
    }

    /**
     * Both friend buttons route here. The handler starts another app's launcher activity by
     * package and class name, then runs the animated dismiss. No text is handed over in this call;
     * the code word was already copied in init.
     */
    @OnClick({ net.duohuo.magapp.R.id.wx_friend, net.duohuo.magapp.R.id.circle_friend }) public void wxFriendClick() {
        AppUtil.openStartActivity("com.tencent.mm", "com.tencent.mm.ui.LauncherUI", mContext);
        this.dismiss();
    }

    @OnClick({ net.duohuo.magapp.R.id.qq, net.duohuo.magapp.R.id.qq_qzone }) public void qqClick() {
        AppUtil.openStartActivity("com.tencent.mobileqq", "com.tencent.mobileqq.activity.SplashActivity", mContext);
        this.dismiss();
    }

    @OnClick(net.duohuo.magapp.R.id.sina) public void sinaClick() {
        AppUtil.openStartActivity("com.sina.weibo", "com.sina.weibo.SplashActivity", mContext);
        this.dismiss();
    }

    /**
     * Tapping the outer layout closes the popup. boxClick below does nothing, so taps on the box
     * view are handled there and do not close it.
     */
    @OnClick(net.duohuo.magapp.R.id.layout) public void layoutClicl() {
        dismiss();
    }

    @OnClick(net.duohuo.magapp.R.id.box) public void boxClick() {
    }

    /**
     * Replaces the immediate close with a 200 ms slide down by 250 dp plus a fade-out. The window
     * is closed through superDismiss only when the slide animator ends, so it still counts as
     * showing during the animation.
     */
    @Override public void dismiss() {
        View layout = getContentView().findViewById(net.duohuo.magapp.R.id.layout);
        float y = IUtil.dip2px(mContext, 250);
        ObjectAnimator an = ObjectAnimator.ofFloat(layout, "translationY", new float[] { 0f, y }).setDuration(200);
        ObjectAnimator.ofFloat(layout, "alpha", new float[] { 1f, 0f }).setDuration(200).start();
        an.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {

            }

            @Override public void onAnimationEnd(Animator animation) {
                superDismiss();
            }

            @Override public void onAnimationCancel(Animator animation) {

            }

            @Override public void onAnimationRepeat(Animator animation) {

            }
        });
        an.start();
    }

    /**
     * Reaches PopupWindow's own dismiss; calling dismiss() from the listener would start the
     * animation again instead of closing.
     */
    private void superDismiss() {
        super.dismiss();
    }
}
