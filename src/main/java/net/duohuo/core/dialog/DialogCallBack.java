package net.duohuo.core.dialog;

/**
 * Hears the button of a dialog: which is a DialogInterface.BUTTON_* value.
 */
public interface DialogCallBack {
    void onClick(int which);
}
