/*
 * Puts a single padded TextView in a title-less dialog; its text is the fixed message followed by
 * the percentage, rebuilt on each setProgress call.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;

/**
 * A cancelable dialog showing a message and the percentage done, such as "处理中...42%".
 */
public class CustomProgressDialog extends Dialog {

    String message;

    TextView messageV;

    public CustomProgressDialog(Context context, String message) {
        super(context);
        this.message = message;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        messageV = new TextView(context);
        int padding = IUtil.dip2px(context, 20);
        messageV.setPadding(padding, padding, padding, padding);
        setContentView(messageV);
        // Back can cancel it, but a touch outside cannot.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // Starting at 0 makes the text read the message plus "0%" before any update.
        setProgress(0);
    }

    public void setProgress(int progress) {
        messageV.setText(message + progress + "%");
    }
}
