/*
 * Shows dialogs and toasts through the platform: an AlertDialog that reports either button to a
 * DialogCallBack, and short or long toasts.
 */
package net.duohuo.core.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * The IDialog that Ioc serves: an AlertDialog with a cancel and an ok button.
 */
public class DialogImpl implements IDialog {

    @Override
    public Dialog showDialog(Context context, String title, String message, DialogCallBack callBack) {
        // Fills in cancel and ok labels.
        return showDialog(context, title, message, "取消", "确定", callBack);
    }

    @Override
    public Dialog showDialog(Context context, String title, String message, String cancelText, String okText, final DialogCallBack callBack) {
        // A single listener serves both buttons. which is BUTTON_NEGATIVE or BUTTON_POSITIVE, and
        // a null callback only closes the dialog.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callBack != null) {
                    callBack.onClick(which);
                }
            }
        };
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setNegativeButton(cancelText, listener).setPositiveButton(okText, listener).create();
        // The dialog is already showing when returned, so callers can dismiss it.
        dialog.show();
        return dialog;
    }

    @Override
    public void showToastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToastLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
