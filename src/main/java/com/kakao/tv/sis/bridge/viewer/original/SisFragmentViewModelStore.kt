/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving it on first call.
 */
package com.kakao.tv.sis.bridge.viewer.original

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class SisFragmentViewModelStore(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
