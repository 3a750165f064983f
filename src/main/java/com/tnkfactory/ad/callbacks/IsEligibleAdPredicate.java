/*
 * Filter predicate that keeps an ad only when it passes targeting for the view's context, pays
 * more than zero points and is not flagged as errored.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.AdPlacementView;
import com.tnkfactory.ad.off.data.AdListVo;
import com.tnkfactory.ad.rwd.Utils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsEligibleAdPredicate extends Lambda implements Function1 {

    public final AdPlacementView view;

    public IsEligibleAdPredicate(AdPlacementView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object p0) {
        AdListVo ad = (AdListVo) p0;
        ad.getClass();
        // The checks short-circuit left to right, so a targeting failure skips the others. An ad
        // worth 0 points is rejected.
        if (
            Utils.checkTargeting(view.getContext(), ad) &&
                ad.getPointAmount() > 0L &&
                !ad.getOnError()
        ) {
            return true;
        }
        return false;
    }
}
