/*
 * Bottom-sheet dialog of actions on a one-to-one chat partner: open their home page, report them,
 * add them to the blacklist, or clear the local message history. id is a chat account with
 * MagappChatCore.user_prefix in front, and actions that need a user id strip that prefix. The
 * constructor builds the window and shows the dialog at once, so the caller does not call show.
 * Clearing history changes the local conversation and then refreshes madapter so the open chat
 * redraws.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

public class ChatBottomDialog extends Dialog {
    private Activity context;
    /**
     * Prefixed chat account; the text after the prefix is the user id sent to the server and to
     * the report component.
     */
    private String id;
    private ChatMsgAdapter madapter;

    @BindView(R.id.panel_homepage)
    TextView panelHomepage;
    @BindView(R.id.panel_addBlack)
    TextView panelAddBlack;
    @BindView(R.id.panel_cancel)
    TextView panelCancel;
    @BindView(R.id.pop_layout)
    LinearLayout popLayout;
    @BindView(R.id.panel_clearMsg)
    TextView panelClearMsg;
    @BindView(R.id.panel_removeBlack)
    TextView panelRemoveBlack;

    /**
     * The constructor calls init, and init ends in show(), so creating the dialog also displays
     * it.
     */
    public ChatBottomDialog(Activity context, String id, ChatMsgAdapter madapter) {
        super(context);
        this.context = context;
        this.id = id;
        this.madapter = madapter;
        init();
    }

    private void init() {
        Window window = this.getWindow();
        // This runs in the constructor before setContentView, which requestFeature requires.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.chat_bottom_dialog);
        ButterKnife.bind(this, window.getDecorView());
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.windowAnimations = R.style.AnimBottom;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        show();
    }

    @OnClick({R.id.panel_homepage, R.id.panel_report, R.id.panel_addBlack, R.id.panel_cancel, R.id.panel_removeBlack, R.id.panel_clearMsg})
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
                // Unlike the group dialog, there is no length check: substring throws
                // StringIndexOutOfBoundsException if id is shorter than the prefix.
                UrlSchemeProxy.userHome(context).userId(id.substring(MagappChatCore.user_prefix.length())).go();
                dismiss();
                break;
            case R.id.panel_clearMsg:
                IUtil.touchAlpha(v);
                clearMsg();
                break;
            case R.id.panel_removeBlack:
                IUtil.touchAlpha(v);
                break;
            case R.id.panel_report:
                IUtil.touchAlpha(v);
                // The report starts before the panel is dismissed.
                report(id.substring(MagappChatCore.user_prefix.length()));
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Either answer dismisses the panel; only a positive click clears the history.
     */
    private void clearMsg() {
        Ioc.get(IDialog.class).showDialog(context, "提示", "是否清空消息？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Fetches the conversation for id with type 1, creating it if absent, then
                    // clears all of its messages before the adapter is told to redraw.
                    MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(id, 1).clearAllMessage();
                    madapter.notifyDataSetChanged();
                    showToast("消息记录已被清空");
                    dismiss();
                } else {
                    dismiss();
                }
            }
        });
    }

    /**
     * POST of black_id; success toasts and dismisses, and failure toasts but leaves the panel
     * open.
     */
    private void addBlackList() {
        Ioc.get(IDialog.class).showDialog(context, "提示", "是否加入黑名单", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Net net = Net.url("https://api.example/mag/user/v1/User/blackAdd");
                    net.param("black_id",id.substring(MagappChatCore.user_prefix.length()));
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if(result.success()) {
                                showToast("加入黑名单成功");
                                dismiss();
                            }else{
                                showToast("加入黑名单失败");
                            }

                        }
                    });
                }
            }
        });
    }

    private void report(String userId) {
        // The stripped user id is passed both to the ReportComp constructor and to reportUser.
        new ReportComp(getContext(), userId).reportUser(userId);
    }

    private void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
