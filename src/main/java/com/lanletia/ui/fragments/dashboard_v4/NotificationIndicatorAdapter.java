/*
 * Draws one indicator dot per position, up to a count fixed at construction. The dot whose
 * position equals selectedPosition gets the selected drawable and every other dot gets the
 * unselected one. setSelected only stores the index, so the caller must notify the adapter before
 * the dots repaint.
 */
package com.lanletia.ui.fragments.dashboard_v4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletia.R;
import com.lanletia.databinding.ItemDashboardNotificationIndicatorBinding;

public class NotificationIndicatorAdapter extends RecyclerView.Adapter<NotificationIndicatorAdapter.ViewHolder>{

    private final int count;
    /**
     * Starts at 0, so the first dot is highlighted. An index outside 0..count-1 highlights no dot.
     */
    private int selectedPosition = 0;

    public NotificationIndicatorAdapter(int count) {
        this.count = count;
    }

    public void setSelected(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDashboardNotificationIndicatorBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_dashboard_notification_indicator,
                parent,
                false);
        // The binding is kept in the holder so that bind reaches the dot view directly.
        return new ViewHolder(b.getRoot(), b);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position, selectedPosition);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemDashboardNotificationIndicatorBinding b;
        public ViewHolder(@NonNull View itemView, ItemDashboardNotificationIndicatorBinding b) {
            super(itemView);
            this.b = b;
        }

        /**
         * Both branches set a background on every bind, so a recycled holder never keeps the
         * previous position's drawable.
         */
        public void bind(int position, int selectedPosition) {
            int d;
            if(position == selectedPosition){
                d = R.drawable.indicator_selected;
            }else{
                d = R.drawable.indicator_unselected;
            }
            b.view.setBackground(ContextCompat.getDrawable(b.getRoot().getContext(), d));
        }
    }
}
