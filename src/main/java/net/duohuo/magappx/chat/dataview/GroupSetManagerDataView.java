/*
 * Renders one row of the group-manager list, showing the avatar, an optional certification badge
 * and the plain name, and lets the row revoke that member's manager role. Tapping the row opens
 * the member's home page. The swipe menu's cancel button posts the revoke request straight away,
 * with no dialog. On success it closes the menu, removes the bean from the adapter's list and
 * redraws the list.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupSetManagerDataView extends DataView<GroupMemberBean> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.cancel)
    TextView cancelV;

    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    public GroupSetManagerDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_set_manager, null));
    }


    @Override
    public void bindView(GroupMemberBean data) {
        headV.loadView(data.getHead(), R.color.image_def, true);
        // The badge is shown or hidden in both branches because row views are reused for other
        // members.
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }
        nameV.setText(data.getName());
    }

    @OnClick(R.id.memberlayout)
    public void layoutClick() {
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }

    @OnClick(R.id.cancel)
    public void cancelClick() {
        // The bean is captured before the asynchronous call so the callback removes the entry
        // shown when the user tapped.
        final GroupMemberBean bean = getData();
        Net net = Net.url("https://api.example/mag/easemob/ChatGroups/removeGroupsManager");
        // The group id is passed on unchanged from the value stored under group_id.
        net.param("id", get("group_id"));
        net.param("user_id", getData().getUserId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure nothing happens and the swipe menu stays open.
                if (result.success()) {
                    swipeMenuLayoutV.quickClose();
                    getAdapter().getValues().remove(bean);
                    getAdapter().notifyDataSetChanged();
                }
            }
        });
    }
}
