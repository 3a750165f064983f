/*
 * Predicate over AdListVo that is true for ads that pass targeting for the list's context, pay
 * more than zero points and are not flagged onError.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.basic.TnkEmbedNewList;
import com.tnkfactory.ad.off.data.AdListVo;
import com.tnkfactory.ad.rwd.Utils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TargetingFilter extends Lambda implements Function1 {
    public final TnkEmbedNewList list;

    public TargetingFilter(TnkEmbedNewList tnkEmbedNewList) {
        super(1);
        this.list = tnkEmbedNewList;
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        AdListVo adItem = (AdListVo) obj;
        adItem.getClass();
        // Short-circuits in order. For example, an ad that passes targeting but has pointAmount 0
        // gives false without onError being read.
        return Utils.checkTargeting(this.list.getMContext(), adItem) && adItem.getPointAmount() > 0 && !adItem.getOnError();
    }
}
