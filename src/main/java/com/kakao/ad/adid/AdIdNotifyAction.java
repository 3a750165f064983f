package com.kakao.ad.adid;

import unnamed.BinaryInvoker;
import unnamed.Function0;
import unnamed.KotlinUnit;
import unnamed.Lambda;

final class AdIdNotifyAction extends Lambda implements Function0 {

    final BinaryInvoker callback;

    public AdIdNotifyAction(BinaryInvoker callback) {
        super(0);
        this.callback = callback;
    }

    public final void notifyResult() {
        // Reads the stored values, so a failed or late fetch reports the earlier id, or null and
        // true.
        callback.invoke(AdIdTracker.instance.getAdId(), AdIdTracker.instance.isLimited());
    }

    @Override public Object invoke() {
        notifyResult();
        return KotlinUnit.INSTANCE;
    }
}
