/*
 * Zero-argument Kotlin function that wraps the held AdDetailActionItem in an OwnerBinding when
 * called.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.AdDetailActionItem;

import unnamed.OwnerBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdDetailProvider extends Lambda implements Function0 {
    public final AdDetailActionItem item;

    public AdDetailProvider(AdDetailActionItem adDetailActionItem) {
        super(0);
        this.item = adDetailActionItem;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        // Each call builds a new OwnerBinding, so a caller that needs one shared instance must
        // keep the first result.
        return new OwnerBinding(this.item);
    }
}
