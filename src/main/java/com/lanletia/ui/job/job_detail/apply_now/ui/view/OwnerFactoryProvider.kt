/*
 * Chooses the view-model factory for a lazily resolved owner: the owner's default factory when the
 * owner offers one, else the fragment's default factory.
 */
package com.lanletia.ui.job.job_detail.apply_now.ui.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved here on first use, so the choice reflects the owner at call time.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        } else {
            // For example, an owner that only implements ViewModelStoreOwner lands here and gets
            // the fragment's factory.
            fragment.defaultViewModelProviderFactory
        }
    }
}
