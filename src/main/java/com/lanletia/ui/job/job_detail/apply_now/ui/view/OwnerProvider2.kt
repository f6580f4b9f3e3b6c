package com.lanletia.ui.job.job_detail.apply_now.ui.view

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerProvider2(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    /**
     * Does no caching: each invoke runs the producer again.
     */
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
