/*
 * Calls the stored producer on each request and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException for anything else.
 */
package net.daum.android.daum.features.zzim.tagedit

import androidx.lifecycle.ViewModelStoreOwner

internal class ZzimTagEditFragmentViewModelsDefault2(
    private val storeProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = storeProducer() as ViewModelStoreOwner
}
