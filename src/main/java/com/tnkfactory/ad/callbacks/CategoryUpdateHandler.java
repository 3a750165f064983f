package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.TnkRwdFilter;

import unnamed.Function1;
import unnamed.KotlinUnit;
import unnamed.Lambda;

/**
 * Forwards a category type to the filter. The argument must be a Number and is narrowed to int.
 */
public final class CategoryUpdateHandler extends Lambda implements Function1 {
    public final TnkRwdFilter $rwdFilter;

    public CategoryUpdateHandler(TnkRwdFilter rwdFilter) {
        super(1);
        this.$rwdFilter = rwdFilter;
    }

    @Override
    public final Object invoke(Object p1) {
        int type = ((Number)p1).intValue();
        this.$rwdFilter.changeCategory(type);
        return KotlinUnit.INSTANCE;
    }
}
