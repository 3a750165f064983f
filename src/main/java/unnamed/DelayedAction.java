/*
 * Coroutine lambda of two arguments whose body calls block only when state equals 2, and completes
 * with Unit in every case. Both variant values run the same code; create only carries the variant
 * into the copy it makes. invoke builds that copy and calls invokeSuspend on it with Unit
 * directly, so block runs within invoke itself and Unit is returned. create ignores its first
 * argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelayedAction extends SuspendLambdaBase implements BinaryInvoker {
    public final int variant;
    public final int state;
    public final p97 block;

    public DelayedAction(int i, p97 function0, Continuation continuation, int i2) {
        super(2, continuation);
        this.variant = i2;
        this.state = i;
        this.block = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                p97 function0 = this.block;
                return new DelayedAction(this.state, function0, continuation, 0);

            default:
                p97 function02 = this.block;
                return new DelayedAction(this.state, function02, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        hn4 coroutineScope = (hn4) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((DelayedAction) create(coroutineScope, continuation)).invokeSuspend(kotlinUnit);
                return kotlinUnit;

            default:
                ((DelayedAction) create(coroutineScope, continuation)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        p97 function0 = this.block;
        int i2 = this.state;
        switch (i) {
            case 0:
                // A failed incoming result is rethrown before block can run.
                ResultUtils.throwOnFailure(obj);
                if (i2 == 2) {
                    function0.invoke();
                }
                return kotlinUnit;

            default:
                ResultUtils.throwOnFailure(obj);
                if (i2 == 2) {
                    function0.invoke();
                }
                return kotlinUnit;
        }
    }
}
