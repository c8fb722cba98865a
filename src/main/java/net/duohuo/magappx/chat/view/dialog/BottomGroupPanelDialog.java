/*
 * Bottom-sheet dialog of actions on one member of a group chat: open their home page, mute or
 * unmute them in the group, or remove them from the group. userName holds a chat account with
 * MagappChatCore.user_prefix in front, and every action strips that prefix to get the user id.
 * When isManager is set, onCreate reveals the mute controls and fetches the group's block list to
 * decide whether "add" or "remove" is shown. Every server action waits for a positive click in a
 * confirmation dialog; on success it toasts and dismisses, and on failure nothing is shown.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.adapter.ChatMessageAdapter;
import net.duohuo.magappx.chat.bean.GroupBlackBean;

import org.apache.commons.lang3.StringUtils;

public class BottomGroupPanelDialog extends Dialog {

    private Activity context;
    private String userName;
    private ChatMessageAdapter adapter;
    @BindView(R.id.panel_homepage)
    TextView panelHomepage;
    @BindView(R.id.panel_addBlack)
    TextView panelAddBlack;
    @BindView(R.id.panel_cancel)
    TextView panelCancel;
    @BindView(R.id.pop_layout)
    LinearLayout popLayout;
    @BindView(R.id.panel_removeBlack)
    TextView panelRemoveBlack;

    /**
     * These hold the entry last scanned in getAllBlackLists, so they end as the matching entry or,
     * with no match, the last one.
     */
    private int blackId;
    private String blackName;
    /**
     * groupId is sent to the block-list endpoints, while group_id and name are used only by
     * removeGroupClick.
     */
    private String groupId;
    private  boolean isManager;
    @BindView(R.id.group_add_black)
    RelativeLayout groupAddBlack;
    private String name;
    String group_id;
    /**
     * This constructor leaves name and group_id null; only the second constructor sets them.
     */
    public BottomGroupPanelDialog(Activity context, String userName, String groupId,ChatMessageAdapter adapter,boolean isManager) {
        super(context);
        this.context = context;
        this.userName = userName;
        this.adapter = adapter;
        this.isManager = isManager;
        this.groupId = groupId;
    }
    public BottomGroupPanelDialog(Activity context, String userName, String groupId,String group_id,String name,boolean isManager) {
        super(context);
        this.context = context;
        this.userName = userName;
        this.name = name;
        this.isManager = isManager;
        this.groupId = groupId;
        this.group_id = group_id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();

        // requestFeature must run before setContentView, or Android throws
        // AndroidRuntimeException.
        window.requestFeature(Window.FEATURE_NO_TITLE);

        this.setContentView(R.layout.bottom_panel);

        // Binding happens after setContentView so the required views exist in the decor view.
        ButterKnife.bind(this, window.getDecorView());

        // Clearing the decor padding together with MATCH_PARENT width lets the panel span the full
        // screen width at the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.windowAnimations = R.style.AnimBottom;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;

        // Only managers see the mute group and trigger the block-list request; for others it stays
        // GONE.
        if(isManager){
            groupAddBlack.setVisibility(View.VISIBLE);
            getAllBlackLists();
        }else {
            groupAddBlack.setVisibility(View.GONE);
        }


        window.setAttributes(layoutParams);

    }

    @OnClick({R.id.panel_homepage, R.id.panel_addBlack, R.id.panel_cancel, R.id.panel_removeBlack})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.panel_cancel:
                IUtil.touchAlpha(v);
                dismiss();
                break;
            case R.id.panel_addBlack:
                IUtil.touchAlpha(v);
                addBlackList();
                break;
            case R.id.panel_homepage:
                IUtil.touchAlpha(v);

                // The home page opens only when something follows the prefix; the dialog is
                // dismissed either way. For example, with a 5-character prefix, a 9-character
                // userName gives the last 4 characters as the id.
                if (userName.length() > MagappChatCore.user_prefix.length()) {
                    UrlSchemeProxy.userHome(context).userId(StringUtils.substring(userName,MagappChatCore.user_prefix.length())).go();
                }
                dismiss();
                break;
            case R.id.panel_removeBlack:
                IUtil.touchAlpha(v);
                removeBlack();
                break;
        }
    }

    private void getAllBlackLists() {
        // GET with groupid; the returned list is turned back into JSON text and parsed by fastjson
        // into GroupBlackBean objects.
        Net net = Net.url("https://api.example/mag/easemob/ChatGroups/listChatGroupBlocksUserv2");
        net.param("groupid",groupId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                String strJson = result.getList().toString();

                List<GroupBlackBean> list = JSON.parseArray(strJson, GroupBlackBean.class);

                // Visibility is reset for every entry until the member's own entry is found, which
                // ends the loop.
                if(list.size() != 0){
                    // An empty list skips the loop, so both buttons keep the visibility given by
                    // the layout.
                    for(int i = 0;i<list.size();i++) {
                        blackId = list.get(i).getUserId();
                        blackName = list.get(i).getName();
                        // The remainder after the prefix is parsed with Integer.valueOf, so a
                        // non-numeric remainder throws NumberFormatException inside this callback.
                        if(blackId == Integer.valueOf(StringUtils.substring(userName,  MagappChatCore.user_prefix.length()))){
                            panelAddBlack.setVisibility(View.GONE);
                            panelRemoveBlack.setVisibility(View.VISIBLE);
                            break;
                        }else{
                            panelRemoveBlack.setVisibility(View.GONE);
                            panelAddBlack.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }
        });
    }

    private void addBlackList() {
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定要禁言此用户吗？", new DialogCallBack() {
            @Override
            public void onClick(int which) {

                // Only a confirm click (BUTTON_POSITIVE) sends the request.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // POST of groupid and the stripped user id; a failed result has no branch, so
                    // the panel stays open with no message.
                    Net net = Net.url("https://api.example/mag/easemob/ChatGroups/addBlocksUser");
                    net.param("groupid",groupId);
                    net.param("user_id", StringUtils.substring(userName, MagappChatCore.user_prefix.length()));
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                showToast("禁言成功");
                                dismiss();
                            }
                        }
                    });

                }
            }
        });
    }

    /**
     * Mirrors addBlackList against the delete endpoint, and on success also swaps the buttons back
     * to "add" before dismissing.
     */
    private void removeBlack() {
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定要取消此用户禁言吗？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {

                    Net net1 = Net.url("https://api.example/mag/easemob/ChatGroups/deleteBlocksUser");
                    net1.param("groupid",groupId);
                    net1.param("user_id", StringUtils.substring(userName, MagappChatCore.user_prefix.length()));
                    net1.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                showToast("取消禁言成功");
                                panelRemoveBlack.setVisibility(View.GONE);
                                panelAddBlack.setVisibility(View.VISIBLE);
                                dismiss();
                            }
                        }
                    });
                }
            }
        });
    }

    private void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Bound to R.id.remove_group by the generated binder; the prompt quotes name and the request
     * sends group_id as id, both from the second constructor.
     */
    @OnClick(R.id.remove_group)
    public void removeGroupClick() {
        Ioc.get(IDialog.class).showDialog(context, "提示", "确认将用户" + "\"" + name + "\"" + "移出群聊么？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Net request = Net.url(API.Chat.removeGroupsUser);
                    request.param("id",group_id);
                    request.param("user_id",StringUtils.substring(userName,MagappChatCore.user_prefix.length()));
                    // Unlike the block endpoints, this request is sent with GET.
                    request.get(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                showToast("移出群聊成功");
                                dismiss();
                            }

                        }
                    });
                }
            }
        });
    }
}
