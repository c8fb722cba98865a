/*
 * Holds the dialog and toast calls that screens use. A Context is passed in each call, and the
 * shown Dialog is returned.
 */
package net.duohuo.core.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialogs and toasts of the app, served by Ioc.
 */
public interface IDialog {

    Dialog showDialog(Context context, String title, String message, DialogCallBack callBack);

    /**
     * Sets the labels of the negative and positive buttons.
     */
    Dialog showDialog(Context context, String title, String message, String cancelText, String okText, DialogCallBack callBack);

    void showToastShort(Context context, String message);

    void showToastLong(Context context, String message);
}
