package com.tnkfactory.ad.basic;

import unnamed.ab7;
import unnamed.aih;
import unnamed.s97;

/** Bound reference to {@link TnkFilterDialog#onFilterSelected}. */
public final class FilterSelectedRef extends ab7 implements s97 {
    /**
     * The name and signature strings must be changed with onFilterSelected if it is renamed or its
     * parameter type changes.
     */
    public FilterSelectedRef(Object tnkFilterDialog) {
        super(1, 0, TnkFilterDialog.class, tnkFilterDialog, "onFilterSelected",
                "onFilterSelected(Lcom/tnkfactory/ad/basic/TnkCpsSearchResultHeader$FilterOption;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a FilterOption fails this cast.
        TnkCpsSearchResultHeader.FilterOption option = (TnkCpsSearchResultHeader.FilterOption) obj;
        ((TnkFilterDialog) this.receiver).onFilterSelected(option);
        return aih.a;
    }
}
