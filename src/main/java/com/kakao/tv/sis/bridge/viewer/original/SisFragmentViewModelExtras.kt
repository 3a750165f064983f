/*
 * Supplies CreationExtras for building a view model.
 */
package com.kakao.tv.sis.bridge.viewer.original

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class SisFragmentViewModelExtras(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null
    /**
     * The producer is consulted first, and only a non-null result is returned from it.
     */
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val invoke = producer.invoke()
            if (invoke != null) return invoke
        }
        // Reading owner.value here forces the lazy owner. If it implements
        // HasDefaultViewModelProviderFactory its default extras are used. Otherwise, or when those
        // extras are null, CreationExtras.Empty is returned.
        val invoke = owner.value
        val hasDefaultViewModelProviderFactory =
            if (invoke is HasDefaultViewModelProviderFactory) invoke else null
        val creationExtras = if (hasDefaultViewModelProviderFactory != null)
            hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        else null
        return creationExtras ?: CreationExtras.Empty
    }

}
