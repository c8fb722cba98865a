/*
 * Shows one chat room row. The constructor inflates item_chat_room, and bindView fills the avatar,
 * group name and description from a ChatRoomBean. Tapping the row opens either the chat screen or
 * the group's intro page. The click path reads getData(), so it depends on a bean having been
 * bound first.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatRoomBean;
import net.duohuo.magappx.openimui.chat.ChatView;

public class ChatRoomDataView extends DataView<ChatRoomBean>{

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.sign)
    TextView signV;

    @BindView(R.id.itemlayout)

    @ClickAlpha
    View itemlayout;

    public ChatRoomDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_chat_room, null));
    }

    @Override
    public void bindView(ChatRoomBean bean) {

        // Fixes the avatar at 50dp by 50dp, converted to pixels for this device's density, before
        // the image is loaded.
        headV.setWidthAndHeight(IUtil.dip2px(context, 50),IUtil.dip2px(context, 50));
        headV.loadView(bean.getPicUrl(),R.color.image_def);

        nameV.setText(bean.getGroupname());
        signV.setText(bean.getDesc());
    }

    @OnClick(R.id.itemlayout)
    public void toGroup(){
        // Joined users go straight into ChatView, keyed by getGroupid() with the group flag set.
        // Others go through the groupchatindex scheme, which is given getId() rather than
        // getGroupid(), plus the name, description and picture URL.
        if (getData().isJoined()) {
            Intent intent = new Intent(context, ChatView.class);
            intent.putExtra("id", getData().getGroupid());
            intent.putExtra("group", true);
            intent.putExtra("name", getData().getGroupname());
            context.startActivity(intent);
        }else{
            UrlSchemeProxy.groupchatindex(context).id(getData().getId()).name(getData().getGroupname()).des(getData().getDesc()).picUrl(getData().getPicUrl()).go();
        }


    }
}
