package com.lanletia.ui.shift.shift_detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanletia.ui.fragments.rapid_deployment.model.Shift
import com.lanletia.ui.shift.shift_detail.view_pagers.DetailsFragment
import com.lanletia.ui.shift.shift_detail.view_pagers.DocumentsFragment

/**
 * position, type, lat, lng and day are only forwarded to the details tab.
 */
class ShiftDetailPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val hasDocumentsTab: Boolean,
    private val shift: Shift,
    private val hideInterestButton: Boolean,
    private val position: Int,
    private val type: Int,
    private val lat: Double,
    private val lng: Double,
    private val day: String?
) :
    FragmentStateAdapter(fragmentActivity) {

    companion object {
        private const val DETAILS_TAB = 0
        private const val DOCUMENTS_TAB = 1
    }

    // Returns number of tabs based on if the shift has documents
    override fun getItemCount(): Int = if (hasDocumentsTab) 2 else 1

    // Creates the appropriate fragment for each tab
    override fun createFragment(position: Int): Fragment {
        // With no documents tab the count is 1, so index 1 is never requested; anything beyond the
        // two tabs throws.
        return when (position) {
            DETAILS_TAB -> createDetailsFragment()
            DOCUMENTS_TAB -> createDocumentsFragment()
            else -> throw IllegalArgumentException("Invalid tab position: $position")
        }
    }

    // Creates the details fragment with shift information
    private fun createDetailsFragment(): Fragment {
        // position here is the constructor property, not the tab index passed to createFragment.
        return DetailsFragment.newInstance(shift, hideInterestButton, position, type, lat, lng, day)
    }

    // Creates the documents fragment with shift documents
    private fun createDocumentsFragment(): Fragment {
        return DocumentsFragment.newInstance(shift)
    }
}
