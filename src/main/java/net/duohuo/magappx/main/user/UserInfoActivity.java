/*
 * Shows the "mine" page and reloads it on every resume, on the login hint's more action, and when
 * the user-info screen returns OK. load first sets the hint from the login state. A user who is
 * not logged in gets a blank UserInfo in the head. A logged-in user's head is filled from the
 * my-center request.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.dataview.UserHintLoginDataView;
import net.duohuo.magappx.main.user.dataview.UserInfoHeadView;
import net.duohuo.magappx.main.user.model.UserInfo;

/**
 * "Mine": the user's head (name, coins, level, fans and follows), or the login hint for a user
 * who is not logged in.
 */
@SchemeName("userInfo")
public class UserInfoActivity extends MagBaseActivity {

    UserInfoHeadView headView;

    UserHintLoginDataView hintLoginDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.column_info_activity);
        setTitle("我的");
        ViewGroup containerV = (ViewGroup) findViewById(R.id.container);
        headView = new UserInfoHeadView(this);
        headView.addToView(containerV);
        hintLoginDataView = new UserHintLoginDataView(this);
        hintLoginDataView.addToView(containerV);
        hintLoginDataView.setMoreClickListener(new UserHintLoginDataView.MoreClickListener() {
            @Override
            public void onClick() {
                load();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    void load() {
        hintLoginDataView.setData(!UserApi.checkLogin());
        if (!UserApi.checkLogin()) {
            // A blank UserInfo is set in place of whatever an earlier load put there, for example
            // after logging out.
            headView.setData(new UserInfo());
            return;
        }
        Net.url(API.User.myCenter).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request leaves the head as the previous load left it, with no message.
                if (result.success()) {
                    headView.setData(SafeJsonUtil.parseBean(result.getData(), UserInfo.class));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the code_start_userinfo request with RESULT_OK reloads here. Returning from that
        // screen also runs onResume, which calls load as well.
        if (requestCode == IntentUtils.code_start_userinfo && resultCode == RESULT_OK) {
            load();
        }
    }
}
