/*
 * Shows one job and hands an apply back to the caller as the activity result. The job either
 * arrives in the intent, or the view model fetches it, and the state flow it emits drives the
 * spinner, the job fields or an error. showJob is the only place the job field is set and the
 * views filled, so the apply button does nothing until a job is shown. When the apply-now sheet
 * raises the shared view model's applied flag, the shown job is marked applied, stamped with
 * today's date, returned as the result and redrawn.
 */
package com.lanletia.ui.job.job_detail.ui.view

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.lanletia.databinding.ActivityJobDetail2Binding
import com.lanletia.helpers.AndroidUtils.getSerializableCompat
import com.lanletia.models.Job
import com.lanletia.ui.job.job_detail.apply_now.ui.view.ApplyNowBottomSheet
import com.lanletia.ui.job.job_detail.data.repository.JobDetailRepository
import com.lanletia.ui.job.job_detail.data.repository.JobDetailState
import com.lanletia.ui.job.job_detail.view_models.JobDetailSharedViewModel
import com.lanletia.ui.job.job_detail.view_models.JobDetailViewModel
import com.lanletia.ui.job.job_detail.view_models.JobDetailViewModelFactory
import com.lanletia.ui.job.job_list.data.models.MobileAppSettings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * One job: given whole under "Job" (from a list) or loaded by its id under "JOBID" (from a
 * notification). Apply opens the apply-now sheet; after a successful apply the result carries
 * is_apply_success "true", with job_id and apply_date.
 */
class JobDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityJobDetail2Binding
    /**
     * Created lazily with a new JobDetailRepository on first use, which happens only on the
     * load-by-id path.
     */
    private val viewModel: JobDetailViewModel by viewModels { JobDetailViewModelFactory(JobDetailRepository()) }
    /**
     * Scoped to this activity, so a fragment that asks the activity for the same class gets this
     * same instance.
     */
    private val jobDetailSharedViewModel: JobDetailSharedViewModel by viewModels()

    private var job: Job? = null
    private lateinit var mobileAppSettings: MobileAppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJobDetail2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.topAppBar.setNavigationOnClickListener { finish() }

        // An empty Bundle lets every later lookup return null instead of failing when the intent
        // has no extras.
        val extras = intent.extras ?: Bundle()
        // Falls back to default settings when the caller passes none; they are only forwarded to
        // the apply-now sheet.
        mobileAppSettings = extras.getSerializableCompat("MobileAppSettings") ?: MobileAppSettings()
        binding.btnApplyNow.setOnClickListener {
            job?.let { ApplyNowBottomSheet.newInstance(it, mobileAppSettings).show(supportFragmentManager, "apply_now") }
        }
        // LiveData replays its current value when observing starts, here the initial false, which
        // this check ignores; true is also ignored until a job is shown.
        jobDetailSharedViewModel.isApplied.observe(this) { isApplied ->
            val job = job
            if (isApplied && job != null) {
                job.jobApplied = "true"
                // Locale.US keeps the year-month-day string in ASCII digits whatever the device
                // locale.
                job.dateApplied = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
                setResult(RESULT_OK, Intent()
                    .putExtra("is_apply_success", "true")
                    .putExtra("job_id", job.id)
                    .putExtra("apply_date", job.dateApplied))
                // Redrawing with jobApplied now "true" hides the apply button and shows the
                // applied label.
                showJob(job)
            }
        }

        val listedJob = extras.getSerializableCompat<Job>("Job")
        if (listedJob != null) {
            showJob(listedJob)
        } else {
            // Collected only when no job was passed; the collector starts before the load is
            // requested and stops when the activity is destroyed.
            lifecycleScope.launch {
                viewModel.jobDetailState.collect { state ->
                    binding.progressBar.isVisible = state is JobDetailState.Loading
                    // A Success without a job and any other state leave the views unchanged.
                    when (state) {
                        is JobDetailState.Success -> state.job?.let { showJob(it) }
                        is JobDetailState.Error -> {
                            // The message also fills the description so it stays visible after the
                            // toast disappears.
                            binding.tvJobDescription.text = state.message
                            Toast.makeText(this@JobDetailActivity, state.message, Toast.LENGTH_LONG).show()
                        }
                        else -> Unit
                    }
                }
            }
            // With neither "Job" nor "JOBID" in the extras, nothing loads and the screen stays
            // empty.
            extras.getString("JOBID")?.let { viewModel.loadJobDetail(it) }
        }
    }

    private fun showJob(job: Job) {
        this.job = job
        binding.tvJobTitle.text = job.jobTitle
        // Null and empty parts are dropped before joining: city "Austin" and state "TX" give
        // "Austin, TX", and a null city gives "TX".
        binding.tvJobLocation.text = listOfNotNull(job.jobCity, job.jobState).filter { it.isNotEmpty() }.joinToString(", ")
        binding.tvJobDescription.text = job.jobDesc
        // Either flag marks the job applied; the label and the button are then shown as opposites.
        val applied = job.jobApplied == "true" || job.isApplied
        binding.tvApplied.isVisible = applied
        binding.btnApplyNow.isVisible = !applied
    }
}
