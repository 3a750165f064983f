/*
 * Function2 that calls ComposableHost.DecoratedContainer again with the state holder, content,
 * modifier and action callback captured at construction, passing along the Composer it receives.
 */
package unnamed;

public final class ComposableActionLambda implements Function2 {
    public final int caseId;
    public final ProfileUiHelper stateHolder;
    public final Function0 content;
    public final ContextKey modifier;
    public final Function1 onAction;
    public final int changedBits;
    public final int changedBits2;

    public ComposableActionLambda(ProfileUiHelper profileUiHelper, Function0 function0, ContextKey contextKey, Function1 function1, int i, int i2, int i3) {
        this.caseId = i3;
        this.stateHolder = profileUiHelper;
        this.content = function0;
        this.modifier = contextKey;
        this.onAction = function1;
        this.changedBits = i;
        this.changedBits2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so caseId does not change the outcome.
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked. The stored changedBits with bit 0 set
                // goes through i2n.j and is passed in its place, and changedBits2 is passed
                // unchanged.
                int changedBits = i2n.j(this.changedBits | 1);
                ComposableHost.DecoratedContainer(this.stateHolder, this.content, this.modifier, this.onAction, composer, changedBits, this.changedBits2);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedBits2 = i2n.j(this.changedBits | 1);
                ComposableHost.DecoratedContainer(this.stateHolder, this.content, this.modifier, this.onAction, composer2, changedBits2, this.changedBits2);
                return Unit.INSTANCE;
        }
    }
}
