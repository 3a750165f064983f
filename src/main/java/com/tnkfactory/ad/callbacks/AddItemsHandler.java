/*
 * Function reference to TnkEmbedNewList.addItems: invoke casts its argument to an ArrayList and
 * passes it to the receiver given at construction.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkEmbedNewList;

import java.util.ArrayList;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AddItemsHandler extends FunctionReferenceImpl implements Function1 {
    public AddItemsHandler(TnkEmbedNewList receiver) {
        super(1, receiver, TnkEmbedNewList.class, "addItems", "addItems(Ljava/util/ArrayList;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        ArrayList p1Kt = (ArrayList)p1;
        // A null list fails here with NullPointerException before addItems is reached; an argument
        // that is not an ArrayList fails at the cast above.
        p1Kt.getClass();
        ((TnkEmbedNewList)this.receiver).addItems(p1Kt);
        return Unit.INSTANCE;
    }
}
