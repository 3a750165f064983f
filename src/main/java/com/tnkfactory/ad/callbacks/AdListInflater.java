/*
 * Supplies a LayoutInflater built from the context of the held AdListDetailView, as a
 * zero-argument Kotlin function.
 */
package com.tnkfactory.ad.callbacks;

import android.view.LayoutInflater;

import com.tnkfactory.ad.basic.AdListDetailView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdListInflater extends Lambda implements Function0 {
    public final AdListDetailView view;

    public AdListInflater(AdListDetailView adListDetailView) {
        super(0);
        this.view = adListDetailView;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        // The context is looked up on every call, so the inflater follows whatever getMContext
        // returns at that moment.
        return LayoutInflater.from(this.view.getMContext());
    }
}
