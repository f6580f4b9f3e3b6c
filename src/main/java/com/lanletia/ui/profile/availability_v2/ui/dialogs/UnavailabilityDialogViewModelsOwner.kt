/*
 * Wraps an owner producer as a function object, calling it afresh on every invoke without caching.
 */
package com.lanletia.ui.profile.availability_v2.ui.dialogs

import androidx.lifecycle.ViewModelStoreOwner

class UnavailabilityDialogViewModelsOwner(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
