/*
 * Lets a logged-in user change their user name. onCreate shows the current name from
 * UserPreference; confirm checks the new name, asks for confirmation in a dialog, then sends the
 * name to the server. Only a successful reply updates the stored name and closes the screen. A
 * failed reply shows the server's message and keeps the screen open. Users who are not logged in
 * are sent away before any view is filled.
 */
package net.duohuo.magappx.main.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("userRename")
public class ChangeNameActivity extends MagBaseActivity {

    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.confirm)
    @ClickAlpha
    View confirmV;

    @Inject
    UserPreference preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changename);
        // The early return after finish keeps desV from being filled when no user is logged in.
        if(!UserApi.checkLogin()){
            finish();
            showToast("请先登录");
            return;
        }
        desV.setText("原用户名："+preference.name);
    }

    @OnClick({R.id.confirm})
    public void toConfirm(){
        // An empty name, or one equal to the stored name, is rejected before any dialog or
        // request. For example, entering the current name shows a toast and sends nothing.
        if(TextUtils.isEmpty(nameV.getText().toString())){
            showToast("请输入新用户名");
            return;
        }
        if(nameV.getText().toString().equals(preference.name)){
            showToast("用户名不能相同");
            return;
        }
        IUtil.hideSoftInput(nameV);
        Ioc.get(IDialog.class).showDialog(getActivity(), "改名提示", "旧用户名：" + preference.name + "\n" + "新用户名：" + nameV.getText().toString(),
                new DialogCallBack(){
                    @Override
                    public void onClick(int which) {
                        // Only the positive button sends the request; any other button leaves the
                        // name unchanged.
                        if(DialogInterface.BUTTON_POSITIVE == which){
                            Net request = Net.url(API.User.usernameChange);
                            request.param("user_name",nameV.getText().toString());
                            request.get(new Task<Result>(){
                                @Override
                                public void onResult(Result result) {
                                    if(result.success()){
                                        // The stored name changes only after the server reports
                                        // success. commit saves it before finish closes the
                                        // screen.
                                        preference.name = nameV.getText().toString() ;
                                        preference.commit();
                                        finish();
                                    }else{
                                        showToast(result.msg());
                                    }
                                }
                            });
                        }
                    }
                });


    }
}
