package net.duohuo.magappx.chat.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import net.duohuo.magapp.R;

/**
 * Loading dialog with a message, shown while a slow step such as locating runs.
 */
public class CustomerDialog extends Dialog {

    public CustomerDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_customer);
        ((TextView) findViewById(R.id.message)).setText(message);
        setCanceledOnTouchOutside(false);
    }
}
