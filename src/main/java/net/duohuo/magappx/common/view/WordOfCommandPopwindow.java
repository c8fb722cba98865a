/*
 * Shows a full-width popup for a code word the caller has already resolved into JSON, displaying
 * its picture and title and offering a button that opens its link. Construction inflates and binds
 * the layout, stores the context and calls init, which fills the views and empties the clipboard.
 * show() and dismiss() slide and fade the inner layout in and out over 200 ms. The context must be
 * stored before init, which uses it straight away for the clipboard.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.UrlScheme;

public class WordOfCommandPopwindow extends PopupWindow {

    @BindView(net.duohuo.magapp.R.id.pic)
    FrescoImageView picV;

    @BindView(R.id.content)
    TextView contentV;

    Context mContext;

    public WordOfCommandPopwindow(Context context, JSONObject data) {

        super(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.word_of_command_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        this.mContext = context;
        init(data);
    }

    /**
     * Views are filled only when data has at least one entry. With null or empty data, the picture
     * and title keep their layout defaults and the look button gets no listener here. The look
     * listener captures the data reference, so later changes to that object affect the link it
     * opens.
     */
    public void init(JSONObject data){
        if (data != null && data.size() > 0) {
            picV.loadView(SafeJsonUtil.getString(data, "pic"), net.duohuo.magapp.R.drawable.icon_256x256);
            contentV.setText(SafeJsonUtil.getString(data, "title"));
            getContentView().findViewById(net.duohuo.magapp.R.id.look).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // Opens the link through the app's URL scheme handling, then runs the animated
                    // dismiss.
                    UrlScheme.toUrl(mContext, SafeJsonUtil.getString(data, "link"));
                    dismiss();
                }
            });
        }
        // Empty the clipboard
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Runs even when data was null or empty, so each init call replaces the primary clip with
        // an empty plain-text clip.
        ClipData mClipData = ClipData.newPlainText(null, "");
        cm.setPrimaryClip(mClipData);
    }

    public void show(Activity activity) {
        // Any exception from showing or animating is logged with its message and swallowed, so
        // callers get no signal and the popup may simply not appear.
        try {
            showAtLocation(activity.getWindow()
                    .getDecorView(), Gravity.CENTER, 0, 0);

            View layout = getContentView().findViewById(net.duohuo.magapp.R.id.layout);
            float y = IUtil.dip2px(activity, 250);
            ObjectAnimator an = ObjectAnimator.ofFloat(layout, "translationY", new float[] { y, 0f }).setDuration(200);
            an.start();
            ObjectAnimator.ofFloat(layout, "alpha", new float[] { 0f, 1f }).setDuration(200).start();
        } catch (Exception e) {
            LogUtil.i("xsx", "ERROR: " + e.getMessage());
        }
    }

    /**
     * Both the outer layout and the close button dismiss. boxClick does nothing, so taps on the
     * box are consumed without closing.
     */
    @OnClick({ net.duohuo.magapp.R.id.layout, net.duohuo.magapp.R.id.close }) public void layoutClicl() {
        dismiss();
    }

    @OnClick(net.duohuo.magapp.R.id.box) public void boxClick() {
    }

    /**
     * Closes only after the 200 ms slide-down animator ends, via superDismiss; the look button's
     * dismiss also takes this path.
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
     * Needed because dismiss() is overridden to animate; calling it from the listener would
     * animate again instead of closing.
     */
    private void superDismiss() {
        super.dismiss();
    }
}
