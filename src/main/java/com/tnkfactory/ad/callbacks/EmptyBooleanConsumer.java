/*
 * Shared stateless one-argument callback, reached through INSTANCE, that has no effect.
 */
package com.tnkfactory.ad.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyBooleanConsumer extends Lambda implements Function1 {
    public static final EmptyBooleanConsumer INSTANCE = new EmptyBooleanConsumer();

    public EmptyBooleanConsumer() {
        super(1);
    }

    /**
     * Only checks its argument: a non-Boolean throws ClassCastException, null throws
     * NullPointerException, and anything else returns Unit.
     */
    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        return Unit.INSTANCE;
    }
}
