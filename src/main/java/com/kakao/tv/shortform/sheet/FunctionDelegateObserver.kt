package com.kakao.tv.shortform.sheet

import kotlin.jvm.internal.FunctionAdapter
import unnamed.esf

class FunctionDelegateObserver<T : Any>(private val delegate: (T?) -> Unit) : esf<T?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = delegate

    /**
     * Equality follows the wrapped function, so two wrappers around one lambda compare equal;
     * hashCode agrees.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is esf<*> || other !is FunctionAdapter) false else
            functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(p0: T?) {
        delegate.invoke(p0)
    }
}
