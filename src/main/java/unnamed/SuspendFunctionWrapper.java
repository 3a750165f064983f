/*
 * A three-argument suspend lambda whose `caseIndex` fixes the argument types `invoke` expects.
 * `invoke` casts the arguments for its case, then builds a new wrapper bound to the given
 * continuation and runs its `invokeSuspend` immediately with Unit. `invokeSuspend` throws if the
 * result is a failure. Otherwise it returns Unit, or `Boolean.FALSE` in case 3.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendFunctionWrapper extends SuspendLambdaBase implements Function3 {
    public final int caseIndex;

    public SuspendFunctionWrapper(int arity, int caseIndex, Continuation continuation) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // The expected arguments are: case 0 a collector and a throwable; case 1 a scope and a
        // `Size4`; case 2 a scope and a number; case 3 a number and a throwable; any other index a
        // `DensityWrapper` and a `Size4`.
        int caseIndex = this.caseIndex;
        KotlinUnit result = KotlinUnit.INSTANCE;
        switch(caseIndex) {
            case 0: {
                FlowCollector3 collector = (FlowCollector3)arg1;
                Throwable cause = (Throwable)arg2;
                Continuation continuation = (Continuation)arg3;
                // A mismatched argument type throws `ClassCastException` here, before the new
                // wrapper is built. The new wrapper's return value is discarded, and `invoke`
                // returns Unit itself.
                new SuspendFunctionWrapper(3, 0, continuation).invokeSuspend(result);
                return result;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope)arg1;
                long size = ((Size4)arg2).value;
                Continuation continuation = (Continuation)arg3;
                new SuspendFunctionWrapper(3, 1, continuation).invokeSuspend(result);
                return result;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope)arg1;
                float value = ((Number)arg2).floatValue();
                Continuation continuation = (Continuation)arg3;
                new SuspendFunctionWrapper(3, 2, continuation).invokeSuspend(result);
                return result;
            }
            case 3: {
                int index = ((Number)arg1).intValue();
                Throwable cause = (Throwable)arg2;
                Continuation continuation = (Continuation)arg3;
                new SuspendFunctionWrapper(3, 3, continuation).invokeSuspend(result);
                // Case 3 always answers `Boolean.FALSE`, matching its `invokeSuspend`.
                return Boolean.FALSE;
            }
            default: {
                DensityWrapper density = (DensityWrapper)arg1;
                long size = ((Size4)arg2).value;
                Continuation continuation = (Continuation)arg3;
                // The new wrapper always gets index 4. For example, an original index of 7 or -1
                // produces a wrapper with index 4, which again takes the default branch.
                new SuspendFunctionWrapper(3, 4, continuation).invokeSuspend(result);
                return result;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        switch(caseIndex) {
            case 0:
                // `throwOnFailure` throws if `result` is a failure; otherwise the case's constant
                // is returned.
                ResultUtils.throwOnFailure(result);
                return unit;
            case 1:
                ResultUtils.throwOnFailure(result);
                return unit;
            case 2:
                ResultUtils.throwOnFailure(result);
                return unit;
            case 3:
                ResultUtils.throwOnFailure(result);
                return Boolean.FALSE;
            default:
                ResultUtils.throwOnFailure(result);
                return unit;
        }
    }
}
