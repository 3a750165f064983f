/*
 * Shared stateless zero-argument function, reached through the INSTANCE singleton, whose invoke
 * has no effect and returns Unit.
 */
package com.tnkfactory.ad.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EmptyUnitSupplierG extends Lambda implements Function0 {
    public static final EmptyUnitSupplierG INSTANCE = new EmptyUnitSupplierG();

    public EmptyUnitSupplierG() {
        super(0);
    }

    @Override // unnamed.Function0
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
