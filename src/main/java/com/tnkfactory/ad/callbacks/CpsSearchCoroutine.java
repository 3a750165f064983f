/*
 * Coroutine body that runs a CPS search through TnkCore for one captured keyword. The create and
 * invoke methods copy the keyword onto a new instance with the given continuation. invokeSuspend
 * does the work with no suspension point.
 */
package com.tnkfactory.ad.callbacks;

import com.tnkfactory.ad.rwd.TnkCore;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CpsSearchCoroutine extends SuspendLambda implements Function2 {
    public final String keyword;

    public CpsSearchCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.keyword = str;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        return new CpsSearchCoroutine(this.keyword, continuation);
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object continuation) {
        return new CpsSearchCoroutine(this.keyword, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // Any Exception from the search is printed and swallowed, so the coroutine still
            // completes with Unit and the caller never sees the failure.
            TnkCore.INSTANCE.cpsSearch(this.keyword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
