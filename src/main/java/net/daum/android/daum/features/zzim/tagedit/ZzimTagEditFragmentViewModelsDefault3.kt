/*
 * Reads the Lazy owner, forcing it on first call, casts it to ViewModelStoreOwner and returns its
 * ViewModelStore.
 */
package net.daum.android.daum.features.zzim.tagedit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class ZzimTagEditFragmentViewModelsDefault3(
    private val ownerLazy: Lazy<Any?>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerLazy.value as ViewModelStoreOwner).viewModelStore
}
