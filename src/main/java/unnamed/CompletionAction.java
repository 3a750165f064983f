/*
 * Reports the end of an operation to one of two callbacks. When step is 2, onFailure runs with no
 * argument. For any other step, onSuccess receives PrimaryOutcome when kind is 0 and
 * SecondaryOutcome for any other kind. Every call returns the unit value.
 */
package unnamed;

public final class CompletionAction implements NoArgFunction {
    public final int kind;
    public final NoArgFunction onFailure;
    public final OneArgFunction onSuccess;
    public final int step;

    public CompletionAction(final int step, final NoArgFunction onFailure,
            final OneArgFunction onSuccess, final int kind) {
        this.kind = kind;
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
        this.step = step;
    }

    @Override
	public final Object invoke() {
        final int kind = this.kind;
        final KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        final NoArgFunction function0 = this.onFailure;
        final OneArgFunction function2 = this.onSuccess;
        final int step = this.step;
        // kind only picks which outcome object is passed; the step test is the same in both
        // branches.
        switch (kind) {
            case 0: {
                if (step == 2) {
                    function0.invoke();
                } else {
                    function2.invoke(PrimaryOutcome.INSTANCE);
                }
                return kotlinUnit;
            }
            default: {
                if (step == 2) {
                    function0.invoke();
                } else {
                    function2.invoke(SecondaryOutcome.INSTANCE);
                }
                return kotlinUnit;
            }
        }
    }
}
