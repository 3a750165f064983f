/*
 * Gives a viewModels delegate the ViewModelStore of a lazily resolved owner.
 */
package net.daum.android.daum.ui.bookmark.list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * [ViewModelStoreOwner]의 [ViewModelStore]를 viewModels 위임에서 사용하기 위한 provider
 */
class StoreProvider(private val owner: Lazy<Any>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner is resolved on the first call, and the cast throws if it is not a
        // ViewModelStoreOwner.
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }
}
