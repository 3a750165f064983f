/*
 * Adapts a one-argument function to a lifecycle Observer by forwarding each changed value to it,
 * and exposes that function as its delegate.
 */
package net.daum.android.daum.specialsearch.flower.capture

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(
    private val function: Function1<Any?, Any?>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any observer adapter that has the same delegate, so a new wrapper around the same
     * function matches one already registered.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && this.function == other.getFunctionDelegate()
    }

    /**
     * Hashes the delegate so that the hash stays consistent with equals.
     */
    override fun hashCode(): Int {
        return this.function.hashCode()
    }
}
