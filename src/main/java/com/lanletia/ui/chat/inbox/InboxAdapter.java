/*
 * Binds each Inbox to an ItemInboxBinding row, sets the name text in code, and forwards taps to
 * InboxAdapterListener. The adapter holds the list it was given without copying it, so the owner's
 * changes appear only after the owner notifies the adapter.
 */
package com.lanletia.ui.chat.inbox;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletia.databinding.ItemInboxBinding;
import com.lanletia.models.Inbox;

import java.util.List;

/**
 * The inbox rows: the conversation's title (the user's name when it has none), last message, date,
 * a dot while new or unread, and a delete button.
 */
public class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.ViewHolder> {

    private final String fullName;
    private final List<Inbox> inboxList;
    private final InboxAdapterListener listener;

    public InboxAdapter(String fullName, List<Inbox> inboxList, InboxAdapterListener listener) {
        this.fullName = fullName;
        this.inboxList = inboxList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemInboxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Inbox inbox = inboxList.get(position);
        holder.b.setInbox(inbox);
        // The name is set in code instead of through the binding, and an empty title shows
        // fullName.
        holder.b.tvName.setText(inbox.getTitle().isEmpty() ? fullName : inbox.getTitle());
        // Applies the new binding values now, so a recycled row does not show the previous inbox
        // for a frame.
        holder.b.executePendingBindings();
        // The position is read when the tap happens, so it stays right after rows above are
        // removed. It is NO_POSITION (-1) while the row is being removed.
        holder.b.getRoot().setOnClickListener(v -> listener.onSelectMessage(inbox, holder.getBindingAdapterPosition()));
        // Only the position is passed, so the listener looks the item up in its own list.
        holder.b.ivDelete.setOnClickListener(v -> listener.onDeleteMessage(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return inboxList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemInboxBinding b;

        ViewHolder(ItemInboxBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }

    public interface InboxAdapterListener {
        void onSelectMessage(Inbox inbox, int position);

        void onDeleteMessage(int position);
    }
}
