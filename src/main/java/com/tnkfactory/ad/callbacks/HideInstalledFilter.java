/*
 * Predicate over ad list items that returns true when an item asks to be hidden once installed, is
 * installed, and has no valid click.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkEmbedAdList;
import com.tnkfactory.ad.off.data.AdListVo;
import com.tnkfactory.ad.off.data.AdListVoKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.UiComposablesKt;

public final class HideInstalledFilter extends Lambda implements Function1 {
    public final TnkEmbedAdList $embedAdList;

    public HideInstalledFilter(TnkEmbedAdList embedAdList) {
        super(1);
        this.$embedAdList = embedAdList;
    }

    @Override
    public final Object invoke(Object value) {
        AdListVo it = (AdListVo)value;

        // The checks short-circuit from left to right. An item whose hideInstalled is "N" returns
        // false without an install check, and an installed "Y" item with a valid click also
        // returns false.
        return UiComposablesKt.areEqual(it.getHideInstalled(), "Y")
                && AdListVoKt.isInstalled(it, this.$embedAdList.context.getActivity())
                && !AdListVoKt.hasValidClick(it, this.$embedAdList.context.getActivity());
    }
}
