/*
 * Shows a bottom-anchored popup where the user types the text from a picture captcha and submits
 * it to the server for verification. The constructor binds the views, dims the submit button until
 * text is entered and loads a first captcha image; tapping the image loads a new one. Submitting
 * posts the typed code while an inline loading indicator runs, then either fires a success event
 * and closes, or reveals the error view.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class PicCaptchaWindow extends PopupWindow {

    Activity mActivity;
    LoadingIcon loadingIcon;

    @BindView(R.id.next)
    TextView nextV;
    @BindView(R.id.edit)
    TextView editV;
    @BindView(R.id.piccode)
    FrescoImageView piccodeV;
    @BindView(R.id.error)
    View errorV;
    @BindView(R.id.loading)
    View loadingV;

    public PicCaptchaWindow(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.layout_pic_captcha, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        this.mActivity = context;
        ButterKnife.bind(this, getContentView());
        loadingIcon = new LoadingIcon(loadingV);
        setFocusable(true);
        // A non-null background lets the focusable popup react to outside touches and the back key
        // on older platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // This runs after binding on purpose. Attaching the click listener made next clickable,
        // and this call resets it to unclickable and dimmed while the field is empty.
        onCaptchaChange();
        // The current time in the query gives each load a distinct URL, so a fresh image is
        // fetched instead of a cached one.
        FrescoResizeUtil.loadPic(piccodeV, "https://api.example/captcha?time=" + System.currentTimeMillis());
    }

    public void show() {
        if (mActivity.isFinishing()) {
            return;
        }
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        ObjectAnimator anim = ObjectAnimator.ofFloat(getContentView().findViewById(R.id.layout), "alpha", 0f, 1f).setDuration(200);
        anim.start();
        // The keyboard is raised only after the same 200 ms that the fade-in takes.
        editV.postDelayed(new Runnable() {
            @Override
            public void run() {
                IUtil.showSoftInput(editV);
            }
        }, 200);
    }

    /**
     * Keeps next unclickable at 0.8 alpha while the field is empty; any text makes it clickable
     * and fully opaque.
     */
    @OnTextChanged(R.id.edit)
    public void onCaptchaChange() {
        nextV.setClickable(!TextUtils.isEmpty(editV.getText().toString()));
        ViewHelper.setAlpha(nextV, TextUtils.isEmpty(editV.getText().toString()) ? 0.8f : 1f);
    }

    @OnClick(R.id.piccode)
    public void onRefreshPic() {
        FrescoResizeUtil.loadPic(piccodeV, "https://api.example/captcha?time=" + System.currentTimeMillis());
    }

    @OnClick(R.id.next)
    public void onNext() {
        // Taps are ignored while a verification request is still in flight, so this method never
        // posts a second code concurrently.
        if (loadingIcon.isLoading()) {
            return;
        }
        if (TextUtils.isEmpty(editV.getText().toString())) {
            Ioc.get(IDialog.class).showToastShort(mActivity, "请填写验证码");
            return;
        }
        loadingIcon.loading();

        Net request = Net.url("https://api.example/mag/user/v1/User/verifyPicSecurityCode");
        request.param("security_code", editV.getText().toString());
        // The global progress dialog is turned off because loadingIcon already shows progress
        // inside the window.
        request.showProgress(false);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                loadingIcon.stopLoading();
                if (result.success()) {
                    errorV.setVisibility(View.GONE);
                    Ioc.get(IDialog.class).showToastShort(mActivity, "验证成功");
                    Ioc.get(EventBus.class).fireEvent("pic_captcha_success");
                    dismiss();
                } else {
                    // A rejected code keeps the window open with the error shown, so the user can
                    // retry.
                    errorV.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError() {
                super.onError();
                loadingIcon.stopLoading();
            }
        });
    }

}
