/*
 * A RecyclerView adapter that reads a conversation's messages from ChatStore on every call, so
 * getItemCount and each bind see the stored list as it is now, and a notifyDataSetChanged after a
 * store change is enough. Each bind shows one side box and hides the other, depending on whether
 * the sender matches the current user. It then fills the text, picture, head and tap handlers.
 * Head taps on other users' messages go to the listener the screen sets.
 */
package net.duohuo.magappx.openimui.adaptre;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.ChatStore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.chat.adapter.ChatMessageAdapter;
import net.duohuo.magappx.main.user.tool.RedPackOpenActivity;
import net.duohuo.magappx.main.user.tool.TicketOpenActivity;

/**
 * The messages of one conversation as the device keeps them: the user's own on the right, the
 * others' on the left; a text message shows its text, a share card its title and picture; a red
 * packet ("redpacket") or card ("card") shows its wish and opens on a tap.
 */
public class ChatMsgAdapter extends ChatMessageAdapter<ChatMsgAdapter.Holder> {

    public interface OnHeadClickListener {
        void onHeadClick(JSONObject message);
    }

    MagappChatConversation conversation;

    OnHeadClickListener onHeadClickListener;

    public ChatMsgAdapter(MagappChatConversation conversation) {
        this.conversation = conversation;
    }

    public void setOnHeadClickListener(OnHeadClickListener onHeadClickListener) {
        this.onHeadClickListener = onHeadClickListener;
    }

    /**
     * If the store holds no such conversation, an empty array comes back, so the list shows
     * nothing.
     */
    JSONArray messages() {
        JSONObject stored = ChatStore.conversation(conversation.getConversation().conversationId);
        return stored == null ? new JSONArray() : stored.getJSONArray("messages");
    }

    /**
     * The position must be below getItemCount, since both read the same stored array.
     */
    public JSONObject getMessage(int position) {
        return messages().getJSONObject(position);
    }

    @Override
    public int getItemCount() {
        return messages().size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dataview_service_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final JSONObject message = getMessage(position);
        // Own messages are those whose "from" equals the stored user id; they go in the right box.
        boolean own = TextUtils.equals(message.getString("from"), ChatStore.userId());
        holder.leftBoxV.setVisibility(own ? View.GONE : View.VISIBLE);
        holder.rightBoxV.setVisibility(own ? View.VISIBLE : View.GONE);
        View box = own ? holder.rightBoxV : holder.leftBoxV;
        boolean share = "share".equals(message.getString("type"));
        TextView contentV = (TextView) box.findViewById(R.id.content_text);
        // A share card shows its title, every other type its content.
        contentV.setText(share ? message.getString("title") : message.getString("content"));
        // Only the "redpacket" and "card" types get an activity to open; any other type leaves
        // opener null.
        final Class<?> opener = "redpacket".equals(message.getString("type")) ? RedPackOpenActivity.class : "card".equals(message.getString("type")) ? TicketOpenActivity.class : null;
        if (opener != null) {
            // For these two types the content text is replaced by a prefix plus the "des" wish.
            contentV.setText((opener == RedPackOpenActivity.class ? "[红包] " : "[卡券] ") + message.getString("des"));
        }
        // The listener is set on every bind, to null for other types, because holders are reused
        // and would otherwise keep an old message's tap action.
        contentV.setOnClickListener(opener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The opened screen receives the whole message as JSON text in "infos".
                v.getContext().startActivity(new Intent(v.getContext(), opener).putExtra("infos", message.toJSONString()));
            }
        });
        FrescoImageView picV = (FrescoImageView) box.findViewById(R.id.pic);
        // The picture shows only for a share card with a non-empty "pic"; hiding it on other binds
        // clears what a reused holder showed.
        picV.setVisibility(share && !TextUtils.isEmpty(message.getString("pic")) ? View.VISIBLE : View.GONE);
        if (share) {
            picV.loadView(message.getString("pic"), R.color.image_def);
        }
        FrescoImageView headV = (FrescoImageView) box.findViewById(R.id.head);
        headV.loadView(message.getString("head"), R.drawable.default_avatar, true);
        // The user's own head gets no tap action, and a null here removes a listener left by a
        // reused holder.
        headV.setOnClickListener(own ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHeadClickListener != null) {
                    onHeadClickListener.onHeadClick(message);
                }
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        View leftBoxV;
        View rightBoxV;

        Holder(View itemView) {
            super(itemView);
            leftBoxV = itemView.findViewById(R.id.left_box);
            rightBoxV = itemView.findViewById(R.id.right_box);
        }
    }
}
