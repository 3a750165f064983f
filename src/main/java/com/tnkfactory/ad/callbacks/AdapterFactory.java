/*
 * Each invoke of this no-argument factory builds a new ListAdapter bound to the captured embed ad
 * list, so two calls give two separate adapters.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkEmbedAdList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.ListAdapter;

public final class AdapterFactory extends Lambda implements Function0 {
    public final TnkEmbedAdList $embedAdList;

    public AdapterFactory(TnkEmbedAdList embedAdList) {
        super(0);
        this.$embedAdList = embedAdList;
    }

    @Override
    public final Object invoke() {
        return new ListAdapter(this.$embedAdList);
    }
}
