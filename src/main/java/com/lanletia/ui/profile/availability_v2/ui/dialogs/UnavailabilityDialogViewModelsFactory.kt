/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner, using the owner's own default
 * factory when it offers one and otherwise the fragment's default factory.
 */
package com.lanletia.ui.profile.availability_v2.ui.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class UnavailabilityDialogViewModelsFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading the lazy value resolves the owner on first call and reuses it afterwards.
     */
    override fun invoke() = ownerDelegate.value.let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
