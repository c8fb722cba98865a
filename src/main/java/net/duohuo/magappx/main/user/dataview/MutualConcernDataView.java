/*
 * Shows a mutual follower in the simple-user row, or, for the userTop placeholder, hides head and
 * description and shows fixed text instead. A tap on a real user gets a chat conversation keyed by
 * "user" plus the user id and opens a popup that shares the Share object stored under "shareInfo".
 * The context must be an Activity, since it is cast to one for the popup.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.chat.bean.ConcernedUsers;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareToChatPopWindow;

/**
 * A user who follows the user back. Tapping shares the screen's "shareInfo" into a chat with them.
 * An empty list shows one placeholder row (userTop) that says so.
 */
public class MutualConcernDataView extends DataView<ConcernedUsers> {

    FrescoImageView headV;

    TextView nameV;

    TextView desV;

    public MutualConcernDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_user_simple, null));
        headV = (FrescoImageView) getRootView().findViewById(R.id.head);
        nameV = (TextView) getRootView().findViewById(R.id.name);
        desV = (TextView) getRootView().findViewById(R.id.des);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The placeholder row has no user to chat with, so taps on it do nothing.
                if (getData().isUserTop()) {
                    return;
                }
                MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService()
                        .createConversatinIfNotExist("user" + getData().getId(), 1);
                new ShareToChatPopWindow(context, (Share) get("shareInfo"), conversation).show((Activity) context);
            }
        });
    }

    @Override
    public void bindView(ConcernedUsers data) {
        if (data.isUserTop()) {
            headV.setVisibility(View.GONE);
            nameV.setText("暂无互相关注的人");
            desV.setVisibility(View.GONE);
            return;
        }
        // Visibility is restored here because a recycled row may have been the placeholder, which
        // left head and description gone.
        headV.setVisibility(View.VISIBLE);
        desV.setVisibility(View.VISIBLE);
        headV.loadView(data.getHead(), R.drawable.default_avatar, true);
        nameV.setText(data.getName());
        desV.setText(data.getDes());
    }
}
