/*
 * Function0 that clears inProgress on the shared TransactionState and returns Unit. The 0 case and
 * the default case do the same thing, so variant has no effect on the result.
 */
package unnamed;

public final class ResetFlagLambda extends Lambda implements Function0 {
    public final int variant;
    public final TransactionState state;

    public ResetFlagLambda(int variant, TransactionState state) {
        super(0);
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        TransactionState controlState = this.state;
        switch (i) {
            case 0:
                controlState.inProgress = false;
                return kotlinUnit;
            default:
                controlState.inProgress = false;
                return kotlinUnit;
        }
    }
}
