/*
 * Supplies CreationExtras to a viewModels delegate from a lazily resolved owner, using its default
 * extras when it has a default factory and CreationExtras.Empty otherwise.
 */
package net.daum.android.daum.ui.bookmark.list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [CreationExtras]를 viewModels 위임에서 사용하기 위한 provider
 */
class CreationExtrasProvider(private val owner: Lazy<Any>) : () -> CreationExtras {
    private val extrasProvider: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // Reading owner.value resolves the lazy on the first call, and the cast throws if the
        // owner is not a ViewModelStoreOwner.
        return extrasProvider?.invoke()
            ?: (owner.value as ViewModelStoreOwner).let { storeOwner ->
                if (storeOwner is HasDefaultViewModelProviderFactory)
                    storeOwner.defaultViewModelCreationExtras
                else
                    CreationExtras.Empty
            }
    }
}
