/*
 * Renders one request to join a group chat, showing the applicant's avatar, badge, name and
 * reason, and lets the user approve or delete it. bindView styles the agree button from the
 * request status. agreeClick changes that status locally after the server succeeds and rebinds the
 * row, so the button switches to its approved look. deleteClick removes the request on the server
 * and then from the adapter's list.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupApplyBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class JoinGroupApplyDataView extends DataView<GroupApplyBean> {

    @BindView(R.id.avatar)
    FrescoImageView avatarV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.tvDelete)
    TextView deleteV;
    @BindView(R.id.tv_agree)
    Button agreeV;

    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    public JoinGroupApplyDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.dataview_join_group_apply, null));
    }


    @Override
    public void bindView(GroupApplyBean data) {
        avatarV.loadView(data.getHead(), R.drawable.default_avatar, true);
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }
        nameV.setText(data.getName());
        contentV.setText(data.getReason());
        // Status 0 gives a filled, clickable agree button. Any other status shows the approved
        // label in grey, right-aligned on a transparent background and not clickable. Every
        // property is set in both branches because a reused row may carry the other state.
        if (data.getStatus() == 0) {
            agreeV.setBackgroundResource(R.drawable.btn_round_link_n);
            agreeV.setTextColor(getContext().getResources().getColor(R.color.white));
            agreeV.setGravity(Gravity.CENTER);
            agreeV.setText("同意");
            agreeV.setClickable(true);
        } else {
            agreeV.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
            agreeV.setTextColor(getContext().getResources().getColor(R.color.grey_light));
            agreeV.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            agreeV.setText("已同意");
            agreeV.setClickable(false);
        }

    }

    @OnClick(R.id.tv_agree)
    public void agreeClick(View view) {
        // Approval is posted as soon as the button is tapped, with no confirmation.
        Net net = Net.url("https://api.example/mag/easemob/ChatGroups/agreedApplyJoinMember");
        net.param("id", getData().getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Setting the bean to the non-zero status 2 makes the notifyChange rebind take
                    // the approved branch, without reloading the list.
                    getData().setStatus(2);
                    notifyChange();
                }
            }
        });
    }

    @OnClick(R.id.tvDelete)
    public void deleteClick(View view) {
        // The bean is captured at tap time so the success callback removes the request that was
        // shown, then closes the swipe menu first.
        final GroupApplyBean bean = getData();
        Net net = Net.url("https://api.example/mag/easemob/ChatGroups/deleteApplyJoinMember");
        net.param("id", getData().getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    swipeMenuLayoutV.quickClose();
                    getAdapter().getValues().remove(bean);
                    getAdapter().notifyDataSetChanged();
                }
            }
        });
    }
}
