/*
 * Picks the ViewModelProvider.Factory. It uses the lazily resolved owner's default factory when
 * the owner provides one, and the fragment's own default factory otherwise.
 */
package net.daum.android.daum.features.zzim.tagedit

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class ZzimTagEditFragmentViewModelsDefault5(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<Any?>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Hard cast: a non-owner value throws here before any factory lookup happens.
        val owner = ownerLazy.value as ViewModelStoreOwner

        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
