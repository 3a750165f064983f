/*
 * Supplies CreationExtras for a ViewModel: the owner's default extras when the owner provides
 * them, otherwise CreationExtras.Empty.
 */
package net.daum.android.daum.specialsearch.flower.capture

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.let { return it.invoke() }
        // The lazy owner is resolved here, on the first call, not at construction.
        val owner = owner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
