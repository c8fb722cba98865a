/*
 * Shows one group in a list. bindView sets the avatar URI and name from a GroupListBean and
 * records that name against the group id in SharedPreferencesUtil. A tap opens either the group
 * chat or a group info check page. The click path reads getData(), so a bean must be bound first.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

public class GroupListDataView extends DataView<GroupListBean> {

    @BindView(R.id.group_avatar)
    SimpleDraweeView groupAvatar;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.group_list_layout)
    LinearLayout groupListLayout;

    @OnClick(R.id.group_list_layout)
    void onclick() {
        // A null or empty group id sends the user to groupInfoCheck with getId(). Otherwise
        // ChatView opens with the group id, the group flag and the group name.
        if (TextUtils.isEmpty(getData().getGroupId())) {
            UrlSchemeProxy.groupInfoCheck(context).id(getData().getId()).go();
        } else {
            Intent intent = new Intent(context, ChatView.class);
            intent.putExtra("id", getData().getGroupId());
            intent.putExtra("group", true);
            intent.putExtra("name", getData().getGroupName());
            context.startActivity(intent);
        }
    }

    public GroupListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_group_list, null));
    }

    @Override
    public void bindView(GroupListBean bean) {
        groupAvatar.setImageURI(bean.getPic_tburl());
        groupName.setText(bean.getGroupName());
        // Runs on every bind, so the stored name follows the latest bean bound for that id.
        Ioc.get(SharedPreferencesUtil.class).setGroupName(bean.getGroupId(),bean.getGroupName());
    }
}
