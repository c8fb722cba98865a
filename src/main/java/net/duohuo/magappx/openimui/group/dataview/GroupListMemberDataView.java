/*
 * Shows one group (avatar and name) in a list and, when its row is tapped, opens a share popup
 * aimed at that group's chat conversation. The Share comes from the adapter value "shareInfo", so
 * the list hosting these rows must set that value before a row is tapped.
 */
package net.duohuo.magappx.openimui.group.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareToChatPopWindow;

/**
 * Group row of the share picker: tapping it offers the adapter's "shareInfo" to that group chat.
 */
public class GroupListMemberDataView extends DataView<GroupListBean> implements View.OnClickListener {

    SimpleDraweeView avatarV;
    TextView nameV;

    public GroupListMemberDataView(Context context) {
        super(context);
        // Inflated without a parent; taps are taken from the group_list_layout view inside it, not
        // from the root.
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_group_list, null);
        setView(view);
        avatarV = (SimpleDraweeView) view.findViewById(R.id.group_avatar);
        nameV = (TextView) view.findViewById(R.id.group_name);
        view.findViewById(R.id.group_list_layout).setOnClickListener(this);
    }

    @Override
    public void bindView(GroupListBean bean) {
        avatarV.setImageURI(bean.getPic_tburl());
        nameV.setText(bean.getGroupName());
    }

    /**
     * The conversation is obtained for the group id before the popup is built; context is cast to
     * Activity for show, so this view must be created with an Activity context.
     */
    @Override
    public void onClick(View v) {
        // 2: group conversation type
        new ShareToChatPopWindow(context, (Share) get("shareInfo"),
                MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(getData().getGroupId(), 2))
                .show((Activity) context);
    }
}
