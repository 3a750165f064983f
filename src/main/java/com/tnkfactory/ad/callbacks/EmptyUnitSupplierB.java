package com.tnkfactory.ad.callbacks;

import unnamed.Function0;
import unnamed.KotlinUnit;
import unnamed.Lambda;

/**
 * Shared no-op supplier that only returns the Unit singleton.
 */
public final class EmptyUnitSupplierB extends Lambda implements Function0 {
    /**
     * Stateless, so a single shared instance is enough.
     */
    public static final EmptyUnitSupplierB INSTANCE = new EmptyUnitSupplierB();

    public EmptyUnitSupplierB() {
        super(0);
    }

    @Override // unnamed.Function0
    public Object invoke() {
        return KotlinUnit.INSTANCE;
    }
}
