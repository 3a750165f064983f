/*
 * Two suspend blocks in one class, chosen by kind, that share a flag on LocationSettingViewModel.
 * Kind 1 sets locationEnabled. Kind 0, when the flag is set, calls launchIfEnabled and then clears
 * it. Neither body suspends, so invoke runs a fresh copy to completion and returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ToggleSuspendLambda extends SuspendLambda implements Function1 {

    public final int kind;
    public final LocationSettingViewModel owner;

    public ToggleSuspendLambda(LocationSettingViewModel locationSettingViewModel, Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.owner = locationSettingViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The copy keeps this instance's kind, so the same body runs again.
        switch (kind) {
            case 0:
                return new ToggleSuspendLambda(owner, continuation, 0);
            default:
                return new ToggleSuspendLambda(owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Continuation continuation = (Continuation) obj;
                Unit unit = Unit.INSTANCE;
                ((ToggleSuspendLambda) create(continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ToggleSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure(result);

                Unit unit = Unit.INSTANCE;
                // The flag is cleared only after launchIfEnabled returns; while it is false, this
                // kind does nothing.
                if (this.owner.locationEnabled) {
                    this.owner.launchIfEnabled();
                    this.owner.locationEnabled = false;
                }

                return unit;
            default:
                Unit returnValue = Unit.INSTANCE;
                ResultKt.throwOnFailure(result);
                // This only arms the flag; the launch happens on the next kind 0 run.
                this.owner.locationEnabled = true;
                return returnValue;
        }
    }
}
