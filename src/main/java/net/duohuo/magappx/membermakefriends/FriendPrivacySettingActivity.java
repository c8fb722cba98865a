/*
 * Loads the five privacy flags from the info request into the toggles, then saves each toggle on
 * its own when it is tapped. A toggle has already flipped by the time its click handler runs, so
 * save sends the new state. On a refused or failed save it flips the toggle back.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The dating privacy switches. Each tap saves that one switch; a refused save turns it back.
 */
public class FriendPrivacySettingActivity extends MagBaseActivity {

    @BindView(R.id.protect_eye)
    ToggleButton protectEyeV;
    @BindView(R.id.distance)
    ToggleButton distanceV;
    @BindView(R.id.is_meet_hide)
    ToggleButton meetHideV;
    @BindView(R.id.is_list_hide)
    ToggleButton listHideV;
    @BindView(R.id.is_hide_dynamic)
    ToggleButton hideDynamicV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_privacy_setting_activity);
        setTitle("隐私设置");
        // The same info request the member page uses, sent here with no user_id; a failed read
        // leaves the toggles as the layout set them.
        Net net = Net.url(API.MemberMakeFriends.makeFriendInfo);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                JSONObject privacy = SafeJsonUtil.getJSONObject(result.getData(), "privacy_set");
                protectEyeV.setChecked(SafeJsonUtil.getBoolean(privacy, "protect_eye"));
                distanceV.setChecked(SafeJsonUtil.getBoolean(privacy, "distance"));
                meetHideV.setChecked(SafeJsonUtil.getBoolean(privacy, "is_meet_hide"));
                listHideV.setChecked(SafeJsonUtil.getBoolean(privacy, "is_list_hide"));
                hideDynamicV.setChecked(SafeJsonUtil.getBoolean(privacy, "is_hide_dynamic"));
            }
        });
    }

    void save(String key, final ToggleButton toggleV) {
        Net net = Net.url(API.MemberMakeFriends.savePrivacySet);
        // Sends only the tapped key, as 1 when the toggle is now checked and 0 when it is not, so
        // turning distance on posts distance=1.
        net.param(key, toggleV.isChecked() ? 1 : 0);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    // setChecked does not fire the click handler, so the revert is not saved
                    // again.
                    toggleV.setChecked(!toggleV.isChecked());
                    showToast(result.msg());
                }
            }

            @Override
            public void onError() {
                // A network error reverts the toggle the same way but shows no message.
                toggleV.setChecked(!toggleV.isChecked());
            }
        });
    }

    @OnClick(R.id.protect_eye)
    public void protectEyeClick() {
        // Each handler passes the key that matches its own toggle, so one save method serves all
        // five switches.
        save("protect_eye", protectEyeV);
    }

    @OnClick(R.id.distance)
    public void distanceClick() {
        save("distance", distanceV);
    }

    @OnClick(R.id.is_meet_hide)
    public void isMeetHideClick() {
        save("is_meet_hide", meetHideV);
    }

    @OnClick(R.id.is_list_hide)
    public void isListHideClick() {
        save("is_list_hide", listHideV);
    }

    @OnClick(R.id.is_hide_dynamic)
    public void isHideDynamicClick() {
        save("is_hide_dynamic", hideDynamicV);
    }
}
