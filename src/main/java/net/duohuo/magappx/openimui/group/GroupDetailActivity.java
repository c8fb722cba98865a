/*
 * An activity that shows a group chat's details and settings. onCreate reads the chat id in
 * initView, where it also wires the mute and pin toggles to the local conversation. It then
 * requests group info in initData, which fills in the role-dependent UI and stores the server-side
 * group id, and registers for "announcementSend" to return a new announcement to the caller. The
 * click handlers open the member list, announcement, QR code, join requests, report, management
 * and dissolve/leave flows. Several depend on fields that stay unset until the info request
 * succeeds.
 */
package net.duohuo.magappx.openimui.group;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.activity.group.GroupManageAcitivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("groupchatdetail")
public class GroupDetailActivity extends MagBaseActivity{

    @BindView(R.id.group_announcement)
    TextView groupAnnouncement;
    @BindView(R.id.group_members)
    TextView groupMembers;
    @BindView(R.id.group_announcement_layout)
    LinearLayout groupAnnouncementLayout;
    @BindView(R.id.dissolution_group)
    TextView dissolutionGroup;
    
    @BindView(R.id.apply_text)
    TextView applyText;
    @BindView(R.id.group_member_layout)
    RelativeLayout groupMemberLayout;
    @BindView(R.id.group_top_chat)
    ToggleButton topChat;
    @BindView(R.id.group_notify_tb)
    ToggleButton groupNotifyTb;
    @BindView(R.id.group_manage)
    LinearLayout groupManageView;
    @BindView(R.id.add_group_number)
    TextView addGroupNumber;

    /**
     * Comes from the "chatterid" intent extra. It is used for the conversation lookup, the info
     * request and the mute request, and is distinct from maggroupId.
     */
    String group_id;// Magapp ChatId

    /**
     * Both role flags stay false until the info request succeeds.
     */
    boolean is_master;
    boolean isManager;
    /**
     * The group_id returned by the server. It is null until initData's response arrives, which is
     * why the join-request and management handlers return early while it is empty.
     */
    String maggroupId;
    String need_audit;
    String qrcodeUrl;

