/*
 * Do-nothing callback that returns Unit, with one shared static instance. The error dialog
 * coroutine passes it to showDialog, so the dialog gets a callback that does nothing.
 */
package com.tnkfactory.ad.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NoOpDialogCallback extends Lambda implements Function0 {
    public static final NoOpDialogCallback instance = new NoOpDialogCallback();

    public NoOpDialogCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
