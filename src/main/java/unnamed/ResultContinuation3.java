/*
 * Continuation for a suspended loadNativeAd call: invokeSuspend saves the result, sets the sign
 * bit of stateBits to mark a resume, and calls again. The suspension marker is returned as is; any
 * other value is wrapped in Result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation3 extends ContinuationImpl3 {
    public Object result;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        Object objLoadNativeAd = NativeAdLoadKt.loadNativeAd(null, 0, this);
        return objLoadNativeAd == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadNativeAd : new Result(objLoadNativeAd);
    }

    public ResultContinuation3(Continuation continuation) {
        super(continuation);
    }
}
