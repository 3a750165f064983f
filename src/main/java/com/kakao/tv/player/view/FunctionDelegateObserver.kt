package com.kakao.tv.player.view

import unnamed.esf
import unnamed.h29
import unnamed.q29
import unnamed.s19

/**
 * Observer that forwards every change to the wrapped function.
 * Two such observers are equal when they wrap the same function.
 *
 */
class FunctionDelegateObserver(private val function: s19<Any?, *>) : esf<Any?>, q29 {
    /**
     * Equality and hashing both rest on this delegate.
     */
    override fun getFunctionDelegate(): h29<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Any observer that is also q29 compares equal when its delegate matches. This keeps
        // hashCode consistent with equals.
        return if (other is esf<*> && other is q29) {
            this@FunctionDelegateObserver.getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
