/*
 * Lets the user switch notification settings, which are kept in three places. Eight per-event
 * toggles mirror server settings: onCreate fetches them once, and each click sends the new state.
 * The master push toggle lives in the "push" SharedPreferences file and enables or disables the
 * Umeng PushAgent. The weather toggle lives in AppPreference and adds or removes a "weather" push
 * tag. The chat no-disturb toggle is saved through SharedPreferencesUtil and also sent to the
 * server. onStart reloads the three locally stored toggles each time the screen becomes visible.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

@SchemeName("infoNotification")
public class InfoNotificationActivity extends MagBaseActivity {
    @BindView(R.id.info_push)
    ToggleButton infoPushV;
    /**
     * Assigned in onCreate, and both setPreference and setState use its "notify" key, so neither
     * may run before onCreate. onStart always follows onCreate, so setState's read is in order.
     */
    private SharedPreferences noticePreference;
    @BindView(R.id.privacy_chat)
    ToggleButton privacyChatV;
    @BindView(R.id.weather_notify)
    ToggleButton weatherNotify;

    @BindView(R.id.comment_notify)
    ToggleButton commentNotify;
    @BindView(R.id.attention_notify)
    ToggleButton attentionNotify;
    @BindView(R.id.at_notify)
    ToggleButton attNotify;
    @BindView(R.id.praice_notify)
    ToggleButton praiceNotify;
    @BindView(R.id.friend_notify)
    ToggleButton friendNotify;
    @BindView(R.id.chatapply_notify)
    ToggleButton chatapplyNotify;
    @BindView(R.id.group_notify)
    ToggleButton groupNotify;
    @BindView(R.id.money_notify)
    ToggleButton moneyNotify;
    /**
     * Shared handler for the eight server-backed toggles. The clicked view's tag supplies the
     * setting code, so each of those views needs a String tag. The toggle has already flipped when
     * this runs, so isChecked gives the new value: on sends status "1", off sends "0".
     */
    @OnClick({R.id.comment_notify, R.id.attention_notify, R.id.at_notify, R.id.praice_notify, R.id.friend_notify, R.id.chatapply_notify, R.id.group_notify, R.id.money_notify})
    void onChange(View v) {
        Net net = Net.url("https://app.example/mag/user/v2/userNotify/notifySettingUpdate");
        net.param("code", (String) v.getTag());
        final ToggleButton toggle = (ToggleButton) v;
        // Captured as final so both callbacks can restore the earlier state. For example, if the
        // user switches a toggle on (checked true) and the server answers with failure,
        // setChecked(false) turns it back off.
        final boolean checked = toggle.isChecked();
        net.param("status", checked ? "1" : "0");
        // A failed update puts the toggle back to its previous state.
        net.get(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                toggle.setChecked(!checked);
            }

            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    toggle.setChecked(!checked);
                }
            }
        });
    }

    /**
     * Its weatherPush flag is read in setState and written in weatherPushClick, then persisted
     * with commit().
     */
    @Inject
    AppPreference preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_notification);


        // Must be assigned here, before onStart runs setState, which reads from it.
        noticePreference = getSharedPreferences("push", Context.MODE_MULTI_PROCESS);
        //获取推送状态   0=>关闭；1=>开启
        Net net = Net.url("https://app.example/mag/user/v2/userNotify/notifySettingGet");
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Each toggle is on only when its field equals 1. The keys do not all match the
                // view names: "focus" drives attentionNotify, "applaud" drives praiceNotify and
                // "chat_group" drives groupNotify. If the request does not succeed, the toggles
                // keep their layout state.
                if (result.success()) {
                    JSONObject data = result.getData();
                    commentNotify.setChecked(SafeJsonUtil.getInteger(data, "comment") == 1);
                    attentionNotify.setChecked(SafeJsonUtil.getInteger(data, "focus") == 1);
                    attNotify.setChecked(SafeJsonUtil.getInteger(data, "at") == 1);
                    praiceNotify.setChecked(SafeJsonUtil.getInteger(data, "applaud") == 1);
                    friendNotify.setChecked(SafeJsonUtil.getInteger(data, "friend") == 1);
                    chatapplyNotify.setChecked(SafeJsonUtil.getInteger(data, "chat") == 1);
                    groupNotify.setChecked(SafeJsonUtil.getInteger(data, "chat_group") == 1);
                    moneyNotify.setChecked(SafeJsonUtil.getInteger(data, "money") == 1);
                }
            }
        });
        setDataNavi();
    }

    /**
     * apply() writes to disk in the background but updates the in-memory copy at once, so a later
     * setState in this process reads the new value.
     */
    private void setPreference(boolean checked) {
        SharedPreferences.Editor editor = noticePreference.edit();
        editor.putBoolean("notify", checked);
        editor.apply();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setState();
    }

    /**
     * Restores only the locally stored toggles. Because "notify" defaults to true, push shows as
     * on until the user has switched it off once.
     */
    public void setState() {
        infoPushV.setChecked(noticePreference.getBoolean("notify", true));
        privacyChatV.setChecked(Ioc.get(SharedPreferencesUtil.class).getChatNotify());
        weatherNotify.setChecked(preference.weatherPush);
    }

    private void setDataNavi() {
        setTitle("消息通知");
    }

    @OnClick(R.id.info_push)
    void infoPushClick() {
        // The preference is saved before the push call, so it is kept even if enable or disable
        // throws, since the catch below swallows any exception.
        boolean checked = infoPushV.isChecked();
        setPreference(checked);
        PushAgent mPushAgent = PushAgent.getInstance(InfoNotificationActivity.this);
        try {
            if (checked) {

                mPushAgent.enable(new IUmengCallback() {

                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(String s, String s1) {

                    }
                });

            } else {
                mPushAgent.disable(new IUmengCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(String s, String s1) {

                    }
                });
            }
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.weather_notify)
    void weatherPushClick() {
        // The new state is committed first, then the "weather" tag is added or removed so that the
        // device's push tags follow the toggle.
        boolean isWeatherPush = weatherNotify.isChecked();
        preference.weatherPush = isWeatherPush;
        preference.commit();
        PushAgent mPushAgent = PushAgent.getInstance(InfoNotificationActivity.this);
        if (isWeatherPush) {
            mPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "weather");
        } else {
            mPushAgent.getTagManager().deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "weather");
        }
    }

    @OnClick(R.id.privacy_chat)
    void privacyChatClick() {
        // The chat setting is saved locally before the request and is not restored if the request
        // fails. Note the mapping: checked sends open=-1 and unchecked sends open=1, unlike the
        // 1/0 status used by onChange.
        boolean checked = privacyChatV.isChecked();
        Ioc.get(SharedPreferencesUtil.class).setChatNotify(checked);
        Net net = Net.url(API.Chat.noDisturb);
        net.param("open", checked ? -1 : 1);
        net.get(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void onResult(Result result) {
                if (result.success()) {

                }
            }
        });
    }
}
