/*
 * Shows one muted group member in a swipe row whose hidden actions unmute the member or remove
 * them from the group. bindView loads the avatar, name and certification tag, then shows both
 * actions only when the extras mark the viewer as owner or manager. Each action asks for
 * confirmation in a dialog and sends a request with a group id from the extras and the member's
 * user id. On success it removes the bean from the adapter's list and refreshes it. Both click
 * handlers close the swipe menu right after showing the dialog, without waiting for the choice.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupBlackBean;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class BlackListDataView extends DataView<GroupBlackBean> {


    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.panel_addBlack)
    TextView panelAddBlack;
    @BindView(R.id.remove)
    TextView removeV;
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    UserNameDataView userNameDataView;

    public BlackListDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_group_member, null);
        setView(view);
        // Name rendering is handed to UserNameDataView, which works on the same inflated view and
        // gets the bean in bindView.
        userNameDataView = new UserNameDataView(context, view);
    }


    @Override
    public void bindView(GroupBlackBean bean) {
        headV.loadView(bean.getHead(), R.color.image_def, true);
        userNameDataView.setData(bean);

        if (TextUtils.isEmpty(bean.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(bean.getCertPicUrl(), R.color.image_def, true);
        }

        // The extras are unboxed to boolean, so a missing is_master or isManager extra throws
        // NullPointerException here.
        boolean is_master = (boolean) get("is_master");
        boolean is_manager = (boolean) get("isManager");

        // The shared layout's action label is overwritten with the unmute text on every bind.
        panelAddBlack.setText("取消禁言");


        // Both branches set visibility explicitly, so a view bound again for a viewer without
        // rights loses actions shown earlier.
        if (!is_master && !is_manager) {
            panelAddBlack.setVisibility(View.GONE);
            removeV.setVisibility(View.GONE);
        } else {
            panelAddBlack.setVisibility(View.VISIBLE);
            removeV.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.panel_addBlack)
    public void removeBlack() {
        // The group id comes from the group_id extra, while removedClick reads the id extra
        // instead.
        final String groupid = (String) get("group_id");
        final GroupBlackBean bean = getData();
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定要取消此用户禁言吗？", new DialogCallBack() {
            @Override
            public void onClick(int choice) {
                // Any other choice, such as cancel, sends nothing.
                if (choice == DialogInterface.BUTTON_POSITIVE) {
                    Net net = Net.url("https://app.example/mag/easemob/ChatGroups/deleteBlocksUser");
                    net.param("groupid", groupid);
                    net.param("user_id", getData().getUserId());
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result ret) {
                            // A failed result shows no message and leaves the row in place.
                            if (ret.success()) {
                                Ioc.get(IDialog.class).showToastShort(getContext(), "取消禁言成功");
                                // On success the row's entry is dropped locally and the
                                // list is refreshed, with no reload from the server.
                                getAdapter().getValues().remove(bean);
                                getAdapter().notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });
        swipeMenuLayoutV.quickClose();
    }

    @OnClick(R.id.remove)
    public void removedClick(View view) {
        final String groupid = (String) get("id");
        // The bean is captured at click time, so the list removal in the callback targets the
        // entry that was tapped.
        final GroupBlackBean bean = getData();
        boolean is_master = (boolean) get("is_master");
        boolean is_manager = (boolean) get("isManager");
        // Without owner or manager rights the tap only closes the menu, and no dialog appears.
        if (is_master || is_manager) {
            Ioc.get(IDialog.class).showDialog(context, "提示",
                    "确认将用户" + "\"" + getData().getName() + "\"" + "移出群聊么？", new DialogCallBack() {
                        @Override
                        public void onClick(int choice) {
                            if (choice == DialogInterface.BUTTON_POSITIVE) {
                                Net net = Net.url(API.Chat.removeGroupsUser);
                                net.param("id", groupid);
                                net.param("user_id", getData().getUserId());
                                // Removal is sent as a GET with id and user_id, unlike the POST
                                // used for unmuting.
                                net.get(new Task<Result>() {
                                    @Override
                                    public void onResult(Result ret) {
                                        if (ret.success()) {
                                            Ioc.get(IDialog.class).showToastShort(getContext(), "移出群聊成功");
                                            getAdapter().getValues().remove(bean);
                                            getAdapter().notifyDataSetChanged();
                                        }
                                    }
                                });
                            }
                        }
                    });
        }
        swipeMenuLayoutV.quickClose();
    }
}
