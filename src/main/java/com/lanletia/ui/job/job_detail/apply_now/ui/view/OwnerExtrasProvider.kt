/*
 * Produces creation extras from the producer when it returns non-null; otherwise it resolves the
 * lazy owner and uses its default extras, or empty extras when the owner has no default factory.
 */
package com.lanletia.ui.job.job_detail.apply_now.ui.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class OwnerExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * Reading ownerDelegate.value resolves the lazy owner on the first call, not at construction.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // An owner without default-factory support carries no extras, so the empty set is
                // used.
                CreationExtras.Empty
            }
        }
}
