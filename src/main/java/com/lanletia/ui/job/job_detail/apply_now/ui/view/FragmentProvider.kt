/*
 * Wraps a fragment as a no-argument function that returns that same fragment.
 */
package com.lanletia.ui.job.job_detail.apply_now.ui.view

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
