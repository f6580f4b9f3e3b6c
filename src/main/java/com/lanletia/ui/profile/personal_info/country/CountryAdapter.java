/*
 * RecyclerView adapter that shows Country names in the platform's simple_list_item_1 rows, whose
 * only text view has the id text1. It holds the caller's list by reference, so later changes to
 * that list appear only after the caller notifies the adapter.
 */
package com.lanletia.ui.profile.personal_info.country;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One row per country, by name; a tap hands the country to the listener.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {

    /**
     * The caller's own list, not a copy.
     */
    private final List<Country> countries;
    private final OnSelectCountryListener listener;

    public CountryAdapter(List<Country> countries, OnSelectCountryListener listener) {
        this.countries = countries;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout's text1 view is the one the ViewHolder looks up.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Country country = countries.get(position);
        holder.name.setText(country.getName());
        // The listener is set again on every bind and captures the country at this position, so a
        // reused row reports the country it currently shows.
        holder.itemView.setOnClickListener(v -> listener.onSelectCountry(country));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public interface OnSelectCountryListener {
        void onSelectCountry(Country country);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
