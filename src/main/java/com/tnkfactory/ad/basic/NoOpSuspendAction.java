package com.tnkfactory.ad.basic;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body with no effect; both invoke and invokeSuspend end by returning Unit.INSTANCE.
 */
public final class NoOpSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public NoOpSuspendAction(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The first argument is ignored; only the completion is kept.
        return new NoOpSuspendAction(completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // The new instance is discarded; the body does nothing
        new NoOpSuspendAction(continuation);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The resumed result goes to ResultKt.throwOnFailure before returning.
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}
