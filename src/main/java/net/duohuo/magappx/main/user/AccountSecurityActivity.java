/*
 * Shows the signed-in user's account security page: name, masked phone, QQ and WeChat binding
 * status, and an optional account write-off entry. setDataBody reads all of these from
 * UserPreference and SiteConfig, in onCreate and again in every onResume. Password and phone
 * changes go to UVerifyLoginActivity when UserApi.checkFastUmengLogin returns true, otherwise to a
 * URL scheme route. QQ and WeChat binding first run UMShareAPI OAuth, then send the returned
 * openid and access_token through UserApi and record the binding in UserPreference. A "change_pwd"
 * bus event closes the page; its listener is registered in onCreate and removed in onDestroy under
 * the same key.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.Constants;
import net.duohuo.magappx.main.login.UVerifyLoginActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("securitySetting")
public class AccountSecurityActivity extends MagBaseActivity {

    @Inject
    EventBus bus;

    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.phone)
    TextView phoneV;
    @BindView(R.id.change_password_layout)
    @ClickAlpha
    View changePwdLayoutV;

    @BindView(R.id.qqstatue)
    TextView qqStatueV;
    @BindView(R.id.wxstatue)
    TextView wxstatueV;
    @BindView(R.id.account_cancel)
    View accountCancelV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        setDataNavi();
        setDataBody();
        // The listener is keyed by the class's simple name; onDestroy unregisters with the same
        // event name and key, so the two calls must stay in step.
        bus.registerListener("change_pwd", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                AccountSecurityActivity.this.finish();
                return super.doInUI(event);
            }
        });
    }

    private void setDataBody() {
        UserPreference userPreference = Ioc.get(UserPreference.class);
        nameV.setText(userPreference.getName());
        String mobile = Ioc.get(UserPreference.class).getPhone();
        // A null or empty number shows the unknown label instead of a masked value.
        if(mobile!=null && !TextUtils.isEmpty(mobile)){
            String start = "";
            String end = "";
            String center = "";
            // An 11-character number keeps its first 3 and last 4 characters, e.g. 13812345678
            // becomes 138****5678.
            if (mobile.length() == 11) {
                start = mobile.substring(0, 3);
                end = mobile.substring(7, 11);
                phoneV.setText(start+"****"+end);
            } else {
                // hide the middle half of the number
                int hide_begin = (mobile.length() + 1 )/2;
                int hide = (mobile.length() + 1 )/2;
                // For 8 characters, hide and hide_begin are (8+1)/2 = 4, index_begin is (8-4)/2 =
                // 2 and index_end is 6, so 12345678 becomes 12****78. For 5 characters, hide is 3,
                // begin 1 and end 4, giving 1***5.
                int index_begin = (mobile.length() - hide)/2;
                int index_end = (mobile.length() - hide)/2 + hide_begin;
                // This check fails only for a one-character number, where index_end becomes 1.
                // start, center and end then stay empty, and the field shows an empty string.
                if((index_begin < mobile.length()) && (index_end < mobile.length())){
                    start= mobile.substring(0, index_begin);
                    end= mobile.substring(index_end, mobile.length());
                    for (int i = 0; i < hide_begin; i++) {
                        center = center + "*";
                    }
                }
                phoneV.setText(start + center + end);
            }
        }else{
            phoneV.setText("未知");
        }

        // A bound account shows its stored name, or the generic bound label when that name is
        // empty; an unbound account shows the unbound label. The WeChat line below follows the
        // same rule.
        qqStatueV.setText(userPreference.hasBindQQ
                ? (TextUtils.isEmpty(userPreference.qqname)?"已绑定":userPreference.qqname):"未绑定");
        wxstatueV.setText(userPreference.hasBindWX
                ?(TextUtils.isEmpty(userPreference.wxname) ? "已绑定":userPreference.wxname) :"未绑定");
        // Only the config value "-1" hides the write-off entry; any other value, null included,
        // shows it. goAccountCancel, however, acts only on "1" and "2".
        accountCancelV.setVisibility("-1".equals(Ioc.get(SiteConfig.class).globalUserwrite0ffOpen)? View.GONE:View.VISIBLE);
    }

    private void setDataNavi() {
        setTitle("账号安全");
    }

    @OnClick(R.id.change_password_layout)
    public void changPwdLayoutClick(View view) {
        // The login type extra tells UVerifyLoginActivity which flow to run; the phone change
        // below uses the same branch with CHANGE_PHONE.
        if(UserApi.checkFastUmengLogin(getActivity())){
            Intent intent = new Intent(this,UVerifyLoginActivity.class);
            intent.putExtra("magapp_login_type",Constants.CHANGE_PWD);
            startActivity(intent);
        }else{
            UrlSchemeProxy.change_pwd(this).fromWhere("change").go();
        }
    }

    @OnClick(R.id.change_phone_layout)
    void changePhoneClick(){
        if(UserApi.checkFastUmengLogin(getActivity())){
            Intent intent = new Intent(this,UVerifyLoginActivity.class);
            intent.putExtra("magapp_login_type",Constants.CHANGE_PHONE);
            startActivity(intent);
        }else {
            UrlSchemeProxy.phoneToBind(this).go();
        }
    }

    @OnClick(R.id.bindqqLayout)
    public void bindQQ(){
        UMShareAPI umShareAPI = UMShareAPI.get(getActivity());
        umShareAPI.doOauthVerify(getActivity(), SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }
            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // QQ success is judged by the uid key, while the bind request sends the openid and
                // access_token values.
                if(null == map || TextUtils.isEmpty(map.get("uid"))){
                    showToast("QQ授权失败,请重新授权");
                }else {
                    String accessToken = map.get("access_token");
                    String openId = map.get("openid");
                    UserApi userApi = new UserApi(getActivity());
                    userApi.bindQQ(openId, accessToken, new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            // Only a successful bind updates the label and persists hasBindQQ. No
                            // QQ name is stored here, so a later setDataBody shows the generic
                            // bound label unless qqname was already set.
                            if(result.success()){
                                qqStatueV.setText("已绑定");
                                UserPreference userPreference = Ioc.get(UserPreference.class);
                                userPreference.hasBindQQ = true;
                                userPreference.commit();
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                showToast("QQ授权失败,请重新授权");
            }
            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }
    @OnClick(R.id.bindwxlayout)
    public void bindWx(){
        UMShareAPI umShareAPI = UMShareAPI.get(getActivity());
        umShareAPI.doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }
            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // WeChat success is judged by openid, the same value that is sent to bindWx.
                if(null == map || TextUtils.isEmpty(map.get("openid"))){
                    showToast("微信授权失败,请重新授权");
                }else {
                    String accessToken = map.get("access_token");
                    String openId = map.get("openid");
                    UserApi userApi = new UserApi(getActivity());
                    userApi.bindWx(openId, accessToken, new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if(result.success()){
                                wxstatueV.setText("已绑定");
                                UserPreference userPreference = Ioc.get(UserPreference.class);
                                userPreference.hasBindWX = true;
                                userPreference.commit();
                            }
                        }
                    });


                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                showToast("微信授权失败,请重新授权");
            }
            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                // Unlike the QQ flow, cancelling WeChat authorization shows a toast.
                showToast("取消");
            }
        });
    }

    @OnClick(R.id.account_cancel)
    public void goAccountCancel(){
        // "1" opens the in-app notice screen and "2" opens the configured write-off URL; any other
        // value makes the click do nothing.
        if("1".equals(Ioc.get(SiteConfig.class).globalUserwrite0ffOpen)){
            startActivity(new Intent(getActivity(),AccountCancleInstructionActivity.class));
        }else if("2".equals(Ioc.get(SiteConfig.class).globalUserwrite0ffOpen)){
            UrlScheme.toUrl(getActivity(), Ioc.get(SiteConfig.class).globalUserWriteOffurl);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading here shows changes made on screens opened from this page, such as a new phone
        // or binding, when the user returns. On first launch this repeats the call made in
        // onCreate.
        setDataBody();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(bus != null){
            bus.unregisterListener("change_pwd", getClass().getSimpleName());
        }
    }
}
