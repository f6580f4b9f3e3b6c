/*
 * Each row's type comes from whether its element is null. Null elements get the loading layout
 * with its error message and retry button hidden. Jobs get the card layout, filled from the Job,
 * with its taps sent to the listener. The list is held by reference: setJobList swaps it and
 * redraws every row, and changes made to it elsewhere show only after a notify call.
 */
package com.lanletia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletia.R;
import com.lanletia.helpers.JobOpenListener;
import com.lanletia.helpers.TextUtils;
import com.lanletia.models.Job;

import java.util.ArrayList;

/**
 * The classic job list: a card a job (title, place, the date that dateConfig names, and "Applied"
 * or "View Details"), and a loading row for a null element, the placeholder of the page being
 * loaded. A tap on a card opens the job, a tap on the play icon its video.
 */
public class JobListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_JOB = 0, TYPE_LOADING = 1;
    private final Context context;
    private final String dateConfig;
    private final JobOpenListener listener;
    private ArrayList<Job> jobList;

    public JobListAdapter(Context context, String dateConfig, ArrayList<Job> jobList, JobOpenListener listener) {
        this.context = context;
        this.dateConfig = dateConfig;
        this.jobList = jobList;
        this.listener = listener;
    }

    public void setJobList(ArrayList<Job> jobList) {
        this.jobList = jobList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A null element marks the page that is still loading, and it gets the loading layout.
        return jobList.get(position) == null ? TYPE_LOADING : TYPE_JOB;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(viewType == TYPE_LOADING ? R.layout.item_loading : R.layout.row_job_list, parent, false);
        if (viewType == TYPE_LOADING) {
            // The loading layout's error message and retry button stay hidden in this list.
            view.findViewById(R.id.tv_error_msg).setVisibility(View.GONE);
            view.findViewById(R.id.btn_retry).setVisibility(View.GONE);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Job job = jobList.get(position);
        // Loading rows have nothing to bind.
        if (job == null) return;
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.tv_title)).setText(job.getJobTitle());
        ((TextView) row.findViewById(R.id.tv_location)).setText(job.jobLocation());
        // "created_date" picks the entry date and "modify_date" the last-modified date. Any other
        // config gives null, which hides the date.
        String date = "created_date".equals(dateConfig) ? job.getDateEnter()
                : "modify_date".equals(dateConfig) ? job.getLastModified() : null;
        TextView tvDate = row.findViewById(R.id.tv_date);
        // A null or empty date hides the view. The text is set only for a non-null date, and
        // convertDate turns the timestamp pattern into day, full month name and year.
        tvDate.setVisibility(date == null || date.isEmpty() ? View.GONE : View.VISIBLE);
        if (date != null) {
            tvDate.setText(TextUtils.convertDate(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMMM yyyy"));
        }
        ((TextView) row.findViewById(R.id.tv_status)).setText(job.appliedOrViewDetails());
        View play = row.findViewById(R.id.iv_play);
        // INVISIBLE rather than GONE keeps the icon's space, so cards with and without a video
        // line up the same.
        play.setVisibility(job.getVideoUrl() == null || job.getVideoUrl().isEmpty() ? View.INVISIBLE : View.VISIBLE);
        play.setOnClickListener(v -> listener.onOpenVideo(job));
        row.findViewById(R.id.card_view_detail).setOnClickListener(v -> listener.onJobOpen(job));
    }

    @Override
    public int getItemCount() {
        return jobList.size();
    }
}
