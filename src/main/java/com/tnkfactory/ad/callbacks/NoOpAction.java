/*
 * Shared do-nothing callback that returns Unit. Its one static instance serves wherever an action
 * must be supplied but none is needed.
 */
package com.tnkfactory.ad.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {

    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
