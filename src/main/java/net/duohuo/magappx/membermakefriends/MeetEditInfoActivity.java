/*
 * Loads the profile once in onCreate, filling the text rows and a three-column picture grid. Text
 * rows are edited on a separate simple-edit screen that posts to the save URL itself;
 * onActivityResult copies its returned content into the row that editingV points at. Birthday,
 * height and weight are posted here by save, which updates the row only after success. After every
 * change the warning view is recomputed: it shows while the nickname or birthday row is empty.
 */
package net.duohuo.magappx.membermakefriends;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.membermakefriends.popuview.WheelViewPopwindow;

/**
 * Edits the dating profile: texts through the simple edit screen, height and weight on a wheel,
 * the birthday on a date picker; each change is saved at once.
 */
@SchemeName("meetEdit")
public class MeetEditInfoActivity extends MagBaseActivity {

    /**
     * Request code used by editText and checked in onActivityResult.
     */
    static final int code_edit = 1;

    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.tosat_info)
    View tosatInfoV;
    @BindView(R.id.nick_name_value)
    TextView nickNameValueV;
    @BindView(R.id.role_key)
    TextView roleKeyV;
    @BindView(R.id.role_value)
    TextView roleValueV;
    @BindView(R.id.birthday_value)
    TextView birthdayValueV;
    @BindView(R.id.height_value)
    TextView heightValueV;
    @BindView(R.id.weight_value)
    TextView weightValueV;
    @BindView(R.id.about_me_value)
    TextView aboutMeValueV;
    @BindView(R.id.emotion_value)
    TextView emotionValueV;
    @BindView(R.id.make_friends_value)
    TextView makeFriendsValueV;
    @BindView(R.id.privacy_setting_value)
    TextView privacySettingValueV;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindColor(R.color.grey_bg)
    int grey_bg;

    /**
     * The text field being edited in the simple edit screen.
     */
    TextView editingV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meet_edit_info_activity);
        setTitle("编辑资料");
        layoutV.setBackgroundColor(grey_bg);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        Net.url(API.MemberMakeFriends.makeFriendInfo).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                JSONObject info = result.getData();
                nickNameValueV.setText(SafeJsonUtil.getString(info, "nickname"));
                roleValueV.setText(SafeJsonUtil.getString(info, "role"));
                birthdayValueV.setText(SafeJsonUtil.getString(info, "birthday"));
                heightValueV.setText(SafeJsonUtil.getString(info, "height"));
                weightValueV.setText(SafeJsonUtil.getString(info, "weight"));
                aboutMeValueV.setText(SafeJsonUtil.getString(info, "about_me"));
                emotionValueV.setText(SafeJsonUtil.getString(info, "emotion"));
                makeFriendsValueV.setText(SafeJsonUtil.getString(info, "make_friends"));
                // The warning shows while the nickname or the birthday is empty. The same
                // expression appears in save and onActivityResult, so the three copies must stay
                // in step.
                tosatInfoV.setVisibility(TextUtils.isEmpty(nickNameValueV.getText()) || TextUtils.isEmpty(birthdayValueV.getText()) ? View.VISIBLE : View.GONE);
                List<String> pics = new ArrayList<>();
                // A missing pic_list gives null, the loop runs zero times and the grid is empty.
                // Each entry contributes its "pic" string.
                JSONArray picList = SafeJsonUtil.getJSONArray(info, "pic_list");
                for (int i = 0; picList != null && i < picList.size(); i++) {
                    pics.add(SafeJsonUtil.getString(picList.getJSONObject(i), "pic"));
                }
                // The grid adapter is set only on a successful reply, so a failed load leaves the
                // grid with no adapter.
                recyclerView.setAdapter(new RecyclerCommonAdapter<String>(getActivity(), R.layout.item_meet_edit_pic, pics) {
                    @Override
                    protected void convert(RecyclerViewHolder holder, String pic, int position) {
                        ((FrescoImageView) holder.getView(R.id.pic)).loadView(pic, R.color.image_def);
                    }
                });
            }
        });
    }

    /**
     * value is what is posted under key; text is what the row shows afterwards, and the two can
     * differ (the wheel sends digits only). The row keeps its old text when the save fails.
     */
    void save(String key, String value, final TextView valueV, final String text) {
        Net net = Net.url(API.MemberMakeFriends.saveMakeFriendInfo);
        net.param(key, value);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    valueV.setText(text);
                    tosatInfoV.setVisibility(TextUtils.isEmpty(nickNameValueV.getText()) || TextUtils.isEmpty(birthdayValueV.getText()) ? View.VISIBLE : View.GONE);
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    void editText(String title, String key, TextView valueV) {
        // Recorded before launching, so the result lands in the right row. Starting another edit
        // overwrites it.
        editingV = valueV;
        // The edit screen is given the save URL and posts the value itself, so this activity never
        // calls save for text rows.
        UrlSchemeProxy.simple_edit(this).title(title).contentKey(key).content(valueV.getText())
                .url(API.MemberMakeFriends.saveMakeFriendInfo).goForResult(code_edit);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled, have no data, or arrive with no row recorded are ignored.
        if (requestCode == code_edit && resultCode == RESULT_OK && data != null && editingV != null) {
            editingV.setText(data.getStringExtra("content"));
            tosatInfoV.setVisibility(TextUtils.isEmpty(nickNameValueV.getText()) || TextUtils.isEmpty(birthdayValueV.getText()) ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick(R.id.nick_name_box)
    public void nickNameBoxClick() {
        editText("修改昵称", "nickname", nickNameValueV);
    }

    @OnClick(R.id.role_box)
    public void roleBoxClick() {
        // The title reuses the role label's current text.
        editText("修改" + roleKeyV.getText(), "role", roleValueV);
    }

    @OnClick(R.id.birthday_box)
    public void birthdayBoxClick() {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence month + 1. The dialog's default of 1995,
                // month 0, day 1 gives "1995-01-01". The dialog always opens on that date,
                // whatever birthday is stored.
                String birthday = String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth);
                save("birthday", birthday, birthdayValueV, birthday);
            }
        }, 1995, 0, 1).show();
    }

    void wheel(String title, int def, final int type, final TextView valueV) {
        // Only digits are kept from the row text, so "172" stays 172 and an empty row uses def as
        // the wheel's start value.
        String current = valueV.getText().toString().replaceAll("[^0-9]", "");
        WheelViewPopwindow popwindow = new WheelViewPopwindow(this, title, TextUtils.isEmpty(current) ? def : Integer.parseInt(current), type);
        popwindow.addSetCallBack(new WheelViewPopwindow.SetCallBack() {
            @Override
            public void setCallBack(String content) {
                // Type 1 saves weight and any other type saves height. The posted value is digits
                // only, while the row shows the wheel's content unchanged.
                save(type == 1 ? "weight" : "height", content.replaceAll("[^0-9]", ""), valueV, content);
            }
        });
        popwindow.showAtLocation(getWindow().getDecorView(), android.view.Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.height_box)
    public void heightBoxClick() {
        wheel("身高", 170, 0, heightValueV);
    }

    @OnClick(R.id.weight_box)
    public void weightBoxClick() {
        wheel("体重", 60, 1, weightValueV);
    }

    @OnClick(R.id.about_me_box)
    public void aboutMeBoxClick() {
        editText("关于我", "about_me", aboutMeValueV);
    }

    @OnClick(R.id.emotion_box)
    public void emotionBoxClick() {
        editText("情感状态", "emotion", emotionValueV);
    }

    @OnClick(R.id.make_friends_box)
    public void makeFriendsBoxClick() {
        editText("交友目的", "make_friends", makeFriendsValueV);
    }

    @OnClick(R.id.privacy_setting_box)
    public void privacySettingBoxClick() {
        // Privacy settings open directly, with nothing passed back.
        startActivity(new Intent(this, FriendPrivacySettingActivity.class));
    }
}
