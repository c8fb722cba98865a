/*
 * Settings screen that shows the user's avatar, the image cache size, the eye-protection toggle
 * and the app version, and turns taps on its rows into dialogs, background work, network posts or
 * navigation. onCreate hides login-only rows for guests, fills the header and body, and registers
 * three EventBus listeners keyed by the class's simple name; onDestroy removes them with the same
 * key. setDataBody reloads the avatar from the injected UserPreference and recomputes the cache
 * label, and the two account events call it again after storing a new avatar. Clearing chat
 * history, clearing caches and logging out each act only on the dialog's positive button.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineFactory;

import java.text.DecimalFormat;

import net.duohuo.core.Const;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.thread.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.TextSizeShowActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.util.Config;

import okhttp3.CookieJar;

@SchemeName("setting")
public class SettingActivity extends MagBaseActivity{

    @BindView(R.id.head)
    @ClickAlpha
    FrescoImageView headV;

    @BindView(R.id.cache_size)
    TextView cacheSizeV;

    @BindView(R.id.protect_eye)
    ToggleButton protectEyeV;

    @BindView(R.id.version)
    TextView versionV;

    @BindView(R.id.clear_cache)
    @ClickAlpha
    View clearCacheV;

    @Inject
    UserPreference preference;

    /**
     * Last cache size text produced by cacheSize, without the M suffix.
     */
    private String filesize;

    @BindView(R.id.chat_record_item)
    View chatRecordV;

    @BindView(R.id.browse_records)
    View browseRecordsView;

    @BindView(R.id.login_layout)
    View loginLayoutV;

    @BindView(R.id.line)
    View lineV;

    @BindView(R.id.logout)
    @ClickAlpha
    View logoutV;

    @BindView(R.id.clean_exit)
    TextView cleanExitV;

    @Inject
    EventBus bus;

    @Inject
    DhDB db;

    @BindView(R.id.avatar_layout)
    View avatarLayoutV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Guests lose the login, logout, chat-record and clear-location rows; lineV is made
        // visible in both branches.
        if(UserApi.checkLogin()){
            cleanExitV.setVisibility(View.VISIBLE);
            lineV.setVisibility(View.VISIBLE);
        } else{
            loginLayoutV.setVisibility(View.GONE);
            logoutV.setVisibility(View.GONE);
            chatRecordV.setVisibility(View.GONE);
            cleanExitV.setVisibility(View.GONE);
            lineV.setVisibility(View.VISIBLE);
        }

        setDataNavi();
        setDataBody();
        // The toggle starts from the stored AppPreference flag, which protectEyeClick writes back.
        protectEyeV.setChecked(Ioc.get(AppPreference.class).isProtectEye);
        // When getVersion fails it returns an empty string, so the label still renders, with empty
        // parentheses.
        versionV.setText("关于 (" + getVersion() + ")");
        // All three listeners use the simple class name as their key, and onDestroy must pass that
        // same key to unregister them.
        bus.registerListener("change_pwd", this.getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });

        bus.registerListener("switchAcccount", this.getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // switchAcccount carries the avatar in params[0]; it is stored in the preference
                // first, so setDataBody then loads the new image.
                String head = (String) event.getParams()[0];
                preference.setHead(head);
                setDataBody();
                return super.doInUI(event);
            }
        });

        bus.registerListener("addAccount", this.getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // addAccount carries the avatar at index 1, unlike switchAcccount at index 0.
                String head = (String) event.getParams()[1];
                preference.setHead(head);
                setDataBody();
                return super.doInUI(event);
            }
        });
    }

    /**
     * Any failure, such as the package name not being found, is printed and answered with an empty
     * string rather than null.
     */
    private String getVersion(){
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void setDataNavi() {
        setTitle("设置");
    }

    private void setDataBody() {
        // Each body refresh also resets the cache label, always with offset 0.
        headV.loadView(preference.getHead(),R.drawable.default_avatar,true);
        cacheSize(0f);
    }

    /**
     * Converts Fresco's main disk cache size from bytes to megabytes, adds offset, and shows it
     * with one decimal; for example 5,242,880 bytes with offset 0 gives 5.0 and the label 5.0M.
     */
    private void  cacheSize(final  float offset) {
        ImagePipelineFactory imagePipelineFactory = Fresco.getImagePipelineFactory();
        long cacheSize = imagePipelineFactory.getMainFileCache().getSize();
        // A negative size returns early and leaves the previous label untouched.
        if(cacheSize < 0){
            return;
        }
        float cacheSizeM = offset + (float)cacheSize/1024/1024;
        try {
            DecimalFormat df = new DecimalFormat("0.0");//格式化小数，不足的补0
            filesize = df.format(cacheSizeM);
            // A negative offset can round a tiny total to -0.0, for example offset -0.02 with an
            // empty cache, which is shown as 0.0 instead.
            if(filesize.equals("-0.0")){
                filesize = "0.0";
            }
            cacheSizeV.setText(filesize + "M");
        } catch (Exception e) {
        }

    }
    /**
     * 浏览记录
     */
    @OnClick(R.id.browse_records)
    public void browseRecordsClick(){
        Intent intent = new Intent();
        intent.setClass(getActivity(),BrowseRecordsActivity.class);
        startActivity(intent);
    }


    /**
     * 聊天记录
     */
    @OnClick(R.id.clear_chatrecord)
    public void clearChatrecordClick(){
        Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "将清空所有的聊天记录",
                new DialogCallBack() {

                    @Override
                    public void onClick(int which) {
                        // Only the positive button deletes every conversation through the chat
                        // core; any other button closes without change.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            MagappChatCore.getInstance().getConversationService().deleteAllConversation();
                        }
                    }
                }).show();
    }


    /**
     * 护眼模式
     */
    @OnClick(R.id.protect_eye)
    public void protectEyeClick() {
        AppPreference  preference = Ioc.get(AppPreference.class);
        // ToggleButton flips its checked state before the click listener runs, so isChecked here
        // is already the new value; it is committed before protect_eye_mode_change is fired.
        preference.isProtectEye= protectEyeV.isChecked();
        preference.commit();
        Ioc.get(EventBus.class).fireEvent("protect_eye_mode_change");
    }

    /**
     * 字体设置
     */
    @OnClick(R.id.setting_font)
    public void settingFontClick() {
        startActivity(new Intent(getActivity(),TextSizeShowActivity.class));
    }

    /**
     * 清除缓存
     */
    @OnClick(R.id.clear_cache)
    public void clearCacheClick(View view) {
        Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "你确定删除缓存文件吗？",
                new DialogCallBack() {

                    @Override
                    public void onClick(int which) {
                        // Only which == BUTTON_POSITIVE starts the clearing; any other button
                        // leaves everything as it is.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // The deletions run off the UI thread via ThreadWorker; doInUI
                            // afterwards sets the label to 0.0M directly instead of recomputing
                            // the size.
                            ThreadWorker.execute(new Task(getActivity()) {
                                @Override
                                public void doInBackground() {
                                    super.doInBackground();
                                    // One try covers every step, so an exception in any deletion
                                    // skips the steps after it and is caught here without being
                                    // reported.
                                    try {
                                        //清除fresco图片缓存
                                        Fresco.getImagePipeline().clearCaches();
                                        //清除视频缓存
                                        FileUtil.deleteDir(FileUtil.getDirVideo("/.MagVideo/"));
                                        FileUtil.deleteDir(FileUtil.getDirVideo("/.video/"));
                                        FileUtil.deleteDir(FileUtil.getDirVideo("/water/.video/"));
                                        FileUtil.deleteDir(FileUtil.getDirVideo("/MagVideo/"));

                                        //清除webview缓存
                                        FileUtil.deleteDir(FileUtil.getExternalFilesDir("webview"));

                                        //清除视频缓存
                                        FileUtil.deleteFile(Config.VIDEO_STORAGE_DIR);

                                        //删除红包缓存信息
                                        SharedPreferences sharedPreferences = Ioc.getApplicationContext().getSharedPreferences("red_packet_ticket", Context.MODE_PRIVATE);
                                        // Empties the red_packet_ticket preferences; apply writes
                                        // the change asynchronously.
                                        sharedPreferences.edit().clear().apply();

                                    } catch (Exception e) {

                                    }
                                }

                                @Override
                                public void doInUI(Object response, Integer resultNo) {
                                    cacheSizeV.setText("0.0M");
                                    showToast("清除成功!");
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 头像点击跳转
     */
    @OnClick(R.id.avatar_layout)
    public void avatarLayoutClick() {
        UrlSchemeProxy.accountManage(this).go();
    }


    @OnClick(R.id.clean_exit)
    public void cleanExitClick() {
        // Posts to the clear-location endpoint; a successful result shows a toast, while a failed
        // one shows nothing here.
        Net.url("https://app.example/mag/user/v1/UserNotify/clearLocation").post(new net.duohuo.core.net.Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    Toast.makeText(SettingActivity.this, "位置信息已清除", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * 退出
     */
    @OnClick(R.id.logout)
    public void logoutClick() {

        Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "确定退出吗?",
                new DialogCallBack() {

                    @Override
                    public void onClick(int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // Order on confirm: fire loginOut, start the server logout, clear
                            // local login state through UserApi, then close the screen; the server
                            // result is handled later in toNetLogOut's callback.
                            Ioc.get(EventBus.class).fireEvent("loginOut");
                            toNetLogOut();
                            new UserApi(getActivity()).logout();
                            finish();
                        }
                    }
                });
    }

    private void toNetLogOut() {
        Net netl = Net.url("https://app.example/mag/user/v1/User/logout");
        // The request runs without a progress indicator.
        netl.showProgress(false);
        netl.post(new net.duohuo.core.net.Task<Result>() {
            @Override
            public void onResult(Result response) {
                if (response.success()) {
                    // The registered CookieJar must be a SimpleCookieJar or this cast throws;
                    // cookies are cleared and sign_out fired only on a successful result.
                    SimpleCookieJar cookieJar = (SimpleCookieJar) Ioc.get(CookieJar.class);
                    cookieJar.clearCookie();
                    Ioc.get(EventBus.class).fireEvent("sign_out");
                }
            }
        });
    }

    /**
     * Counts taps on the about row; it returns to 0 each time it passes 4.
     */
    int versionClickNum = 0;

    /**
     * 关于
     */
    @OnClick(R.id.about_layout)
    public void aboutLayoutClick() {
        versionClickNum++;
        // The fifth tap (count 5 > 4) resets the count and flips Const.add_mag_dev, with the toast
        // text chosen from the value before the flip; every tap, the fifth included, still opens
        // the about page.
        if(versionClickNum > 4){
            versionClickNum = 0;
            showToast( Const.add_mag_dev ? "关闭站长模式" : "已开启站长模式");
            Const.add_mag_dev = !Const.add_mag_dev;
        }
        UrlScheme.toUrl(this, "https://app.example/mag/user/v1/user/about");
    }

    /**
     * 商务合作
     */
    @OnClick(R.id.cooperation_layout)
    public void cooperationLayoutClick() {
        UrlScheme.toUrl(this, "https://app.example/mag/user/v1/user/business");
    }

    /**
     * 账号隐私
     */
    @OnClick(R.id.privacy_setting_layout)
    public void privacySettingLayoutClick(View view) {
        UrlSchemeProxy.privacySetting(this).go();
    }

    /**
     * 隐私协议
     */
    @OnClick(R.id.user_privacy_layout)
    public void userPrivacyLayoutClick(View view) {
        UrlScheme.toUrl(this, API.User.privacy);
    }

    /**
     * 用户协议
     */
    @OnClick(R.id.user_agree_layout)
    public void userAgreeLayoutClick(View view) {
        UrlScheme.toUrl(this, "https://app.example/mag/user/v1/user/userAgreement");
    }

    /**
     * 账号安全
     */
    @OnClick(R.id.account_security_layout)
    public void accountSecurityLayoutClick(View view) {
        UrlSchemeProxy.securitySetting(this).go();
    }

    /**
     *  消息提醒
     */
    @OnClick(R.id.info_alert_layout)
    public void infoAlertLayoutClick(View view) {
        UrlSchemeProxy.infoNotification(this).go();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering is skipped when bus was never set.
        if(bus != null) {
            bus.unregisterListener("change_pwd", this.getClass().getSimpleName());
            bus.unregisterListener("switchAcccount", this.getClass().getSimpleName());
            bus.unregisterListener("addAccount", this.getClass().getSimpleName());
        }
    }
}
