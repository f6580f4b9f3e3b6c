package com.lanletia.ui.job.job_detail.apply_now.ui.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerStoreProvider2(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    /**
     * The Lazy resolves the owner on the first call only; later calls reuse it.
     */
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
