package com.tnkfactory.ad.basic;

import kotlin.coroutines.Continuation;

import unnamed.aih;
import unnamed.da7;
import unnamed.g5n;
import unnamed.ung;

/**
 * Coroutine body with no effect; both invoke and invokeSuspend end by returning aih.a.
 */
public final class NoOpSuspendAction extends ung implements da7 {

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
        aih unit = aih.a;
        g5n.i(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The resumed result goes to g5n.i before returning.
        g5n.i($result);
        return aih.a;
    }
}
