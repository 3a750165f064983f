/*
 * A two-argument suspend lambda that, when enabled, writes two fixed boolean values into two
 * MutableState holders. invoke builds a fresh copy bound to the given continuation through create,
 * then runs its body at once with Unit. The body never suspends, so invoke returns Unit directly.
 * When enabled is false, neither state is touched.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlagUpdateCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final MutableState hiddenState;
    public final boolean hiddenValue;
    public final MutableState visibleState;
    public final boolean visibleValue;
    public final boolean enabled;

    public FlagUpdateCoroutine(boolean z, boolean z2, boolean z3, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.visibleValue = z2;
        this.hiddenValue = z3;
        this.visibleState = mutableState;
        this.hiddenState = mutableState2;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured value, so each run has its own continuation but writes to the same
        // two states.
        return new FlagUpdateCoroutine(this.enabled, this.visibleValue, this.hiddenValue, this.visibleState, this.hiddenState, continuation);
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        FlagUpdateCoroutine coroutine = (FlagUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        KotlinUnit unit = KotlinUnit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure, before either state is written.
        ResultUtils.throwOnFailure(obj);
        if (this.enabled) {
            int noFlags = EditorSubmitBarKt.NoFlags;
            // visibleState is always written before hiddenState.
            this.visibleState.setValue(Boolean.valueOf(this.visibleValue));
            this.hiddenState.setValue(Boolean.valueOf(this.hiddenValue));
        }
        return KotlinUnit.INSTANCE;
    }
}
