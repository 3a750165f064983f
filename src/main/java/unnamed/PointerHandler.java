/*
 * Pointer input handler in which kind chooses the suspending block run for an ActionRequest: 0
 * runs MainUiEffectHandler, 1 runs PointerSuspendLambda with true, and any other value runs it
 * with false. Each block runs through AbstractDecoder.runInScope with the caller's continuation.
 * Every result is reduced to either the suspension marker or Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

public final class PointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final ActionRequest action;

    public PointerHandler(ActionRequest actionRequest, int i) {
        this.kind = i;
        this.action = actionRequest;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // Compared by identity to tell suspension apart from completion.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ActionRequest action = this.action;
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Calling getClass() on action throws NullPointerException early when the handler
                // was built without an action.
                action.getClass();
                Object runInScope = AbstractDecoder.runInScope(new MainUiEffectHandler(action, pointerInputScope, (Continuation) null, 18), continuation);
                // Any completed result is replaced by Unit, so callers only ever get
                // COROUTINE_SUSPENDED or Unit; a block that finishes with false, for example,
                // still returns Unit.
                if (runInScope != coroutineSingletons) {
                    runInScope = unit;
                }
                return runInScope == coroutineSingletons ? runInScope : unit;
            }
            case 1: {
                action.getClass();
                Object runInScope2 = AbstractDecoder.runInScope(new PointerSuspendLambda(action, pointerInputScope, true, (Continuation) null), continuation);
                if (runInScope2 != coroutineSingletons) {
                    runInScope2 = unit;
                }
                return runInScope2 == coroutineSingletons ? runInScope2 : unit;
            }
            // Every kind other than 0 and 1 lands here and passes false where kind 1 passes true.
            default: {
                action.getClass();
                Object runInScope3 = AbstractDecoder.runInScope(new PointerSuspendLambda(action, pointerInputScope, false, (Continuation) null), continuation);
                if (runInScope3 != coroutineSingletons) {
                    runInScope3 = unit;
                }
                return runInScope3 == coroutineSingletons ? runInScope3 : unit;
            }
        }
    }
}
