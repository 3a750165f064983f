/*
 * Coroutine body that tells an ad placement's event listener that its data has loaded, passing the
 * placement id and the publisher's custom data. create copies the captured view and id into a new
 * instance bound to the given continuation. invoke builds that instance and runs invokeSuspend at
 * once with Unit, so each launch uses its own copy.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.PlacementEventListener;
import com.tnkfactory.ad.basic.AdPlacementView;
import com.tnkfactory.ad.off.data.PlacementPubInfo;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AdDataLoadedCallback extends SuspendLambda implements Function2 {
    public final AdPlacementView $placementView;
    public final String $placementId;

    public AdDataLoadedCallback(AdPlacementView placementView, String placementId, Continuation continuation) {
        super(2, continuation);
        this.$placementView = placementView;
        this.$placementId = placementId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AdDataLoadedCallback(this.$placementView, this.$placementId, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((AdDataLoadedCallback) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so nothing is reported after an
        // error.
        ResultKt.throwOnFailure(result);
        PlacementEventListener listener = this.$placementView.getPlacementEventListener();
        if (listener != null) {
            AdPlacementView placementView = this.$placementView;
            String placementId = this.$placementId;

            String custData;
            PlacementPubInfo pubInfo = placementView.getPubInfo();
            // Falls back to an empty string when either the pub info or its cust_data is null, so
            // the listener never receives null custom data; for example, a view with no pub info
            // leads to didAdDataLoaded(id, "").
            if (pubInfo == null || (custData = pubInfo.getCust_data()) == null) {
                custData = "";
            }

            listener.didAdDataLoaded(placementId, custData);
        }
        return Unit.INSTANCE;
    }
}
