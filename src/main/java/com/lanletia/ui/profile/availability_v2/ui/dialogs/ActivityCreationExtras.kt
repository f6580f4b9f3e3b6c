/*
 * Supplies view model creation extras only when invoked: the given producer is used if present,
 * otherwise the host activity's defaults are read at call time.
 */
package com.lanletia.ui.profile.availability_v2.ui.dialogs

import androidx.fragment.app.Fragment

class ActivityCreationExtras(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val fragment: Fragment
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
