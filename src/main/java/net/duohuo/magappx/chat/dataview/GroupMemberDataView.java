/*
 * Renders one member row of a group chat: avatar, certification badge, name with a role suffix,
 * level and medal images, and VIP group icons. It also handles the row's swipe-menu actions.
 * bindView combines the member bean with the is_master and isManager values read through get to
 * decide whether the mute and remove buttons appear. Tapping the row opens the member's home page.
 * forbidClick and removedClick each ask for confirmation in a dialog before calling the server. A
 * successful removal also deletes the bean from the adapter's list and redraws it.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupMemberDataView extends DataView<GroupMemberBean> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(R.id.panel_addBlack)
    TextView panelAddBlack;
    @BindView(R.id.remove)
    TextView removeV;
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;
    @BindView(R.id.level)
    SimpleDraweeView levelV;
    @BindView(R.id.medal)
    SimpleDraweeView medalV;
    @BindView(R.id.ll_member_group)
    LinearLayout llMemberGroup;

    /**
     * Tapping anywhere on the row opens the home page of the bound member's user id.
     */
    @OnClick(R.id.item)
    void onclick() {
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }


    /**
     * Left margin in pixels placed before each VIP group icon created at runtime; 5dp becomes 10px
     * on a screen density of 2.
     */
    private int leftMargin;
    /**
     * Fixed height in pixels for those icons, 13dp or 26px at density 2; their width wraps the
     * loaded image.
     */
    private int memberHeight;

    public GroupMemberDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_group_member, null));
        // The two swipe-menu labels, remove from group chat and mute, are set in code rather than
        // read from the layout.
        removeV.setText("移出群聊");
        panelAddBlack.setText("禁言");
        leftMargin = IUtil.dip2px(context, 5f);
        memberHeight = IUtil.dip2px(context, 13f);
    }


    @Override
    public void bindView(GroupMemberBean data) {
        headV.loadView(data.getHead(), R.color.image_def, true);

        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);

        }

        // Both flags are unboxed from values stored on this view by its owner, so the owner must
        // set them before any bind.
        boolean is_master = (Boolean) get("is_master");
        boolean isManager = (Boolean) get("isManager");
        // Viewers with either role see the actions only on ordinary members; a row whose member is
        // a master or manager hides them.
        if (is_master || isManager) {
            removeV.setVisibility(View.VISIBLE);
            panelAddBlack.setVisibility(View.VISIBLE);
            if (data.is_manager() || data.is_master()) {
                removeV.setVisibility(View.GONE);
                panelAddBlack.setVisibility(View.GONE);
            }
        } else {
            removeV.setVisibility(View.GONE);
            panelAddBlack.setVisibility(View.GONE);
        }
        // The three checks give the name one suffix; a bean reporting both roles shows the manager
        // suffix because it is set second. Html.fromHtml renders any markup inside the name.
        if(data.is_master()){
            nameV.setText(Html.fromHtml(data.getName()+" (群主)"));
        }
        if(data.is_manager()){
            nameV.setText(Html.fromHtml(data.getName()+" (管理员)"));
        }

        if (!data.is_master() && !data.is_manager()) {
            nameV.setText(Html.fromHtml(data.getName()));
        }
        // The level image is loaded before the emptiness check, and an empty level only hides the
        // view.
        FrescoResizeUtil.loadPic(levelV, data.getLevel());
        levelV.setVisibility(TextUtils.isEmpty(data.getLevel()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.getMedalPicUrl())) {
            medalV.setVisibility(View.VISIBLE);
            FrescoResizeUtil.loadPic(medalV, data.getMedalPicUrl());
        } else {
            medalV.setVisibility(View.GONE);
        }

        // VIP names take the server's color and bold type; the non-VIP branch resets both because
        // rows are rebound with other members.
        if (data.getIsVip()) {
            nameV.setTextColor(SafeJsonUtil.parseColor(data.getVipNameColor()));
            nameV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            if (data.getMemberGroupIco() != null && data.getMemberGroupIco().size() > 0) {
                llMemberGroup.setVisibility(View.VISIBLE);
                // n counts only non-empty URLs and is the index of the next child to fill, so
                // blank entries leave no gaps.
                int n = 0;
                for (int i = 0; i < data.getMemberGroupIco().size(); i++) {
                    String url = data.getMemberGroupIco().get(i);
                    if(TextUtils.isEmpty(url))continue;
                    // Children left from earlier binds are reused; a new SimpleDraweeView is
                    // appended only when there are more icons than children.
                    if (n < llMemberGroup.getChildCount()) {
                        SimpleDraweeView memberIcoItem = (SimpleDraweeView) llMemberGroup.getChildAt(n);
                        memberIcoItem.setVisibility(View.VISIBLE);
                        FrescoResizeUtil.loadPic(memberIcoItem, url);
                    } else {
                        SimpleDraweeView add = new SimpleDraweeView(context);
                        LinearLayout.LayoutParams ivParam =
                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, memberHeight);
                        ivParam.leftMargin = leftMargin;
                        FrescoResizeUtil.loadPic(add, url);
                        llMemberGroup.addView(add, ivParam);
                    }
                    n++;
                } for (int i = n; i < llMemberGroup.getChildCount(); i++) {
                    View memberIcoItem = llMemberGroup.getChildAt(i);
                    memberIcoItem.setVisibility(View.GONE);
                }
            } else {
                llMemberGroup.setVisibility(View.GONE);
            }

        } else {
            // Hiding the container is enough here, since any icon children it still holds stay out
            // of sight.
            llMemberGroup.setVisibility(View.GONE);
            nameV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            nameV.setTextColor(ContextCompat.getColor(context, R.color.grey_dark));
        }


    }

    /**
     * Mute action. The request is sent only after the viewer has one of the two roles and presses
     * the dialog's positive button.
     */
    @OnClick(R.id.panel_addBlack)
    public void forbidClick(View view) {
        // The group id comes from the value stored under group_id.
        final String groupid = (String) get("group_id");
        boolean is_master = (Boolean) get("is_master");
        boolean isManager = (Boolean) get("isManager");
        if (is_master || isManager) {
            Ioc.get(IDialog.class).showDialog(context, "提示", "确定要禁言此用户吗？", new DialogCallBack() {
                @Override
                public void onClick(int witch) {
                    if (witch == DialogInterface.BUTTON_POSITIVE) {
                        Net add = Net.url("https://api.example/mag/easemob/ChatGroups/addBlocksUser");
                        add.param("groupid", groupid);
                        add.param("user_id", getData().getUserId());
                        add.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                // Success shows a short toast; a failed result shows nothing from
                                // here.
                                if (result.success()) {
                                    Ioc.get(IDialog.class).showToastShort(getContext(), "禁言成功");
                                }
                            }
                        });
                    }
                }
            });
        }
        // The swipe menu closes as soon as the dialog is shown, whatever the user then chooses,
        // and also when the viewer has neither role.
        swipeMenuLayoutV.quickClose();
    }

    /**
     * Remove action. It follows the same dialog flow as mute, but the group id is read under id
     * and the request is sent as a GET.
     */
    @OnClick(R.id.remove)
    public void removedClick(View view) {
        final String groupid = (String) get("id");
        // The bean is captured at click time, so the success callback removes the entry that was
        // displayed when the user tapped.
        final GroupMemberBean bean = getData();
        boolean is_master = (Boolean) get("is_master");
        boolean isManager = (Boolean) get("isManager");
        if (is_master || isManager) {
            Ioc.get(IDialog.class).showDialog(context, "提示", "确认将用户\"" + getData().getName() + "\"移出群聊么？", new DialogCallBack() {
                @Override
                public void onClick(int witch) {
                    if (witch == DialogInterface.BUTTON_POSITIVE) {
                        Net set = Net.url(API.Chat.removeGroupsUser);
                        set.param("id", groupid);
                        set.param("user_id", getData().getUserId());
                        set.get(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    Ioc.get(IDialog.class).showToastShort(getContext(), "移出群聊成功");
                                    // On success the row's entry is dropped from the adapter's list
                                    // and the list is redrawn.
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
