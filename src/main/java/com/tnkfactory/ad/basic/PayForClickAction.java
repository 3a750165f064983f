package com.tnkfactory.ad.basic;

import unnamed.aih;
import unnamed.p97;
import unnamed.uta;

/**
 * No-argument callback; every invoke forwards to the dialog's requestPayForClick and returns
 * aih.a.
 */
public final class PayForClickAction extends uta implements p97 {
    public final AdDetailNewsDialog $dialog;

    public PayForClickAction(AdDetailNewsDialog adDetailNewsDialog) {
        super(0);
        this.$dialog = adDetailNewsDialog;
    }

    @Override
    public final Object invoke() {
        this.$dialog.requestPayForClick();
        return aih.a;
    }
}
