package net.duohuo.magappx.common.util;

import android.app.Activity;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;

public class LoginHintUtil {
    /** 游客提示登录, 确定后去登录页 */
    public static void showLoginHint(final Activity activity) {
        Ioc.get(IDialog.class).showDialog(activity, "提示", "登录后可以查看更多内容", "取消", "去登录", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == -1) {
                    UrlSchemeProxy.login(activity).go();
                }
            }
        });
    }
}
