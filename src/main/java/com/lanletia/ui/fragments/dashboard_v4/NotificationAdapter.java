/*
 * Binds Inbox items into notification rows through view binding and reports each row tap to one
 * listener. The adapter keeps the caller's list rather than copying it, so changes to that list
 * show only after the caller notifies the adapter.
 */
package com.lanletia.ui.fragments.dashboard_v4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletia.databinding.ItemDashboardNotificationBinding;
import com.lanletia.models.Inbox;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * The notification rows: title, message, date and a dot while unread. With isShowMore a "more"
 * button is shown; a tap on the row passes that button to the listener as the anchor of a popup.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private final List<Inbox> list;
    private final boolean isShowMore;
    private final NotificationListener listener;

    public NotificationAdapter(List<Inbox> list, boolean isShowMore, NotificationListener listener) {
        this.list = list;
        this.isShowMore = isShowMore;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDashboardNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Inbox item = list.get(position);
        holder.b.tvTitle.setText(item.getTitle());
        holder.b.tvMessage.setText(item.getMessage());
        // getDate is read as epoch milliseconds and shown as a medium date with a short time, in
        // the device's default locale and time zone.
        holder.b.tvDate.setText(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(item.getDate())));
        // INVISIBLE rather than GONE keeps the dot's space, so the row's layout does not shift
        // once it is read.
        holder.b.vUnread.setVisibility(item.isUnread() ? View.VISIBLE : View.INVISIBLE);
        holder.b.ivMore.setVisibility(isShowMore ? View.VISIBLE : View.GONE);
        // The position is read at tap time, so it follows moves made since binding, and it is
        // NO_POSITION while the row is being removed. The more button is passed as the anchor even
        // when it is hidden.
        holder.b.getRoot().setOnClickListener(v -> listener.onSelect(item, holder.b.ivMore, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemDashboardNotificationBinding b;

        ViewHolder(ItemDashboardNotificationBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }

    public interface NotificationListener {
        void onSelect(Inbox item, View popupView, int position);
    }
}
