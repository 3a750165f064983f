/*
 * Supplies ViewModel creation extras from a lazily resolved owner, using the owner's default
 * extras when it implements HasDefaultViewModelProviderFactory.
 */
package net.daum.android.daum.specialsearch.code

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved only here, when the provider is invoked, and not when it is
        // constructed. Any other owner yields CreationExtras.Empty.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
