/*
 * One-argument callback whose behavior is chosen by variant: variant 0 tests whether the argument
 * differs from the receiver's current state value, and every other variant casts the argument to
 * Content2 and returns a new CancellableRegistration for the receiver.
 */
package unnamed;

public final class ArityLambda2 extends BaseLambda implements UnaryInvoker {
    public final int variant;
    public final ExpandableState receiver;

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(!UiComposablesKt.areEqual(obj, ((MutableStateValue) this.receiver.state).getValue()));
            case 1:
                Content2 content = (Content2) obj;
                // Variant 1 passes 0 and any other variant passes 1 as the registration's second
                // argument.
                return new CancellableRegistration(this.receiver, 0);
            default:
                Content2 content2 = (Content2) obj;
                return new CancellableRegistration(this.receiver, 1);
        }
    }

    public ArityLambda2(ExpandableState expandableState, int i) {
        super(1);
        this.variant = i;
        this.receiver = expandableState;
    }
}
