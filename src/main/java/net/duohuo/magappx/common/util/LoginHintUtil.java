package net.duohuo.magappx.common.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.LoginActivity;

/**
 * 游客提示: 登录后可看更多, 点"去登录"打开登录页
 */
public class LoginHintUtil {

    public static void showLoginHint(final Activity activity) {
        Ioc.get(IDialog.class).showDialog(activity, "提示", "登录后可查看高清大图", "取消", "去登录", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                }
            }
        }).show();
    }
}
