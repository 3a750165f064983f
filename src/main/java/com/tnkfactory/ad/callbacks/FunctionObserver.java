/*
 * Adapts a JoinItemHandler to the ChangeObserver interface. onChanged forwards each value to the
 * handler, and getFunctionDelegate exposes the handler so that equality follows the wrapped
 * function.
 */
package com.tnkfactory.ad.callbacks;

import unnamed.ChangeObserver;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionDelegateProvider;
import unnamed.UiComposablesKt;

public final class FunctionObserver implements ChangeObserver, FunctionDelegateProvider {
    public final Function1 delegate;

    public FunctionObserver(JoinItemHandler delegate) {
        // A null handler fails at construction with NullPointerException.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object obj) {
        this.delegate.invoke(obj);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another ChangeObserver that also provides a function delegate, compared
        // through the delegates; hashCode also comes from the delegate.
        if (other instanceof ChangeObserver) {
            if (other instanceof FunctionDelegateProvider) {
                return UiComposablesKt.areEqual(this.delegate, ((FunctionDelegateProvider) other).getFunctionDelegate());
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
