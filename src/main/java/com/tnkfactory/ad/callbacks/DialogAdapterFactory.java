/*
 * Builds a new ListAdapter for the captured CPS dialog on every invoke; it takes no arguments and
 * holds no state beyond the dialog reference.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkCpsMyDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.ListAdapter;

public final class DialogAdapterFactory extends Lambda implements Function0 {
    public final TnkCpsMyDialog $dialog;

    public DialogAdapterFactory(TnkCpsMyDialog dialog) {
        super(0);
        this.$dialog = dialog;
    }

    @Override
    public final Object invoke() {
        return new ListAdapter(this.$dialog);
    }
}
