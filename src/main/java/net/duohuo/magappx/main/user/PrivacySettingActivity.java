/*
 * Loads the privacy settings once on create, then sends each change the user makes as its own
 * request. showSee and showRole mark a choice by making only that row's icon visible. The chat
 * toggle changes before its request and is flipped back on refusal. The visibility and time
 * choices are redrawn only after the server accepts them.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSONObject;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Privacy: whether strangers may apply to chat, who sees the home page (only me, everyone, fans,
 * those I follow, mutual follows: 1 to 5), how far back the activities show (all, ten days, a
 * month, a year: 0 to 3), and the blacklist. Each choice is saved when it is made.
 */
@SchemeName("privacySetting")
public class PrivacySettingActivity extends MagBaseActivity {

    @BindView(R.id.chat_apply)
    ToggleButton chatApplyV;
    @BindView(R.id.blacklist_layout)
    LinearLayout blacklistLayout;
    @BindView(R.id.self_see_icon)
    ImageView selfSeeIcon;
    @BindView(R.id.all_see_icon)
    ImageView allSeeIcon;
    @BindView(R.id.fans_see_icon)
    ImageView fansSeeIcon;
    @BindView(R.id.attention_see_icon)
    ImageView attentionSeeIcon;
    @BindView(R.id.eachother_see_icon)
    ImageView eachotherSeeIcon;
    /**
     * The icon and layout arrays run in the same order. A layout's index in timeLayoutVs is
     * therefore the role whose icon sits at that index in timeIconVs.
     */
    @BindViews({R.id.allIcon, R.id.tenDayIcon, R.id.monthIcon, R.id.yearIcon})
    View[] timeIconVs;
    @BindViews({R.id.allLayout, R.id.tendDayLayout, R.id.monthLayout, R.id.yearLayout})
    View[] timeLayoutVs;

    /**
     * This stays unset until the settings load succeeds.
     */
    String privacyLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);
        setTitle("隐私设置");
        Net.url(API.User.privacy).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed load returns with no message and leaves every control as the layout
                // first draws it.
                if (!result.success()) {
                    return;
                }
                JSONObject data = result.getData();
                chatApplyV.setChecked(SafeJsonUtil.getBoolean(data, "apply_chat"));
                showSee(SafeJsonUtil.getInteger(data, "home_visible"));
                showRole(SafeJsonUtil.getInteger(data, "activity_role"));
                privacyLink = SafeJsonUtil.getString(data, "privacy_link");
            }
        });
    }

    /**
     * type counts from 1, so icon i shows when i + 1 equals type. For example, type 3 shows only
     * the fans icon, while 0 or anything above 5 hides all five.
     */
    void showSee(int type) {
        ImageView[] icons = {selfSeeIcon, allSeeIcon, fansSeeIcon, attentionSeeIcon, eachotherSeeIcon};
        for (int i = 0; i < icons.length; i++) {
            icons[i].setVisibility(i + 1 == type ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * role indexes the icons from 0. Role 2 shows only the month icon, and a role outside 0 to 3
     * hides all four.
     */
    void showRole(int role) {
        for (int i = 0; i < timeIconVs.length; i++) {
            timeIconVs[i].setVisibility(i == role ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @OnClick(R.id.chat_apply)
    public void chatApplyClick() {
        Net net = Net.url(API.User.setApplyChat);
        // The ToggleButton has already changed state when the click runs, so checked sends 1 and
        // unchecked sends 0.
        net.param("is_open", chatApplyV.isChecked() ? 1 : 0);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    // On refusal the toggle is flipped back so it matches the server again.
                    chatApplyV.setChecked(!chatApplyV.isChecked());
                    showToast(result.msg());
                }
            }
        });
    }

    @OnClick(R.id.blacklist_layout)
    public void blackClick() {
        startActivity(new Intent(this, BlackListActivity.class));
    }

    @OnClick(R.id.user_privacy_layout)
    public void toUserPrivacyLayout() {
        UrlScheme.toUrl(this, privacyLink);
    }

    @OnClick({R.id.self_see_layout, R.id.all_see_layout, R.id.fans_see_layout, R.id.attention_see_layout, R.id.eachother_see_layout})
    public void setSeeClick(View view) {
        int[] ids = {R.id.self_see_layout, R.id.all_see_layout, R.id.fans_see_layout, R.id.attention_see_layout, R.id.eachother_see_layout};
        // type stays 0 if the id is not in the list. These five ids must keep the same order as
        // the @OnClick list and the icons in showSee.
        int type = 0;
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == view.getId()) {
                type = i + 1;
            }
        }
        // The copy is final so the callback can hand the chosen type to showSee.
        final int chosen = type;
        Net net = Net.url(API.User.setHomeVisible);
        net.param("type", chosen);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    showSee(chosen);
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    @OnClick({R.id.allLayout, R.id.tendDayLayout, R.id.monthLayout, R.id.yearLayout})
    public void setActivityRoleClick(View view) {
        int role = 0;
        // Compares view objects against the bound layouts, not ids. The all-time row gives role 0
        // and the year row gives role 3.
        for (int i = 0; i < timeLayoutVs.length; i++) {
            if (timeLayoutVs[i] == view) {
                role = i;
            }
        }
        final int chosen = role;
        Net net = Net.url(API.User.activityRoleSetting);
        net.param("role", chosen);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    showRole(chosen);
                } else {
                    showToast(result.msg());
                }
            }
        });
    }
}
