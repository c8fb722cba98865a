package net.duohuo.magappx.chat.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * Base of the chat screens' message list adapters.
 */
public abstract class ChatMessageAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
