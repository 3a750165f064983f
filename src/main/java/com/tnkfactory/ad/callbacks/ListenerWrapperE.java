/*
 * Adapts a JoinItemUpdater to ChangeObserver, forwarding every onChanged value to it. Equality and
 * hashing follow the wrapped updater, so wrappers around the same updater compare equal and share
 * a hash code.
 */
package com.tnkfactory.ad.callbacks;

import unnamed.ChangeObserver;
import unnamed.UiComposablesKt;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

public final class ListenerWrapperE implements ChangeObserver, FunctionAdapter {
    public final Function1 function;

    public ListenerWrapperE(JoinItemUpdater function) {
        // A null updater is rejected here with NullPointerException.
        function.getClass();
        this.function = function;
    }

    public final boolean equals(Object obj) {
        // Any object that is both a ChangeObserver and a FunctionAdapter counts as equal when its
        // delegate matches. This includes wrappers of another class around the same function.
        return (obj instanceof ChangeObserver) && (obj instanceof FunctionAdapter) && UiComposablesKt.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override // unnamed.FunctionDelegateOwner
    public final Function getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override // unnamed.ChangeObserver
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
