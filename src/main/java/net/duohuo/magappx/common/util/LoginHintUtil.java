/*
 * Shows a confirm dialog telling the user that an action needs a login.
 */
package net.duohuo.magappx.common.util;

import android.app.Activity;
import android.content.DialogInterface;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;

/**
 * Tells a guest that the action needs a login, and offers it.
 */
public class LoginHintUtil {

    public static void showLoginHint(final Activity activity) {
        Ioc.get(IDialog.class).showDialog(activity, "提示", "登录后才能继续，是否去登录？", "取消", "登录", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Only the positive "登录" button opens the login page; "取消" does nothing here.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    UrlSchemeProxy.login(activity).go();
                }
            }
        });
    }
}
