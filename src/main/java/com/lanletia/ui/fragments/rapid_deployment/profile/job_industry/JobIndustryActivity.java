/*
 * Shows a list of job industries passed in by the caller under "job_industries" and returns the
 * one the user taps. onCreate reads the list, wires back navigation, turns off pull-to-refresh and
 * builds the adapter. The adapter's click callback writes the chosen industry into the launch
 * intent under "job_industry", sets RESULT_OK and finishes. Back navigation finishes without
 * setting a result, so the caller gets the default canceled code.
 */
package com.lanletia.ui.fragments.rapid_deployment.profile.job_industry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanletia.R;
import com.lanletia.databinding.ActivityIndustrySelectionBinding;
import com.lanletia.helpers.CrashlyticsIntentDiagnostics;
import com.lanletia.ui.fragments.rapid_deployment.model.JobIndustry;

import java.util.List;

public class JobIndustryActivity extends AppCompatActivity {

    private ActivityIndustrySelectionBinding b;
    private List<JobIndustry> jobIndustryList;
    private JobIndustryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = DataBindingUtil.setContentView(this, R.layout.activity_industry_selection);
        CrashlyticsIntentDiagnostics.INSTANCE.record(this, "onCreate", getIntent(), savedInstanceState);
        // The caller must put a Serializable List under this key; the generic cast is not checked
        // at runtime for element types.
        jobIndustryList = (List<JobIndustry>) getIntent().getSerializableExtra("job_industries");
        b.topAppBar.setNavigationOnClickListener(v -> finish());
        // The list comes only from the intent, so there is no reload path for a refresh gesture to
        // trigger.
        b.swipeRefresh.setEnabled(false);
        initAdapter();
    }

    private void initAdapter() {
        // The data is already in hand, so the loading indicator is hidden and the list shown at
        // once.
        b.progressBar.setVisibility(View.GONE);
        b.rvJobIndustry.setVisibility(View.VISIBLE);
        // Return the picked industry to the caller and close
        adapter = new JobIndustryAdapter(jobIndustryList, industry -> {
            // The launch intent is reused, so any extras the caller sent come back alongside the
            // pick.
            Intent intent = getIntent();
            intent.putExtra("job_industry", industry);
            setResult(RESULT_OK, intent);
            finish();
        });
        b.rvJobIndustry.setLayoutManager(new LinearLayoutManager(this));
        b.rvJobIndustry.setAdapter(adapter);
    }

}
