/*
 * RecyclerView adapter that shows CustomItem names in the platform's
 * simple_list_item_multiple_choice rows, with each check mark taken from the item's isIsSelected
 * flag. The adapter never changes an item or a check itself. A row's check changes only when the
 * row is bound again after the item's flag has changed.
 */
package com.lanletia.ui.profile.personal_info.custom_list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletia.models.CustomItem;

import java.util.List;

/**
 * One checkable row per item, checked while the item is selected; a tap hands the item and its
 * position to the listener, which changes the selection.
 */
public class CustomListAdapter extends RecyclerView.Adapter<CustomListAdapter.ViewHolder> {

    private final List<CustomItem> items;
    private final OnItemClickListener listener;

    public CustomListAdapter(List<CustomItem> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // In this layout, text1 is a CheckedTextView, which the ViewHolder's field type relies on.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CustomItem item = items.get(position);
        holder.name.setText(item.getName());
        // The check follows the item's flag on every bind, so a recycled row never keeps another
        // item's check.
        holder.name.setChecked(item.isIsSelected());
        // The position is read when the row is tapped, not when it is bound, so it stays correct
        // after rows above are inserted or removed. It is RecyclerView.NO_POSITION (-1) once the
        // row is no longer bound.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(CustomItem clickedItem, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckedTextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