    boolean isTopChat = false;
    private EventBus bus;
    AppPreference appPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        appPreference = Ioc.get(AppPreference.class);
        // On failure, shows a "parameter error" toast and calls finish(). finish() does not stop
        // onCreate, so initData and the listener registration below still run.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
            showToast("参数有误");
            finish();
        }
        initData();
        bus = Ioc.get(EventBus.class);
        bus.clearEvents("announcementSend");
        // Registered under the class name as key, the same key onDestroy uses to unregister.
        bus.registerListener("announcementSend", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Puts the first event parameter into the launching intent as "announcement" and
                // returns RESULT_OK, so the caller receives the new announcement text.
                Intent intent=getIntent();
                intent.putExtra("announcement",event.getParams()[0].toString());
                setResult(RESULT_OK, intent);
                finish();
                return false;
            }
        });
    }

    private void initData() {
        // The request is cached and posted without a progress indicator; the UI is filled in only
        // when the result reports success.
        Net request = Net.url("https://app.example/mag/easemob/ChatGroups/getChatGroupInfo");
        request.param("groupid", group_id);
        request.cache();
        request.showProgress(false);
        request.post(new Task<Result>(){

            @Override
            public void onResult(Result result) {
                if(result.success()){
                    JSONObject data = result.getData();
                    is_master = data.getBoolean("is_master");
                    isManager=data.getBoolean("is_manager");
                    // A missing or empty announcement shows the text "no announcement yet".
                    if (TextUtils.isEmpty(data.getString("announcement"))) {
                        groupAnnouncement.setText("暂无公告");
                    } else {
                        groupAnnouncement.setText(data.getString("announcement"));
                    }
                    groupMembers.setText(data.getString("members_number"));
                    maggroupId=data.getString("group_id");
                    need_audit=data.getString("need_audit");
                    qrcodeUrl=data.getString("qrcode_url");
                    // The master sees "dissolve this group" and others see "leave group chat"; the
                    // management entry is visible only to the master.
                    dissolutionGroup.setText(is_master?"解散该群":"退出群聊");
                    groupManageView.setVisibility(is_master?View.VISIBLE:View.GONE);
                    // The master or a manager sees the join-request row with a badge. For example,
                    // apply_count 3 shows "3", while 0 or less hides the badge. Everyone else has
                    // the row hidden.
                    if (is_master||isManager) {
                        applyText.setText("入群申请");
                        if (data.getInteger("apply_count") <= 0) addGroupNumber.setVisibility(View.GONE);
                        else addGroupNumber.setVisibility(View.VISIBLE);
                        addGroupNumber.setText(data.getInteger("apply_count") + "");
                    } else {
                        findViewById(R.id.group_dispose).setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @OnClick(R.id.group_member_layout)
    void onclick() {
        // Passes both ids and both role flags, so the member list works with the values as of this
        // tap.
        Intent intent = new Intent();
        intent.setClass(this, GroupListInfoActivity.class);
        intent.putExtra("groupId", group_id);
        intent.putExtra("isManager", isManager);
        intent.putExtra("is_master", is_master);
        intent.putExtra("id",maggroupId);
        startActivity(intent);
    }

    @OnClick(R.id.group_announcement_layout)
    void click() {
        UrlSchemeProxy.groupAnnouncement(this).group_id(group_id).go();
    }

    @OnClick(R.id.group_qrcode)
    public void groupQRcodeClick(){
        UrlSchemeProxy.groupQRcode(getActivity()).groupid(group_id).qrcode_url(qrcodeUrl).go();
    }

    @OnClick(R.id.group_dispose)
    public void groupRisposeClick(){
        // The badge is hidden on every tap, even when the method then returns without opening
        // anything.
        this.addGroupNumber.setVisibility(View.GONE);
        if(TextUtils.isEmpty(maggroupId))return;
        if(is_master||isManager){
            Intent intent = new Intent(this, JoinGroupApplysActivity.class);
            intent.putExtra("groupId",maggroupId);
            startActivity(intent);
        }
    }

    @OnClick(2131231636)
    public void groupReportClick(){
        // Builds the report payload with type 10 and the server group id as the reported target.
        // It is handed as a JSON string to the simple edit screen, which submits the text under
        // key "des".
        JSONObject object = new JSONObject();
        object.put("type_value", "{\"id\":10}");
        object.put("toUserId", maggroupId);
        object.put("type", 10);
        UrlSchemeProxy.simple_edit(this).contentKey("des").title("群聊举报")
                .url("https://app.example/mag/user/v1/User/userReport")
                .commonJsonStr(object.toString())
                .go();
    }

    @OnClick(R.id.group_manage)
    public void groupManageClick(){
        if(TextUtils.isEmpty(maggroupId))return;
        // need_audit is passed as the raw string from the info response, alongside both group ids.
        Intent intent = new Intent(this, GroupManageAcitivity.class);
        intent.putExtra("groupId",maggroupId);
        intent.putExtra("need_audit",need_audit);
        intent.putExtra("longGroupId", group_id);
        startActivity(intent);
    }

    @OnClick(R.id.dissolution_group)
    public void dissolutionGroupClick(){
        // The master dissolves through dismissGroups and anyone else leaves through quitGroups.
        // Both paths confirm first, and only the positive button sends the request.
        if(is_master){
            Ioc.get(IDialog.class).showDialog(this, "提示", "确定解散该群？", new DialogCallBack() {
                @Override
                public void onClick(int which) {
                    if(which == Dialog.BUTTON_POSITIVE){
                        Net request = Net.url(API.Chat.dismissGroups);
                        request.param("id",maggroupId);
                        request.get(new Task<Result>(){

                            @Override
                            public void onResult(Result result) {
                                if(result.success()){
                                    showToast("解散成功");
                                    // Leaving fires the same "dissolveGroup" event, so listeners
                                    // treat both outcomes as the group being gone for this user.
                                    Ioc.get(EventBus.class).fireEvent("dissolveGroup");
                                    finish();
                                }else{
                                    showToast("解散失败");
                                }
                            }
                        });
                    }
                }
            });

        }else{
            Ioc.get(IDialog.class).showDialog(this, "提示", "确定退出该群？", new DialogCallBack() {
                @Override
                public void onClick(int which) {
                    if(which == Dialog.BUTTON_POSITIVE){
                        Net request = Net.url(API.Chat.quitGroups);
                        request.param("id",maggroupId);
                        request.get(new Task<Result>(){

                            @Override
                            public void onResult(Result result) {
                                if(result.success()){
                                    showToast("退出成功");
                                    Ioc.get(EventBus.class).fireEvent("dissolveGroup");
                                    finish();
                                }else{
                                    showToast("退出失败");
                                }
                            }
                        });
                    }
                }
            });
        }
    }


    private void initView() {
        group_id = getIntent().getStringExtra("chatterid");
        getNavigator().setTitle("群聊详情");

        // 2: group conversation type
        final MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(group_id, 2);


        // The state is set before the listener is attached, so restoring the stored mute state
        // sends no request.
        groupNotifyTb.setChecked(conversation.isNotice());
        groupNotifyTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                Net net = Net.url(API.Chat.noDisturbGroup);
                net.param("user_id", Ioc.get(UserPreference.class).userId);
                net.param("group_id", group_id);
                // The server expects 1 to enable and -1 to disable.
                net.param("open",isChecked?1:-1);
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // The local notice flag changes only after the server reports success.
                        if(result.success()){
                            if (isChecked) {
                                MagappChatCore.getInstance().getConversationService().setNotice(conversation);
                            } else {
                                MagappChatCore.getInstance().getConversationService().clearNotice(conversation);
                            }
                        }

                    }
                });

            }
        });
        // Pinning is local only; no server request is made.
        topChat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    MagappChatCore.getInstance().getConversationService().addTop(conversation);
                } else {
                    MagappChatCore.getInstance().getConversationService().removeTop(conversation);
                }
            }
        });
        // The listener is already attached, so a pinned conversation calls addTop again here; an
        // unpinned one fires nothing because the state doesn't change.
        topChat.setChecked(conversation.isTop());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same name and key as the registration in onCreate.
        bus.unregisterListener("announcementSend", getClass().getName());
    }

}
