/*
 * Shows a group member as a plain, non-swipeable row and, when tapped, posts the member's user id
 * with a group id and closes the screen. The constructor hides the mute and remove actions and
 * turns off swiping, so bindView only fills the avatar, name and certification tag. On a
 * successful reply, itemClick fires the add_group_manager event and finishes the hosting activity.
 */
package net.duohuo.magappx.chat.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class ChatGroupMemberDataView extends DataView<GroupMemberBean> {
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayout;
    @BindView(R.id.panel_addBlack)
    View forbidV;
    @BindView(R.id.remove)
    View removeV;

    public ChatGroupMemberDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_group_member, null));

        forbidV.setVisibility(View.GONE);
        removeV.setVisibility(View.GONE);
        // With swiping off, the hidden actions stay unreachable for every row built by this class.
        swipeMenuLayout.setSwipeEnable(false);

    }

    @Override
    public void bindView(GroupMemberBean bean) {
        headV.loadView(bean.getHead(), R.color.image_def, true);
        nameV.setText(bean.getName());
        // The tag is hidden when there is no certification URL, so a reused view drops an earlier
        // tag.
        if(TextUtils.isEmpty(bean.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(bean.getCertPicUrl(),R.color.image_def);
        }
    }

    @Override
    public void setOnItemClickListener(BeanAdapter.OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

    @OnClick(2131231798)
    public void itemClick(View view) {
        Net net = Net.url("https://app.example/mag/easemob/ChatGroups/addGroupsManager");
        net.param("user_id", getData().getUserId());
        // The group id is read from the group_id extra set on this view.
        net.param("id", get("group_id"));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result ret) {
                if (ret.success()) {
                    // The event and finish are skipped if the activity is already finishing when
                    // the reply arrives; the cast assumes the context is an Activity.
                    if (!((Activity) getContext()).isFinishing()) {
                        Ioc.get(EventBus.class).fireEvent("add_group_manager");
                        ((Activity) getContext()).finish();
                    }
                }
            }
        });
    }


}
