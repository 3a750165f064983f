/*
 * Coroutine body that, once run in a TaskScope, launches two AnimationSequence coroutines on the
 * same AlphaHolder. mode picks the pair: 0 launches sequences 0 and 1, and any other value
 * launches 3 and 4. invoke builds a new instance through create, which puts the scope in L$0, and
 * runs it immediately, so invokeSuspend reads the scope only from L$0.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ParallelLaunchLambda extends SuspendLambdaBase implements BinaryInvoker {
    public Object L$0;
    public final int mode;
    public final AlphaHolder source;

    public ParallelLaunchLambda(AlphaHolder alphaHolder, Continuation continuation, int i) {
        // Arity 2 matches invoke's two parameters, the scope and the continuation.
        super(2, continuation);
        this.mode = i;
        this.source = alphaHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.mode;
        AlphaHolder alphaHolder = this.source;
        switch (i) {
            case 0:
                ParallelLaunchLambda parallelLaunchLambda = new ParallelLaunchLambda(alphaHolder, continuation, 0);
                parallelLaunchLambda.L$0 = obj;
                return parallelLaunchLambda;
            default:
                ParallelLaunchLambda parallelLaunchLambda2 = new ParallelLaunchLambda(alphaHolder, continuation, 1);
                parallelLaunchLambda2.L$0 = obj;
                return parallelLaunchLambda2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        // obj must be a TaskScope, otherwise the cast throws ClassCastException before anything is
        // launched.
        ParallelLaunchLambda parallelLaunchLambda = (ParallelLaunchLambda) create((TaskScope) obj, (Continuation) obj2);
        KotlinUnit unit = KotlinUnit.INSTANCE;
        switch (i) {
            case 0:
                // The body's return value is discarded, and invoke always returns the unit
                // instance.
                parallelLaunchLambda.invokeSuspend(unit);
                break;
            default:
                parallelLaunchLambda.invokeSuspend(unit);
                break;
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                ResultUtils.checkResult(obj);
                TaskScope coroutineScope = (TaskScope) this.L$0;
                // Both launches use the scope saved by create, and the second is started right
                // after the first without waiting for it.
                CoroutineLauncher.launch(coroutineScope, null, null, new AnimationSequence(this.source, null, 0), 3);
                CoroutineLauncher.launch(coroutineScope, null, null, new AnimationSequence(this.source, null, 1), 3);
                return KotlinUnit.INSTANCE;
            default:
                ResultUtils.checkResult(obj);
                TaskScope coroutineScope2 = (TaskScope) this.L$0;
                CoroutineLauncher.launch(coroutineScope2, null, null, new AnimationSequence(this.source, null, 3), 3);
                CoroutineLauncher.launch(coroutineScope2, null, null, new AnimationSequence(this.source, null, 4), 3);
                return KotlinUnit.INSTANCE;
        }
    }
}
