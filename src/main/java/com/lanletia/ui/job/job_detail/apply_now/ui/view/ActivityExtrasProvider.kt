/*
 * Yields creation extras for a fragment's view model: the producer's result when it returns
 * non-null, else the host activity's defaults.
 */
package com.lanletia.ui.job.job_detail.apply_now.ui.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * requireActivity throws while the fragment is detached, so invoke this only once it is
     * attached.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
