/*
 * Wraps a fragment as a function that always returns that same fragment.
 */
package com.lanletia.ui.profile.availability_v2.ui.dialogs

import androidx.fragment.app.Fragment

class FragmentOwner(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
