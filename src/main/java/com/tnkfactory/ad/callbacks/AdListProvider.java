/*
 * Zero-argument Kotlin function that wraps the held AdListDetailView in an OwnerBinding when
 * called.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.AdListDetailView;

import unnamed.OwnerBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdListProvider extends Lambda implements Function0 {
    public final AdListDetailView view;

    public AdListProvider(AdListDetailView adListDetailView) {
        super(0);
        this.view = adListDetailView;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        // Each call builds a new OwnerBinding, so a caller that needs one shared instance must
        // keep the first result.
        return new OwnerBinding(this.view);
    }
}
