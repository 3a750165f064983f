/*
 * Withdraws the stored privacy agreement, empties the cached offer ads and signals a data change.
 */
package com.tnkfactory.ad.callbacks;

import android.content.Context;

import com.tnkfactory.ad.rwd.Settings;
import com.tnkfactory.ad.rwd.TnkCore;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ResetPrivacyAgreementAction extends Lambda implements Function0 {

    public final Context context;

    public ResetPrivacyAgreementAction(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        TnkCore tnkCore = TnkCore.INSTANCE;
        // The ads are cleared and the flag is stored before the change is signalled. Observers
        // that react to the true value therefore see an empty list and the withdrawn agreement.
        tnkCore.getOffRepository().getAdList().clear();
        Settings.INSTANCE.setAgreePrivacy(context, false);
        tnkCore.getOffRepository().getDataChanged().update(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
