/*
 * Turns an untyped provider into one that returns a ViewModelStoreOwner.
 */
package net.daum.android.daum.specialsearch.flower.capture

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

/**
 * viewModels 프로퍼티 딜리게이션 생성 관련
 */
class ViewModelStoreOwnerProviderLambda(
    private val provider: Function0<Any>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Calls the provider on every invoke and casts the result; a value of the wrong type
        // throws ClassCastException.
        return provider.invoke() as ViewModelStoreOwner
    }
}
