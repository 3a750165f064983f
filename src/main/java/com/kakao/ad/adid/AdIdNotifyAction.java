/*
 * Hands the stored advertising id, null when none was ever saved, and the limit-tracking flag,
 * true by default, to the caller's two-argument callback.
 */
package com.kakao.ad.adid;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class AdIdNotifyAction extends Lambda implements Function0 {

    final Function2 callback;

    public AdIdNotifyAction(Function2 callback) {
        super(0);
        this.callback = callback;
    }

    public final void notifyResult() {
        callback.invoke(AdIdTracker.instance.getAdId(), AdIdTracker.instance.isLimited());
    }

    @Override public Object invoke() {
        notifyResult();
        return Unit.INSTANCE;
    }
}
