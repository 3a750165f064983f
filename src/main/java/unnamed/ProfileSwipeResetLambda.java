package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The profile screen's side-effect handler: a SwipeTrigger puts the swipeable header back to
 * offset 0. Moved out of SuspendLambdaDispatcher, where R8 had merged it as case 22 (its create,
 * invoke and invokeSuspend parts); the bodies are that case's.
 */
public final class ProfileSwipeResetLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object payload;
    public Object subject;

    public ProfileSwipeResetLambda(Object payload, Continuation completion) {
        super(2, completion);
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SwipeableState swipeableState = (SwipeableState)this.payload;
        ProfileSwipeResetLambda swipeableCont = new ProfileSwipeResetLambda(swipeableState, continuation);
        swipeableCont.subject = value;
        return swipeableCont;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((ProfileSwipeResetLambda)create((SwipeTrigger)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        SwipeTrigger trigger = (SwipeTrigger)this.subject;
        ResultKt.throwOnFailure(value);
        // A null trigger goes to reportUnexpected and returns null, leaving the offset
        // unchanged.
        if (trigger != null) {
            SwipeableState swipeable = (SwipeableState)this.payload;
            swipeable.setOffset(0.0f);
            return Unit.INSTANCE;
        }
        ErrorLogger.reportUnexpected();
        return null;
    }
}
