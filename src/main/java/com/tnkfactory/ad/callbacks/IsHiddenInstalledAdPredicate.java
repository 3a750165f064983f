/*
 * Predicate that picks ads to hide from a placement list. An ad is picked only when it asks for
 * installed apps to be hidden, its app is installed and it has no valid click; any other ad
 * returns false.
 */
package com.tnkfactory.ad.callbacks;

import android.content.Context;

import com.tnkfactory.ad.basic.AdPlacementView;
import com.tnkfactory.ad.off.data.AdListVo;
import com.tnkfactory.ad.off.data.AdListVoKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.UiComposablesKt;

public final class IsHiddenInstalledAdPredicate extends Lambda implements Function1 {

    public final AdPlacementView view;

    public IsHiddenInstalledAdPredicate(AdPlacementView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object p0) {

        AdListVo ad = (AdListVo) p0;
        // A null ad throws NullPointerException rather than returning false.
        ad.getClass();

        // Hidden when the ad asks to hide installed apps, the app is installed and no valid click exists.
        if (UiComposablesKt.areEqual(ad.getHideInstalled(), "Y")) {
            Context context = view.getContext();
            context.getClass();
            if (AdListVoKt.isInstalled(ad, context)) {
                Context clickContext = view.getContext();
                clickContext.getClass();
                // The click lookup runs last, so it is only done for ads already known to be
                // installed.
                if (!AdListVoKt.hasValidClick(ad, clickContext)) {
                    return true;
                }
            }
        }
        return false;
    }
}
