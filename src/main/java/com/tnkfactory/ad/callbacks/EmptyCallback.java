/*
 * Shared no-op Function0: invoke does nothing and returns Unit, and the single INSTANCE can be
 * reused wherever an empty callback is needed.
 */
package com.tnkfactory.ad.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
