/*
 * Flow collector whose behaviour depends on mode. Mode 0 calls the Function2 held in target with
 * the value and the continuation; mode 1 stores the value in target; any other mode stores the
 * value cast to Boolean.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ValueEmitter implements FlowCollector {
    public final int mode;
    public final MutableState target;

    public ValueEmitter(MutableState mutableState, int i) {
        this.mode = i;
        this.target = mutableState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.target;
        switch (this.mode) {
            case 0: {
                Object objInvoke = ((Function2) mutableState.getValue()).invoke(obj, continuation);
                // Both conditionals come down to the same thing: the COROUTINE_SUSPENDED marker
                // when invoke returned it, and Unit otherwise.
                return (objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : unit) == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : unit;
            }
            case 1: {
                PlayerViewScope scope = PlayerViewUtils.defaultScope;
                // The value is stored as it is, null included.
                mutableState.setValue(obj);
                return unit;
            }
            default: {
                // A value that is not a Boolean throws ClassCastException, and a null value throws
                // NullPointerException on the next line.
                Boolean value = (Boolean) obj;
                value.booleanValue();
                mutableState.setValue(value);
                return unit;
            }
        }
    }
}
