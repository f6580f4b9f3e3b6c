/*
 * Shows a caller-supplied list of industries, one inflated item binding per row, and reports the
 * tapped row's industry to the listener. The adapter holds the caller's list itself, not a copy.
 * Changes to that list show only after the adapter is notified of them.
 */
package com.lanletia.ui.fragments.rapid_deployment.profile.job_industry;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletia.databinding.ItemJobIndustryBinding;
import com.lanletia.ui.fragments.rapid_deployment.model.JobIndustry;

import java.util.List;

/**
 * One row per industry; a tap hands the industry to the listener.
 */
public class JobIndustryAdapter extends RecyclerView.Adapter<JobIndustryAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder is never asked for a
     * position in it.
     */
    private final List<JobIndustry> industries;
    private final OnSelectIndustryListener listener;

    public interface OnSelectIndustryListener {
        void onSelectIndustry(JobIndustry industry);
    }

    public JobIndustryAdapter(List<JobIndustry> industries, OnSelectIndustryListener listener) {
        this.industries = industries;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(ItemJobIndustryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JobIndustry industry = industries.get(position);
        holder.binding.tvIndustry.setText(industry.getIndustry());
        // Set again on every bind, capturing the industry for this position, so a recycled holder
        // reports its current item, not the one it showed before.
        holder.binding.getRoot().setOnClickListener(v -> listener.onSelectIndustry(industry));
    }

    @Override
    public int getItemCount() {
        return industries == null ? 0 : industries.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemJobIndustryBinding binding;

        ViewHolder(ItemJobIndustryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
