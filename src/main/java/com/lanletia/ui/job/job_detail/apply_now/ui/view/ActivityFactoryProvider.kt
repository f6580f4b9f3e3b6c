/*
 * Returns the host activity's default view-model factory, read at each call rather than when the
 * provider is built.
 */
package com.lanletia.ui.job.job_detail.apply_now.ui.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
