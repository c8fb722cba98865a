/*
 * Lists the site's account write-off notices as numbered rows and lets the user apply for
 * write-off. onCreate reads the notice texts from the injected SiteConfig and inflates one row per
 * text. onApply shows a confirmation dialog, and only when the dialog reports -1 does it call the
 * withdraw endpoint. A successful reply fires the "loginOut" event, logs the user out through
 * UserApi and closes the screen. A failed reply leaves the screen open with no message.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.UserApi;

public class AccountCancleInstructionActivity extends MagBaseActivity {

    @Inject
    SiteConfig siteConfig;

    @BindView(R.id.layout)
    LinearLayout containerV;
    @BindView(R.id.apply)
    View applyV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_cancle_instruction);
        setTitle("注销须知");
        IUtil.touchAlpha(applyV);
        // An empty list adds no rows, so only the layout's own children remain.
        List<String>  notices = siteConfig.globalUserWriteOffTxt;

        for (int i = 0; i < notices.size(); i ++) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_changename_instruction,null);
            TextView orderV = (TextView)layout.findViewById(R.id.order);
            // Java evaluates this left to right, so i+1 is added before the string is appended and
            // the first row shows "1", not "01".
            orderV.setText(i+1+"");
            TextView desV = (TextView)layout.findViewById(R.id.des);
            desV.setText(notices.get(i));
            // Each row goes just before the container's last child, so that child stays at the
            // bottom. For example, with one child present, row 1 goes to index 0 and row 2 to
            // index 1, which keeps the notices in list order.
            containerV.addView(layout,containerV.getChildCount() - 1);
        }
    }

    @OnClick({R.id.apply})
    public void onApply(View view){
        Ioc.get(IDialog.class).showDialog(getActivity(), "注销提示", "申请后请等待后台审核，并将\n强制退出登录，再次登录可取消注销！", new DialogCallBack() {
            @Override
            public void onClick(int i) {
                // Only the dialog value -1 sends the request; any other value closes the dialog
                // without doing anything.
                if(i==-1){
                    Net.url(API.User.applyWithdraw).get(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if(result.success()){
                                Ioc.get(EventBus.class).fireEvent("loginOut");
                                UserApi userApi = new UserApi(AccountCancleInstructionActivity.this.getActivity());
                                userApi.logout();
                                AccountCancleInstructionActivity.this.finish();
                            }
                        }
                    });
                }
            }
        });
    }
}
