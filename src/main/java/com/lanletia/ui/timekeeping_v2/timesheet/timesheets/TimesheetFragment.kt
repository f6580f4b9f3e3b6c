/*
 * Shows a two-tab timesheet screen (pending and approved) and exchanges events with the activity
 * through callbacks held on TimekeepingActivity.instance. onCreate registers a fragment-result
 * listener that passes a returned timesheet to the pending-list refresh. onViewCreated sets up the
 * toolbar, installs the create and select callbacks, and attaches the pager with its tab titles. A
 * placementTimeCard waiting on the activity is opened once and then cleared.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.timesheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.tabs.TabLayoutMediator
import com.lanletia.R
import com.lanletia.databinding.FragmentTkTimesheetBinding
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.Extensions
import com.lanletia.helpers.WebMethods
import com.lanletia.models.TimeSheetData
import com.lanletia.ui.timekeeping_v2.TimekeepingActivity
import com.lanletia.ui.timekeeping_v2.timesheet.TimesheetViewPagerAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimesheetFragment : Fragment() {
    lateinit var b: FragmentTkTimesheetBinding
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so that results posted under "timesheet" by screens navigated to
        // from here reach this fragment; the deserialized timesheet is handed to the pending
        // refresh callback.
        setFragmentResultListener("timesheet") { requestKey, bundle ->
            val timesheet = Extensions.getCustomSerializable(
                bundle,
                "timesheet",
                TimeSheetData::class.java
            )
            TimekeepingActivity.instance.onRefreshPendingTimesheet.invoke(timesheet)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        b = FragmentTkTimesheetBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)

        initThemeColor()

        // The navigation icon finishes the whole activity rather than going back a screen.
        b.topAppBar.setNavigationOnClickListener {
            TimekeepingActivity.instance.finish()
        }

        b.topAppBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_refresh -> {
                    // Position 0 is the pending tab, matching the titles set below; any other
                    // position refreshes the approved list. The pending refresh gets null because
                    // there is no specific timesheet.
                    if (b.viewPager.currentItem == 0)
                        TimekeepingActivity.instance.onRefreshPendingTimesheet.invoke(null)
                    else
                        TimekeepingActivity.instance.onRefreshApprovedTimesheet.invoke()
                    hideShowRefreshMenu(it)
                    true
                }

                else -> false
            }
        }

        // Runs after navController is assigned, because a stored placementTimeCard navigates to
        // the detail screen immediately.
        initListeners()

        val adapter = TimesheetViewPagerAdapter(requireActivity())
        b.viewPager.adapter = adapter
        TabLayoutMediator(
            b.tabLayout, b.viewPager
        ) { tab, position ->
            tab.text = if (position == 0) getString(R.string.pending) else getString(R.string.approved)
        }.attach()
    }

    private fun initListeners() {
        if (TimekeepingActivity.instance.placementTimeCard != null) {
            openTimeSheet(TimekeepingActivity.instance.placementTimeCard!!)
            // Cleared so the card opens only once and not again when the view is recreated.
            TimekeepingActivity.instance.placementTimeCard = null
        }

        // Each assignment replaces the activity's previous lambda, so the most recently created
        // view receives create and select events.
        TimekeepingActivity.instance.onCreateTimesheet = {
            navController.navigate(R.id.action_timesheet_to_create_timesheet)
        }
        TimekeepingActivity.instance.onSelectTimesheet = {
            it?.let { timeSheet -> openTimeSheet(timeSheet) }
        }
    }

    private fun openTimeSheet(timeSheet: TimeSheetData) {
        // This local b shadows the binding field inside this method.
        val b = Bundle()
        b.putSerializable("timesheet", timeSheet)
        navController.navigate(R.id.action_timesheet_to_timesheet_detail, b)
    }

    private fun initThemeColor() {
        b.topAppBar.setBackgroundColor(BasicUtils.getToolbarColor())
    }

    // Hides the refresh action for a while so a refresh can't be triggered repeatedly
    private fun hideShowRefreshMenu(menuItem: MenuItem) {
        menuItem.isVisible = false
        lifecycleScope.launch {
            // REFRESH_DELAY is scaled to milliseconds, so a value of 5 gives 5000 ms. If the
            // fragment is destroyed first, lifecycleScope cancels the coroutine and the item is
            // not shown again.
            delay(1000 * WebMethods.REFRESH_DELAY.toLong())
            menuItem.isVisible = true
        }
    }
}
