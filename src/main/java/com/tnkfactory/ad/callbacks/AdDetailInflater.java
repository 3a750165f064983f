/*
 * Supplies a LayoutInflater built from the context of the held AdDetailActionItem, as a
 * zero-argument Kotlin function.
 */
package com.tnkfactory.ad.callbacks;

import android.view.LayoutInflater;

import com.tnkfactory.ad.basic.AdDetailActionItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdDetailInflater extends Lambda implements Function0 {
    public final AdDetailActionItem item;

    public AdDetailInflater(AdDetailActionItem adDetailActionItem) {
        super(0);
        this.item = adDetailActionItem;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        // The context is looked up on every call, so the inflater follows whatever getMContext
        // returns at that moment.
        return LayoutInflater.from(this.item.getMContext());
    }
}
