/*
 * Adapts a provider returning Any into a ViewModelStoreOwner provider for viewModels delegates.
 */
package net.daum.android.daum.ui.bookmark.list

import androidx.lifecycle.ViewModelStoreOwner

/**
 * [ViewModelStoreOwner]를 viewModels 위임에서 사용하기 위한 provider
 */
class StoreOwnerProvider(private val provider: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The provider runs anew on every invoke, and a result that is not a ViewModelStoreOwner
        // makes the cast throw.
        return provider() as ViewModelStoreOwner
    }
}
