/*
 * Wraps a one-argument function as an Observer, so each value passed to onChanged goes straight to
 * that function. Equality and hash code follow the wrapped function, so two adapters around the
 * same function count as the same observer.
 */
package com.tnkfactory.ad.callbacks;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import unnamed.Observer;
import unnamed.UiComposablesKt;

public final class ChangeListenerAdapter implements Observer, FunctionAdapter {

    public final Function1 function;

    public ChangeListenerAdapter(Function1 function) {
        // A null function throws NullPointerException here, so later calls never see null.
        function.getClass();
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Observer) &&
            (obj instanceof FunctionAdapter) &&
            UiComposablesKt.areEqual(function, ((FunctionAdapter)obj).getFunctionDelegate());
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object o) {
        function.invoke(o);
    }
}
