/*
 * Coroutine body that reports a failed placement load. It notifies the view's listener, if one is
 * set, with the placement id, and then logs the error's code and message. create copies the view,
 * the id and the result into a new instance for the continuation, and invoke runs it at once with
 * Unit.
 */
package com.tnkfactory.ad.callbacks;

import android.util.Log;

import com.tnkfactory.ad.PlacementEventListener;
import com.tnkfactory.ad.basic.AdPlacementView;
import com.tnkfactory.ad.rwd.data.ResultState;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadFailedCallback extends SuspendLambda implements Function2 {
    public final AdPlacementView $placementView;
    public final String $placementId;
    public final ResultState $result;

    public LoadFailedCallback(AdPlacementView placementView, String placementId, ResultState resultState, Continuation continuation) {
        super(2, continuation);
        this.$placementView = placementView;
        this.$placementId = placementId;
        this.$result = resultState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadFailedCallback(this.$placementView, this.$placementId, this.$result, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((LoadFailedCallback) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure that the coroutine was resumed with, so neither the listener nor the
        // log is reached in that case.
        ResultKt.throwOnFailure(result);
        PlacementEventListener listener = this.$placementView.getPlacementEventListener();
        if (listener != null) {
            listener.didFailedToLoad(this.$placementId);
        }
        // The captured result must be a ResultState.Error, or the cast throws ClassCastException.
        // The log line is the code, " : ", then the message (for example "500 : timeout"), and
        // Log.d's int return is boxed as the coroutine's result.
        return new Integer(Log.d("ResultState.Error", ((ResultState.Error)this.$result).getE().getCode() + " : " + ((ResultState.Error)this.$result).getE().getMessage()));
    }
}
