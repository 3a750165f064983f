/*
 * Coroutine body that reports a click on an ad item in a placement to the placement view's event
 * listener. A scope starts it through invoke, which builds a fresh copy with create and then runs
 * invokeSuspend once. The body has no suspension point, so it finishes in a single step.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.PlacementEventListener;
import com.tnkfactory.ad.basic.AdPlacementView;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AdItemClickCoroutine extends SuspendLambda implements Function2 {

    public final AdPlacementView placementView;

    public final String placementId;

    public final String adId;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives; completion is the
     * continuation resumed when the body ends.
     */
    public AdItemClickCoroutine(AdPlacementView placementView, String placementId, String adId, Continuation completion) {
        super(2, completion);
        this.placementView = placementView;
        this.placementId = placementId;
        this.adId = adId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AdItemClickCoroutine(placementView, placementId, adId, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((AdItemClickCoroutine)create((CoroutineScope)p0, (Continuation)p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The listener is read when the body runs, not when the coroutine is built, so a listener
        // set or cleared after launch is respected; with none set, the click is dropped.
        PlacementEventListener eventListener = placementView.getPlacementEventListener();
        if (eventListener != null) {
            eventListener.didAdItemClicked(placementId, adId);
        }
        return Unit.INSTANCE;
    }
}
