/*
 * Returns the host activity's view model store when invoked, so view models kept there are scoped
 * to the activity.
 */
package com.lanletia.ui.profile.availability_v2.ui.dialogs

import androidx.fragment.app.Fragment

class ActivityViewModelStore(private val fragment: Fragment) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
