/*
 * Zero-argument Kotlin function that wraps the held TnkEmbedNewList in an OwnerBinding when
 * called.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkEmbedNewList;

import unnamed.OwnerBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmbedListProvider extends Lambda implements Function0 {
    public final TnkEmbedNewList list;

    public EmbedListProvider(TnkEmbedNewList tnkEmbedNewList) {
        super(0);
        this.list = tnkEmbedNewList;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        // Each call builds a new OwnerBinding; keep the first result if one shared instance is
        // needed.
        return new OwnerBinding(this.list);
    }
}
