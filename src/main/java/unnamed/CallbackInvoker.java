package unnamed;

/**
 * Adapts a ListDragState to a no-argument function: invoking it resets the target and returns the
 * unit value, whatever kind was given.
 */
public final class CallbackInvoker implements Function0 {
    public final int kind;
    public final ListDragState target;

    public CallbackInvoker(ListDragState target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        ListDragState target = this.target;
        switch (this.kind) {
            case 0:
                target.reset();
                return unit;
            default:
                target.reset();
                return unit;
        }
    }
}
