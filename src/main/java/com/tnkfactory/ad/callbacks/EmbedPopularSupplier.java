/*
 * Zero-argument function that returns the TnkEmbedNewList's getPopular result, read afresh on each
 * call rather than captured at construction.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkEmbedNewList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmbedPopularSupplier extends Lambda implements Function0 {
    public final TnkEmbedNewList list;

    public EmbedPopularSupplier(TnkEmbedNewList tnkEmbedNewList) {
        super(0);
        this.list = tnkEmbedNewList;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        return this.list.getPopular();
    }
}
