/*
 * Produces the CreationExtras for a view model request. An extras producer is tried first.
 * Otherwise it uses the lazily resolved owner's default extras when the owner provides a default
 * factory, and CreationExtras.Empty when it does not.
 */
package net.daum.android.daum.features.zzim.tagedit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class ZzimTagEditFragmentViewModelsDefault4(
    private val ownerLazy: Lazy<Any?>
) : () -> CreationExtras {
    /**
     * Fixed at null, so the early return is never taken and the extras always come from the owner.
     */
    private val extrasProducer: (() -> Any?)? = null

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke() as CreationExtras?

        if (extras != null) {
            return extras
        }

        val owner = ownerLazy.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
