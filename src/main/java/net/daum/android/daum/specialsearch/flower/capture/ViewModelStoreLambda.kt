/*
 * Resolves a lazily held owner and returns that owner's ViewModelStore each time it is invoked.
 */
package net.daum.android.daum.specialsearch.flower.capture

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/**
 * viewModels 프로퍼티 딜리게이션 생성 관련
 */
class ViewModelStoreLambda(
    private val ownerLazy: Lazy<Any>
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // The first call initializes ownerLazy, and a value that is not a ViewModelStoreOwner
        // throws ClassCastException.
        return (ownerLazy.value as ViewModelStoreOwner).viewModelStore
    }
}
