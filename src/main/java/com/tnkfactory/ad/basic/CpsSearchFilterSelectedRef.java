/*
 * Wraps TnkCpsSearchDialog.onFilterSelected in a one-argument Kotlin function object so it can be
 * handed to code that calls back with a chosen FilterOption.
 */
package com.tnkfactory.ad.basic;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Bound reference to {@link TnkCpsSearchDialog#onFilterSelected}. */
public final class CpsSearchFilterSelectedRef extends FunctionReferenceImpl implements Function1 {
    public CpsSearchFilterSelectedRef(Object tnkCpsSearchDialog) {
        // Arity 1, the bound dialog as receiver, and the method name and JVM signature describe
        // the target to Kotlin's reference support. The receiver is kept and cast back in invoke.
        super(1, tnkCpsSearchDialog, TnkCpsSearchDialog.class, "onFilterSelected", "onFilterSelected(Lcom/tnkfactory/ad/basic/TnkCpsSearchResultHeader$FilterOption;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a FilterOption fails here with ClassCastException before the
        // dialog is reached.
        TnkCpsSearchResultHeader.FilterOption option = (TnkCpsSearchResultHeader.FilterOption) obj;
        ((TnkCpsSearchDialog) this.receiver).onFilterSelected(option);
        return Unit.INSTANCE;
    }
}
