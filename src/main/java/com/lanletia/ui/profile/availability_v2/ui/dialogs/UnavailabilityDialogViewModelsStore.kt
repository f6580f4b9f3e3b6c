/*
 * Returns the ViewModelStore of the lazily resolved owner, which is resolved on first call and
 * reused afterwards.
 */
package com.lanletia.ui.profile.availability_v2.ui.dialogs

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class UnavailabilityDialogViewModelsStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
