package com.tnkfactory.ad.callbacks;

import unnamed.Function0;
import unnamed.KotlinUnit;
import unnamed.Lambda;

/**
 * Shared no-op supplier; invoke does nothing but return the Unit singleton.
 */
public final class EmptyUnitSupplierA extends Lambda implements Function0 {
    /**
     * Stateless, so one shared instance serves all callers.
     */
    public static final EmptyUnitSupplierA INSTANCE = new EmptyUnitSupplierA();

    public EmptyUnitSupplierA() {
        super(0);
    }

    @Override // unnamed.Function0
    public Object invoke() {
        return KotlinUnit.INSTANCE;
    }
}
