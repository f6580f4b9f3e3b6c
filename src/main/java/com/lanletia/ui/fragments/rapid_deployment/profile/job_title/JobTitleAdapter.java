/*
 * Binds job titles into checkbox rows and reports a tap, with the row's position at that moment,
 * to the listener. Each checkbox's state comes from the title's checked flag. The adapter never
 * changes that flag, so a checkbox redraws only after the flag changes and the adapter is notified
 * for that row.
 */
package com.lanletia.ui.fragments.rapid_deployment.profile.job_title;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletia.databinding.ItemRapidDeploymentJobPositionBinding;

import java.util.List;

/**
 * One checkable row per job title; a tap hands the title and its position to the listener, which
 * toggles it.
 */
public class JobTitleAdapter extends RecyclerView.Adapter<JobTitleAdapter.ViewHolder> {
    private final List<JobTitle> jobTitles;
    private final OnSelectJobTitleListener listener;

    public interface OnSelectJobTitleListener {
        void onSelectJobTitle(JobTitle jobTitle, int position);
    }

    public JobTitleAdapter(List<JobTitle> jobTitles, OnSelectJobTitleListener listener) {
        this.jobTitles = jobTitles;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRapidDeploymentJobPositionBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JobTitle jobTitle = jobTitles.get(position);
        holder.binding.cbJobPosition.setText(jobTitle.getJobPosition());
        // Set on every bind, so a recycled row does not keep the previous title's check mark.
        holder.binding.cbJobPosition.setChecked(jobTitle.isChecked());
        // The position is read when the tap happens, not captured at bind time, because it may
        // have shifted since. It is RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.binding.getRoot().setOnClickListener(v ->
                listener.onSelectJobTitle(jobTitle, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // Unlike the industry adapter, this has no null check, so the list must not be null.
        return jobTitles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemRapidDeploymentJobPositionBinding binding;

        ViewHolder(ItemRapidDeploymentJobPositionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
