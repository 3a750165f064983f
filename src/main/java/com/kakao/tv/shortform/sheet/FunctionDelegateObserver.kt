/*
 * Turns a lambda into an Observer that passes each change to it. It compares equal to any adapter
 * wrapping the same lambda, and its hash follows that lambda.
 */
package com.kakao.tv.shortform.sheet

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

class FunctionDelegateObserver<T : Any>(private val delegate: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = delegate

    override fun equals(other: Any?): Boolean {
        // Plain observers that have no function delegate are never equal to this one.
        return if (other !is Observer<*> || other !is FunctionAdapter) false else
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(p0: T?) {
        delegate.invoke(p0)
    }
}
