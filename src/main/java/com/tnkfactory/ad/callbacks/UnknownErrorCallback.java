/*
 * Coroutine body used when a load fails with no usable error. It notifies the placement's
 * listener, if one is set, and logs a fixed message. create binds a new instance holding only the
 * placement view to the continuation, and invoke runs it straight away with Unit.
 */
package com.tnkfactory.ad.callbacks;

import android.util.Log;

import com.tnkfactory.ad.PlacementEventListener;
import com.tnkfactory.ad.basic.AdPlacementView;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UnknownErrorCallback extends SuspendLambda implements Function2 {
    public final AdPlacementView $placementView;

    public UnknownErrorCallback(AdPlacementView placementView, Continuation continuation) {
        super(2, continuation);
        this.$placementView = placementView;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UnknownErrorCallback(this.$placementView, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((UnknownErrorCallback) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure that the coroutine was resumed with is rethrown here, and the listener is
        // skipped.
        ResultKt.throwOnFailure(result);
        PlacementEventListener listener = this.$placementView.getPlacementEventListener();
        if (listener != null) {
            // This callback captures no placement id, so the text "unknown error" is passed as the
            // didFailedToLoad argument.
            listener.didFailedToLoad("unknown error");
        }
        // Logs under the same tag as the load-failure path and returns Log.d's int result, boxed,
        // as the coroutine's value.
        return new Integer(Log.d("ResultState.Error", "unknown error"));
    }
}
