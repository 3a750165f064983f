/*
 * Exposes the owner producer's fragment as a ViewModelStoreOwner, calling the producer each time.
 */
package com.kakao.tv.sis.bridge.viewer.original

import androidx.lifecycle.ViewModelStoreOwner

internal class SisFragmentViewModelStoreOwner(private val ownerProducer: SisFragmentViewModelOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
