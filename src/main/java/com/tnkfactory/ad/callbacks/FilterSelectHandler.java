/*
 * Takes a Number, truncates it to an int index and calls changeFilter on the captured filter. An
 * Integer 0 selects index 0, and 0.5 does too.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.TnkRwdFilter;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class FilterSelectHandler extends Lambda implements Function1 {
    public final TnkRwdFilter $rwdFilter;

    public FilterSelectHandler(TnkRwdFilter rwdFilter) {
        super(1);
        this.$rwdFilter = rwdFilter;
    }

    @Override
    public final Object invoke(Object p1) {
        int chIdx = ((Number)p1).intValue();
        this.$rwdFilter.changeFilter(chIdx);
        return Unit.INSTANCE;
    }
}
