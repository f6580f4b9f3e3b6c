/*
 * Feeds a ViewPager2 two TimesheetListFragment pages, each built for one status filter.
 */
package com.lanletia.ui.timekeeping_v2.timesheet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanletia.ui.timekeeping_v2.timesheet.timesheets.TimesheetListFragment

/**
 * The two tabs of the timesheet list: 0 = pending, 1 = approved.
 */
class TimesheetViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    /**
     * Any position other than 0 gets APPROVED; FragmentStateAdapter only asks for positions below
     * getItemCount, so in practice that means 1.
     */
    override fun createFragment(position: Int): Fragment = TimesheetListFragment.newInstance(
        if (position == 0) TimesheetListFragment.PENDING else TimesheetListFragment.APPROVED
    )
}
