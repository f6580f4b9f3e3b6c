/*
 * RecyclerView adapter for State names in simple_list_item_1 rows. It keeps its own copy of the
 * states, so later changes to a list passed in never reach it; updateStateList is the only way to
 * change what it shows.
 */
package com.lanletia.ui.profile.personal_info.state;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per state, by name; a tap hands the state to the listener.
 */
public class StateAdapter extends RecyclerView.Adapter<StateAdapter.ViewHolder> {

    /**
     * Owned list: both the constructor and updateStateList copy entries into it, so the caller's
     * list can change freely afterwards.
     */
    private final List<State> states = new ArrayList<>();
    private final OnSelectStateListener listener;

    public StateAdapter(List<State> states, OnSelectStateListener listener) {
        this.states.addAll(states);
        this.listener = listener;
    }

    /** Shows the given states in place of the current ones. */
    @SuppressLint("NotifyDataSetChanged")
    public void updateStateList(List<State> stateList) {
        states.clear();
        states.addAll(stateList);
        // A whole-list refresh that rebinds every visible row, since any position may now hold a
        // different state.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        State state = states.get(position);
        holder.name.setText(state.getName());
        // Captures the State at this position; rebinding after an update sets the new one.
        holder.itemView.setOnClickListener(v -> listener.onSelectState(state));
    }

    @Override
    public int getItemCount() {
        return states.size();
    }

    public interface OnSelectStateListener {
        void onSelectState(State state);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
