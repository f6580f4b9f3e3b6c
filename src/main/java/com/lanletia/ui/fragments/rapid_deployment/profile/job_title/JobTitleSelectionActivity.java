/*
 * Lets the user tick several job titles from a list passed under JOB_TITLES and returns the ticked
 * ones. Titles already listed in SELECTED_JOBS are removed before display, so only new choices are
 * offered. Each tap flips a title's checked flag and refreshes that row. The toolbar's filter
 * action runs save, which collects the checked titles and returns them under JOB_TITLES with
 * RESULT_OK. Back navigation finishes with no result.
 */
package com.lanletia.ui.fragments.rapid_deployment.profile.job_title;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanletia.R;
import com.lanletia.databinding.ActivityRapidDeploymentJobPositionSelectionBinding;
import com.lanletia.helpers.CrashlyticsIntentDiagnostics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobTitleSelectionActivity extends AppCompatActivity {

    /**
     * The same key carries the incoming list and the returned selection.
     */
    public static final String JOB_TITLES="job_titles";
    /**
     * Read only on the way in, as the titles to hide.
     */
    public static final String SELECTED_JOBS="selected_jobs";
    private ActivityRapidDeploymentJobPositionSelectionBinding b;
    private List<JobTitle> jobTitleList;
    JobTitleAdapter jobTitleAdapter;
    private List<JobTitle> selectedJobs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = DataBindingUtil.setContentView(this, R.layout.activity_rapid_deployment_job_position_selection);
        CrashlyticsIntentDiagnostics.INSTANCE.record(this, "onCreate", getIntent(), savedInstanceState);
        jobTitleList = (List<JobTitle>) getIntent().getSerializableExtra(JOB_TITLES);
        selectedJobs = (List<JobTitle>) getIntent().getSerializableExtra(SELECTED_JOBS);
        b.topAppBar.setNavigationOnClickListener(v -> finish());
        // Only action_filter is handled; returning false leaves other items to default handling.
        b.topAppBar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_filter) {
                save();
                return true;
            }
            return false;
        });
        // Hide titles that are already selected
        if(selectedJobs!=null && jobTitleList!=null && selectedJobs.size()>0){
            // removeAll matches entries with JobTitle.equals and mutates the deserialized list in
            // place.
            jobTitleList.removeAll(selectedJobs);
        }

        initAdapter();
    }

    private void initAdapter() {
        // A missing extra becomes an empty list, so the adapter and save never iterate null.
        if(jobTitleList==null){
            jobTitleList=new ArrayList<>();
        }
        b.rvJobPosition.setLayoutManager(new LinearLayoutManager(b.getRoot().getContext()));
        jobTitleAdapter = new JobTitleAdapter(jobTitleList, (jobTitle, position) -> {
            jobTitle.setChecked(!jobTitle.isChecked());
            // The same object is written back. Passing it as the payload lets the adapter rebind
            // just that row. Tapping row 2 twice leaves it unchecked again.
            jobTitleList.set(position, jobTitle);
            jobTitleAdapter.notifyItemChanged(position, jobTitle);
        });
        b.rvJobPosition.setAdapter( jobTitleAdapter);
    }

    private void save() {
        // Order follows the displayed list. With nothing ticked, an empty list is still returned
        // with RESULT_OK.
        List<JobTitle> selectedList=new ArrayList<>();
        for (JobTitle t:jobTitleList){
            if(t.isChecked()){
                selectedList.add(t);
            }
        }
        Intent intent = getIntent();
        intent.putExtra(JOB_TITLES, (Serializable) selectedList);
        setResult(RESULT_OK, intent);
        finish();
    }

}
