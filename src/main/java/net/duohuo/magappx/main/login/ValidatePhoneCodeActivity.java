/*
 * Shows the number a verification code was sent to, runs a 60-second resend countdown and returns
 * the typed code to the caller. When the code view reports a complete entry, onComplete puts it in
 * an Intent under "code" with RESULT_OK and finishes. A resend posts country_code and phone to the
 * url extra. Success restarts the countdown; failure resets the retry label and opens a picture
 * captcha window for a need_pic_code reply. The bus listener added in onResume and removed in
 * onStop runs codeGet again after a captcha success, and isCodeGetting blocks a new request while
 * set.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.PicCaptchaWindow;
import net.duohuo.magappx.common.view.VerificationCodeView;

public class ValidatePhoneCodeActivity extends MagBaseActivity {


    @Inject
    EventBus bus;

    /**
     * url is the resend endpoint, code is the country code sent as country_code and shown after a
     * plus sign, and phone is the number.
     */
    @Extra
    String url;
    @Extra
    String code;
    @Extra
    String phone;

    @BindView(R.id.phone)
    TextView phoneV;
    @BindView(R.id.timer)
    TextView timerV;
    @BindView(R.id.tips)
    TextView tipsV;
    @BindView(R.id.codeview)
    VerificationCodeView codeView;

    /**
     * codeGet returns early while this is true; only resetState clears it.
     */
    boolean isCodeGetting = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.validate_phonecode_activity);
        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);
        // For example, code "1" and phone "5551234" display as "+1 5551234".
        phoneV.setText("+" + code + " " + phone);
        // The countdown starts on entry and the flag is set, so taps on tips are ignored until
        // resetState runs.
        codeTime();
        isCodeGetting = true;
        codeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {
                Intent data = new Intent();
                data.putExtra("code", content);
                setResult(Activity.RESULT_OK, data);
                finish();
            }

            @Override
            public void onTextChange(View view, String content) {

            }
        });
        // Clears stored events under the captcha-success key before onResume registers a listener
        // for it.
        bus.clearEvents("pic_captcha_success");
    }


    private void codeGet() {
        if (isCodeGetting) {
            return;
        }
        Net net = Net.url(url);
        net.param("country_code", code);
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                // A network error clears the flag and shows the resend label, so the user can try
                // again.
                resetState();
            }

            @Override
            public void onResult(Result obj) {
                if (obj.success()) {
                    codeTime();
                    isCodeGetting = true;
                } else {
                    resetState();
                    // need_pic_code is the only failure code that opens the captcha; its success
                    // event comes back into codeGet through the listener added in onResume.
                    if ("need_pic_code".equals(obj.code())) {
                        new PicCaptchaWindow(getActivity()).show();
                    }
                }

            }
        });
    }

    public void codeTime() {
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {
            @Override
            public void doInBackground() {
                super.doInBackground();
                // Sends 60, 59, down to 1 with flag 1, one per second, so doInUI shows the seconds
                // left, for example "60s" first and "1s" last.
                for (int i = 0; i < 60; i++) {
                    transfer(60 - i, 1);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void doInUI(Object data, Integer flag) {
                super.doInUI(data, flag);
                // Flag 1 updates the countdown display; any other flag switches to the resend
                // state.
                if (flag == 1) {
                    timerV.setText(data + "s");
                    timerV.setVisibility(View.VISIBLE);
                    tipsV.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_dark));
                    tipsV.setText("后重发");
                } else {
                    resetState();
                }
            }
        });
    }

    /**
     * Hides the timer, turns the tips label red with the resend text and clears isCodeGetting, so
     * the next tap on tips can post again.
     */
    public void resetState() {
        isCodeGetting = false;
        timerV.setVisibility(View.GONE);
        tipsV.setText("重新发送");
        tipsV.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
        tipsV.setClickable(true);
    }

    @OnClick(R.id.tips)
    public void reSend() {
        codeGet();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is keyed by the class's simple name, the same key onStop removes, so it is
        // registered only between resume and stop.
        bus.registerListener("pic_captcha_success", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                codeGet();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
    }
}
