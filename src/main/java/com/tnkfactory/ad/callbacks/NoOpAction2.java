/*
 * Singleton Function0 whose invoke does nothing and returns Unit; it serves as the dialog callback
 * when an error dialog needs no follow-up action.
 */
package com.tnkfactory.ad.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction2 extends Lambda implements Function0 {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    public NoOpAction2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
