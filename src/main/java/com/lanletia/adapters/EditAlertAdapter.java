/*
 * Keeps its own copy of the keywords and a second list of those marked in this edit. Binding reads
 * the strike-through from that list, and a tap toggles the keyword in it, redraws the row and runs
 * the callback.
 */
package com.lanletia.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The alert keywords in edit mode: a tap marks a keyword for deletion (struck through) or unmarks
 * it. getKeywords gives the marked ones; onChange runs after every tap.
 */
public class EditAlertAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> allKeywords;
    /**
     * Marks go by text, so equal keywords in the list are marked and unmarked together.
     */
    private final List<String> removed = new ArrayList<>();
    private final Runnable onChange;

    public EditAlertAdapter(List<String> allKeywords, Runnable onChange) {
        // A copy, so later changes to the caller's list don't change these rows.
        this.allKeywords = new ArrayList<>(allKeywords);
        this.onChange = onChange;
    }

    public List<String> getKeywords() {
        // The live list, not a copy: it keeps changing as the user taps.
        return removed;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alert_keyword, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView text = (TextView) holder.itemView;
        String keyword = allKeywords.get(position);
        text.setText(keyword);
        // OR sets the strike-through bit and AND with its complement clears it. The clear matters
        // because a recycled view keeps the flags of the row it showed before.
        text.setPaintFlags(removed.contains(keyword)
                ? text.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                : text.getPaintFlags() & ~android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        text.setOnClickListener(v -> {
            // remove returns true when the keyword was marked, which unmarks it. Otherwise the
            // keyword is added, so a second tap undoes the first.
            if (!removed.remove(keyword)) removed.add(keyword);
            // The position is read when the tap happens, not captured at bind time, because the
            // row may have moved since then.
            notifyItemChanged(holder.getBindingAdapterPosition());
            onChange.run();
        });
    }

    @Override
    public int getItemCount() {
        return allKeywords.size();
    }
}
