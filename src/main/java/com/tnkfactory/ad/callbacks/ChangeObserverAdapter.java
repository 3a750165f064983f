/*
 * Observer bridge that accepts only a FilterRefreshCallback and forwards each changed value to it.
 * Equality and hash code both come from that callback.
 */
package com.tnkfactory.ad.callbacks;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import unnamed.Observer;
import unnamed.UiComposablesKt;

public final class ChangeObserverAdapter implements Observer, FunctionAdapter {

    public final Function1 function;

    public ChangeObserverAdapter(FilterRefreshCallback function) {
        function.getClass();
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        // This matches any Observer that is also a FunctionAdapter with an equal delegate,
        // whatever its concrete class. That keeps it consistent with hashCode, which also derives
        // from the function.
        return (obj instanceof Observer) &&
            (obj instanceof FunctionAdapter) &&
            UiComposablesKt.areEqual(function, ((FunctionAdapter)obj).getFunctionDelegate());
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return function.hashCode();
    }
}
