package com.tnkfactory.ad.callbacks;

import unnamed.Function0;
import unnamed.KotlinUnit;
import unnamed.Lambda;

/**
 * Zero-argument callback that does nothing. It is passed to showDialog when the dialog needs no
 * follow-up action.
 */
public final class NoOpDialogCallback extends Lambda implements Function0 {
    public static final NoOpDialogCallback instance = new NoOpDialogCallback();

    public NoOpDialogCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return KotlinUnit.INSTANCE;
    }
}
