/*
 * Hands back the host activity's view-model store, so view models created through it are scoped to
 * the activity.
 */
package com.lanletia.ui.job.job_detail.apply_now.ui.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
