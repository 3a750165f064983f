/*
 * Pushes each emitted list into the V2 dialog's adapter through update and returns Unit. The
 * argument is cast only to a raw List, so the adapter must handle the element type.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkCpsMyDialogV2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ListUpdateHandler extends Lambda implements Function1 {
    public final TnkCpsMyDialogV2 $dialogV2;

    public ListUpdateHandler(TnkCpsMyDialogV2 dialogV2) {
        super(1);
        this.$dialogV2 = dialogV2;
    }

    @Override
    public final Object invoke(Object p1) {
        List it = (List)p1;
        this.$dialogV2.getAdapter().update(it);
        return Unit.INSTANCE;
    }
}
