/*
 * Change callback for the embedded ad list. True triggers updateItem on the list, and false leaves
 * it as it is.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkEmbedAdList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RefreshEmbedListOnChange extends Lambda implements Function1 {

    public final TnkEmbedAdList list;

    public RefreshEmbedListOnChange(TnkEmbedAdList list) {
        super(1);
        this.list = list;
    }

    @Override
    public final Object invoke(Object p0) {
        Boolean shouldUpdate = (Boolean)p0;
        // A null value throws NullPointerException rather than counting as false.
        shouldUpdate.getClass();
        if (shouldUpdate.booleanValue()) {
            TnkEmbedAdList tnkEmbedAdList = list;
            tnkEmbedAdList.updateItem();
        }
        return Unit.INSTANCE;
    }
}
