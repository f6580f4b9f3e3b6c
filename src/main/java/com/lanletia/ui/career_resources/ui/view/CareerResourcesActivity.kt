/*
 * Shows a paged list of career resources and opens a chosen item in a viewer screen. On creation
 * it sets up the toolbar and system bars and clears a related notification. Only if the network is
 * available does it then wire the paging adapter, swipe-to-refresh and load-state handling;
 * otherwise it shows an offline view instead. Paging data flows from the view model into the
 * adapter, and the adapter's refresh load state drives the shimmer, the swipe spinner and error
 * dialogs.
 */
package com.lanletia.ui.career_resources.ui.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.lanletia.R
import com.lanletia.databinding.ActivityCareerResourcesBinding
import com.lanletia.firebase.DashboardNotificationController
import com.lanletia.helpers.AndroidUtils
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.Injection
import com.lanletia.ui.career_resources.ui.adapter.CareerResourcesAdapter
import com.lanletia.ui.career_resources.view_models.CareerResourcesViewModel
import com.lanletia.ui.fragments.CareerResourceViewerActivity
import com.lanletia.ui.job.job_list.ui.adapter.LoadingStateAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CareerResourcesActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCareerResourcesBinding
    private val viewModel: CareerResourcesViewModel by viewModels { Injection.provideCareerResourcesViewModelFactory() }

    /**
     * Stays true until the first refresh finishes without error, and decides whether a load shows
     * the full shimmer or only the swipe spinner.
     */
    private var isFirstLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCareerResourcesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUI()
        clearNotifications()
        observeCareerResources()
    }

    private fun setupUI() {
        binding.topAppBar.setNavigationOnClickListener { finish() }
        BasicUtils.systemBarLollipop(this)
    }

    private fun clearNotifications() {
        DashboardNotificationController().initClearNotification("show_resources", null)
    }

    private fun observeCareerResources() {
        // The network is checked once, here; when the device is offline at launch, nothing later
        // in this activity builds the list.
        if (!BasicUtils.isNetworkAvailable(this)) {
            showOfflineIndicator()
            return
        }
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val adapter = CareerResourcesAdapter { resource ->
            openCareerResource(resource.title, resource.fileUrl, resource.type)
        }

        // The footer shows the append load state, and its retry callback calls retry on the paging
        // adapter to repeat the failed load.
        binding.rvCareerResources.adapter = adapter.withLoadStateFooter(
            footer = LoadingStateAdapter { adapter.retry() }
        )

        // Pulling to refresh reloads from the start; once a first load has completed, the
        // resulting Loading state shows the spinner rather than the shimmer.
        binding.swipeRefresh.setOnRefreshListener {
            adapter.refresh()
        }

        // Collect Paging Data
        viewModel.careerResourcesPager
            .onEach { adapter.submitData(it) }
            .launchIn(lifecycleScope)

        // Handle LoadState changes
        adapter.addLoadStateListener { loadState ->
            handleLoadState(loadState)
        }
    }

    private fun handleLoadState(loadState: CombinedLoadStates) {
        // Only the refresh state is examined, so append failures are left to the footer. For
        // example, first launch gives Loading, which shows the shimmer, then NotLoading, which
        // shows the list and clears the flag; a later swipe gives Loading, which now sets the
        // spinner instead.
        when (loadState.refresh) {
            is LoadState.Loading -> {
                if (isFirstLoad) {
                    showShimmer(true) // Show shimmer only on first load
                } else {
                    binding.swipeRefresh.isRefreshing = true
                }
            }
            is LoadState.Error -> {
                showShimmer(false)
                binding.swipeRefresh.isRefreshing = false
                // An error does not clear isFirstLoad, so if the very first load fails, the next
                // refresh shows the shimmer again; a null error message falls back to a generic
                // string.
                showErrorDialog((loadState.refresh as LoadState.Error).error.message)
            }
            is LoadState.NotLoading -> {
                isFirstLoad = false // Mark that initial load is complete
                showShimmer(false)
                binding.rvCareerResources.visibility = View.VISIBLE
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    private fun showOfflineIndicator() {
        showShimmer(false)
        binding.swipeRefresh.visibility = View.GONE
        binding.viewOfflineIndicator.rlNoInternet.visibility = View.VISIBLE
    }

    private fun showErrorDialog(message: String?) {
        AndroidUtils.showMaterialAlertDialog(
            this,
            dialogTitle = getString(R.string.error),
            dialogMessage = message ?: getString(R.string.something_went_wrong),
            onPositiveButtonClick = {}
        )
    }

    private fun showShimmer(show: Boolean) {
        binding.shimmerLayout.root.apply {
            if (show) startShimmer() else stopShimmer()
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun openCareerResource(title: String, url: String, type: String) {
        // The viewer receives the title, file URL and type as extras under its own keys.
        val intent = Intent(this, CareerResourceViewerActivity::class.java).apply {
            putExtra(CareerResourceViewerActivity.KEY_DOCUMENT_NAME, title)
            putExtra(CareerResourceViewerActivity.KEY_DOCUMENT_URL, url)
            putExtra(CareerResourceViewerActivity.KEY_TYPE, type)
        }
        startActivity(intent)
    }
}
