/*
 * Predicate that keeps an ad item only when it passes targeting for the list's activity, pays more
 * than zero points, is not in error and is not marked as paid.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkEmbedAdList;
import com.tnkfactory.ad.off.data.AdListVo;
import com.tnkfactory.ad.rwd.Utils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.UiComposablesKt;

public final class TargetingFilter2 extends Lambda implements Function1 {
    public final TnkEmbedAdList $embedAdList;

    public TargetingFilter2(TnkEmbedAdList embedAdList) {
        super(1);
        this.$embedAdList = embedAdList;
    }

    @Override
    public final Object invoke(Object p1) {
        AdListVo it = (AdListVo)p1;

        // Any failing check returns false. For example, an item with pointAmount 0 is dropped even
        // when targeting passes, and payYn "Y" excludes it in the last check.
        return Utils.checkTargeting(this.$embedAdList.context.getActivity(), it)
                && it.getPointAmount() > 0
                && !it.getOnError()
                && !UiComposablesKt.areEqual(it.getPayYn(), "Y");
    }
}
