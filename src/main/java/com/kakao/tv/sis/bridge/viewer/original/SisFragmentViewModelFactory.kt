/*
 * Chooses the ViewModelProvider.Factory used when creating the view model.
 */
package com.kakao.tv.sis.bridge.viewer.original

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class SisFragmentViewModelFactory(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Forces the lazy owner, so it must be ready when the factory is first requested.
        val storeOwner = owner.value
        val hasDefaultViewModelProviderFactory =
            if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner else null
        val defaultFactory =
            if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory else null
        // Prefers the owner's default factory. It falls back to the fragment's own default factory
        // when the owner does not implement HasDefaultViewModelProviderFactory.
        return if (defaultFactory != null) defaultFactory else fragment.defaultViewModelProviderFactory
    }

}
