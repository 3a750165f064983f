package com.tnkfactory.ad.basic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback; every invoke forwards to the dialog's requestPayForClick and returns
 * Unit.INSTANCE.
 */
public final class PayForClickAction extends Lambda implements Function0 {
    public final AdDetailNewsDialog $dialog;

    public PayForClickAction(AdDetailNewsDialog adDetailNewsDialog) {
        super(0);
        this.$dialog = adDetailNewsDialog;
    }

    @Override
    public final Object invoke() {
        this.$dialog.requestPayForClick();
        return Unit.INSTANCE;
    }
}
