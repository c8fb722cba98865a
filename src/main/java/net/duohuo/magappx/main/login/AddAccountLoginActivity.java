/*
 * Screen that takes an account name and password and posts them to the add-child-account endpoint.
 * On a successful result it returns RESULT_OK to the caller and closes. Its views and handlers are
 * wired by the companion binding class, which sends every edit of either field to onTextChanged
 * and every tap to the click methods. onTextChanged shows each clear button only while its field
 * has text, and dims the login label until both fields are filled. The loading icon's state also
 * blocks a second submit while a request is in flight.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("addAccountLogin")
public class AddAccountLoginActivity extends MagBaseActivity {

    @BindView(R.id.login_icon)
    ImageView loginIcon;
    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.name_clear)
    @ClickAlpha
    View nameClearV;
    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.password_clear)
    @ClickAlpha
    View passwordClearV;
    @BindView(R.id.login_text)
    TextView loginText;
    @Inject
    EventBus bus;
    @Inject
    UserPreference preference;

    LoadingIcon loadingIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account_login);
        setSwipeBackEnable(false);
        setTitle("登录");
        getNavigator().setNaviBackTitle("取消");
        loadingIcon = new LoadingIcon(loginIcon);

        // Run once at startup so the clear buttons and label alpha match any prefilled text before
        // the first edit fires the watcher.
        onTextChanged();


        nameV.setSelection(nameV.length());

        // Clears any events keyed "loginSuccess" on the injected bus as the screen opens.
        bus.clearEvents("loginSuccess");
    }


    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View view){
        TextView textView = (TextView) view;
        // The button's own label holds the toggle state. "显示" means the password is masked, so a
        // tap reveals it and relabels the button "隐藏". Any other label masks the password again.
        if("显示".equals(textView.getText())){
            textView.setText("隐藏");
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else {
            textView.setText("显示");
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Keeps the cursor at the end of the text after the transformation method is swapped.
        passwordV.setSelection(passwordV.length());
    }

    @OnClick({R.id.name_clear,R.id.password_clear})
    public void onClear(View view) {
        // The layout must place each clear button beside its EditText as child 1 of the same
        // parent. If that order changes, the cast fails or the wrong field is cleared.
        ViewGroup parent = (ViewGroup) view.getParent();
        EditText editText =(EditText)parent.getChildAt(1);
        editText.setText("");
    }


    @OnClick(R.id.login)
    public void onLogin(View view) {
        // Ignores taps while a request is pending, so the same credentials are never posted twice
        // at once.
        if (loadingIcon.isLoading()) {
            return;
        }

        String name = nameV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }

        String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }

        loadingIcon.loading();
        Net net = Net.url(API.User.addChildrenAccount);
        net.param("account", name);
        net.param("password", password);
        // A result that is not a success only stops the spinner and leaves the screen open, with
        // no message shown here.
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                loadingIcon.stopLoading();
                if (result.success()) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError() {
                loadingIcon.stopLoading();
            }
        });
    }

    @OnTextChanged({R.id.name, R.id.password})
    public void onTextChanged() {

        nameClearV.setVisibility(!TextUtils.isEmpty(nameV.getText().toString()) ? View.VISIBLE : View.GONE);
        passwordClearV.setVisibility(!TextUtils.isEmpty(passwordV.getText().toString()) ? View.VISIBLE : View.GONE);
        // The alpha is 1 only when both fields are non-empty and 0.6 otherwise. This is purely
        // visual: onLogin still runs its own empty-field checks.
        ViewHelper.setAlpha(loginText, !TextUtils.isEmpty(nameV.getText().toString()) && !TextUtils.isEmpty(passwordV.getText().toString()) ? 1 : 0.6f);
    }

    @OnClick(R.id.forget)
    public void toForget(View view) {
        // Opens the change-password screen, passing "forget" as its origin.
        UrlSchemeProxy.change_pwd(this).fromWhere("forget").go();
    }
}
