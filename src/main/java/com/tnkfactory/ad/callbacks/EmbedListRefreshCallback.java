/*
 * One-argument callback that redraws the embedded list's adapter when it receives true.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkEmbedNewList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmbedListRefreshCallback extends Lambda implements Function1 {
    public final TnkEmbedNewList list;

    public EmbedListRefreshCallback(TnkEmbedNewList tnkEmbedNewList) {
        super(1);
        this.list = tnkEmbedNewList;
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        Boolean isChanged = (Boolean) obj;
        // A null argument throws NullPointerException before unboxing. false leaves the adapter
        // untouched, and true calls notifyDataSetChanged so every row is rebound.
        isChanged.getClass();
        if (isChanged) {
            this.list.getAdapter().notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
