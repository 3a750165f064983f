/*
 * Adapts a plain function into a LiveData Observer whose equality and hash follow the wrapped
 * function, so two adapters around the same function compare equal.
 */
package com.kakao.tv.shortform.player

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val thisFunction = function

        return when {
            other !is Observer<*> -> false
            // Any Observer that also exposes a function delegate is equal when that delegate
            // equals this function, and any other object is not.
            other !is FunctionAdapter -> false
            else -> thisFunction == other.functionDelegate
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
