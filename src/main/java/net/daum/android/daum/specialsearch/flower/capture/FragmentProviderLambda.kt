/*
 * Returns the same captured fragment on every call, typed only as Any.
 */
package net.daum.android.daum.specialsearch.flower.capture

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

/**
 * viewModels 프로퍼티 딜리게이션 생성 관련
 */
class FragmentProviderLambda(
    private val fragment: Fragment
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // Callers must cast the result to the type they need.
        return fragment
    }
}
