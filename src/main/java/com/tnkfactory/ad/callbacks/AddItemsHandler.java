package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkEmbedNewList;

import java.util.ArrayList;

import unnamed.CallableReferenceWrapper;
import unnamed.Function1;
import unnamed.KotlinUnit;

/**
 * Bound reference to addItems on the given TnkEmbedNewList.
 */
public final class AddItemsHandler extends CallableReferenceWrapper implements Function1 {
    public AddItemsHandler(TnkEmbedNewList receiver) {
        super(1, 0, TnkEmbedNewList.class, receiver, "addItems", "addItems(Ljava/util/ArrayList;)V");
    }

    @Override
    public final Object invoke(Object p1) {
        ArrayList p1Kt = (ArrayList)p1;
        // A null list throws NullPointerException before addItems is reached.
        p1Kt.getClass();
        ((TnkEmbedNewList)this.receiver).addItems(p1Kt);
        return KotlinUnit.INSTANCE;
    }
}
