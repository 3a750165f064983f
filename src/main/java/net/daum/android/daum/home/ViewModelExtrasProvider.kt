/*
 * Acts as a function yielding CreationExtras for ViewModel creation, reading the lazy owner only
 * when invoked and not already answered by producer, and falling back to CreationExtras.Empty.
 */
package net.daum.android.daum.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class ViewModelExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * When set and returning non-null, its extras take precedence over the owner's.
     */
    val producer: (() -> CreationExtras?)? = null

    /**
     * Example: an owner not implementing HasDefaultViewModelProviderFactory gives Empty.
     */
    override fun invoke(): CreationExtras {
        // 1) producer가 있으면 우선 사용
        producer?.let { it()?.let { extras -> return extras } }

        // 2) owner가 HasDefaultViewModelProviderFactory면 extras 사용
        val defaultExtras = (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras

        // 3) 없으면 그냥 빈 Extras
        return defaultExtras ?: CreationExtras.Empty
    }
}
