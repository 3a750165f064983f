/*
 * Wraps a one-argument function as a LiveData observer whose equality and hash follow the wrapped
 * function.
 */
package com.tnkfactory.ad.rwddaum.scene

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ValueObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)

    /**
     * Two wrappers around the same function compare equal, so a lookup with a fresh wrapper of
     * that function matches the registered observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
        other is FunctionAdapter &&
        functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
