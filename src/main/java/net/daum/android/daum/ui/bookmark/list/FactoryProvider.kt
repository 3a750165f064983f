/*
 * Supplies the ViewModelProvider.Factory to a viewModels delegate, preferring the lazily resolved
 * owner's default factory and falling back to the fragment's own default factory.
 */
package net.daum.android.daum.ui.bookmark.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * [androidx.lifecycle.ViewModelProvider.Factory]를 viewModels 위임에서 사용하기 위한 provider
 */
class FactoryProvider(private val fragment: Fragment, private val owner: Lazy<Any>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved only when the factory is first requested, and an owner that is not
        // a ViewModelStoreOwner makes the cast throw.
        return (owner.value as ViewModelStoreOwner).let { storeOwner ->
            if (storeOwner is HasDefaultViewModelProviderFactory)
                storeOwner.defaultViewModelProviderFactory
            else
                fragment.defaultViewModelProviderFactory
        }
    }
}
