/*
 * Suspend lambda of four arguments that answers true only when the Boolean flag is true and both
 * the display state and the overlay presenter are null.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlagCheckSuspendLambda extends SuspendLambdaBase implements QuadFunction {
    public boolean flag;
    public DisplayState state;
    public OverlayPresenter config;

    public FlagCheckSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        boolean value = (boolean)(((Boolean)first));
        DisplayState displayState = (DisplayState)second;
        OverlayPresenter presenter = (OverlayPresenter)third;
        Continuation continuation = (Continuation)fourth;
        // A fresh instance receives the arguments, so invoke never changes this instance's fields
        // and separate calls share no state.
        FlagCheckSuspendLambda lambda = new FlagCheckSuspendLambda(4, continuation);
        lambda.flag = value;
        lambda.state = displayState;
        lambda.config = presenter;
        return lambda.invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        boolean value = this.flag;
        DisplayState displayState = this.state;
        OverlayPresenter presenter = this.config;
        ResultUtils.throwOnFailure(outcome);
        // The result is boxed to a Boolean: true with null and null gives true, and any non-null
        // state or presenter gives false.
        return (value && displayState == null && presenter == null);
    }
}
