/*
 * Returns the host activity's default view model factory when invoked; requireActivity throws if
 * the fragment is not attached at that moment.
 */
package com.lanletia.ui.profile.availability_v2.ui.dialogs

import androidx.fragment.app.Fragment

class ActivityViewModelFactory(private val fragment: Fragment) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
