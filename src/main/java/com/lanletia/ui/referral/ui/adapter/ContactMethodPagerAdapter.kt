/*
 * Supplies a ViewPager2 with its two pages, building a new TextMessageFragment for position 0 and
 * an EmailFragment for any other position, each given the same job id and profile.
 */
package com.lanletia.ui.referral.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanletia.models.UserProfile
import com.lanletia.ui.referral.ui.view.fragment.EmailFragment
import com.lanletia.ui.referral.ui.view.fragment.TextMessageFragment

/**
 * The two referral tabs: text message, then email.
 */
class ContactMethodPagerAdapter(
    activity: FragmentActivity,
    private val jobId: String?,
    private val userProfile: UserProfile?
) : FragmentStateAdapter(activity) {

    /**
     * Must agree with createFragment, which sends every position other than 0 to email.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) TextMessageFragment.newInstance(jobId, userProfile)
        else EmailFragment.newInstance(jobId, userProfile)
}
