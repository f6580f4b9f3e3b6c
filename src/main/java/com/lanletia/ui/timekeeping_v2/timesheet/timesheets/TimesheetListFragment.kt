/*
 * Shows one status of the user's timesheets in a paged list and wires that list to
 * TimekeepingActivity.instance. onViewCreated reads the status argument, assigns the activity's
 * refresh callback for that status, and attaches a load-state listener that drives the progress
 * bar, the empty text and the error toast. It then collects the view model's paging flow into the
 * adapter for the view's lifetime. The adapter outlives each view, so onDestroyView detaches the
 * listener that onViewCreated added.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.timesheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanletia.databinding.FragmentTkTimesheetListBinding
import com.lanletia.ui.timekeeping_v2.Injection
import com.lanletia.ui.timekeeping_v2.TimekeepingActivity
import com.lanletia.ui.timekeeping_v2.timesheet.timesheets.viewmodel.TimesheetViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * One tab of the timesheet list: the user's pending or approved timesheets, page by page. It
 * joins the host's callbacks: a row opens the timesheet, the pending tab creates one, and each tab
 * answers its refresh.
 */
class TimesheetListFragment : Fragment() {
    private lateinit var b: FragmentTkTimesheetListBinding
    private val viewModel: TimesheetViewModel by viewModels { Injection.provideTimesheetViewModelFactory() }
    /**
     * Built once per fragment, not once per view, so it keeps its data when the view is recreated.
     */
    private val adapter = TimesheetAdapter { TimekeepingActivity.instance.onSelectTimesheet(it) }
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    companion object {
        const val STATUS = "status"
        const val PENDING = "pending"
        const val APPROVED = "approved"

        /**
         * The status rides in the arguments bundle, so it survives the fragment being recreated. A
         * missing value reads as PENDING.
         */
        fun newInstance(status: String) = TimesheetListFragment().apply { arguments = bundleOf(STATUS to status) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        b = FragmentTkTimesheetListBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val status = requireArguments().getString(STATUS, PENDING)
        val activity = TimekeepingActivity.instance
        b.rvTimesheet.layoutManager = LinearLayoutManager(context)
        b.rvTimesheet.adapter = adapter
        if (status == PENDING) {
            b.btnCreateTimesheet.isVisible = true
            b.btnCreateTimesheet.setOnClickListener { activity.onCreateTimesheet() }
            // Assigning replaces any earlier callback, so the activity refreshes only the adapter
            // of the most recent pending tab.
            activity.onRefreshPendingTimesheet = { adapter.refresh() }
        } else {
            activity.onRefreshApprovedTimesheet = { adapter.refresh() }
        }
        // Only the refresh state counts here. The empty text shows once a refresh has finished
        // with no items, and a failed refresh raises a toast.
        val listener: (CombinedLoadStates) -> Unit = { state ->
            b.progressBar.isVisible = state.refresh is LoadState.Loading
            b.tvEmpty.isVisible = state.refresh is LoadState.NotLoading && adapter.itemCount == 0
            (state.refresh as? LoadState.Error)?.let { showError(it.error.message) }
        }
        adapter.addLoadStateListener(listener)
        loadStateListener = listener
        // Tied to the view lifecycle, so collecting stops when the view is destroyed.
        // collectLatest drops a submitData that is still running when a newer PagingData arrives,
        // and catch reports only errors thrown by the flow itself.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getTimeSheets(activity.userProfile.userId, status)
                .catch { showError(it.message) }
                .collectLatest { adapter.submitData(it) }
        }
    }

    override fun onDestroyView() {
        // Without this, each recreated view would stack another listener on the same adapter.
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
    }

    private fun showError(message: String?) {
        b.progressBar.isVisible = false
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
