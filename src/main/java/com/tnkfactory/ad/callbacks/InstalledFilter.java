/*
 * Predicate over AdListVo that is true for an ad whose hideInstalled flag is "Y", whose app is
 * installed and which has no valid click. It checks these using the TnkEmbedNewList's context.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkEmbedNewList;
import com.tnkfactory.ad.off.data.AdListVo;
import com.tnkfactory.ad.off.data.AdListVoKt;

import unnamed.UiComposablesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InstalledFilter extends Lambda implements Function1 {
    public final TnkEmbedNewList list;

    public InstalledFilter(TnkEmbedNewList tnkEmbedNewList) {
        super(1);
        this.list = tnkEmbedNewList;
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        AdListVo adItem = (AdListVo) obj;
        adItem.getClass();
        // The conditions short-circuit left to right, so isInstalled and hasValidClick run only
        // for "Y". For example, hideInstalled "N" gives false at once, and an installed "Y" ad
        // with a valid click also gives false.
        return UiComposablesKt.areEqual(adItem.getHideInstalled(), "Y") && AdListVoKt.isInstalled(adItem, this.list.getMContext())
                && !AdListVoKt.hasValidClick(adItem, this.list.getMContext());
    }
}
