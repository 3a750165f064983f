/*
 * One-argument callback whose kind picks between two jobs on a StateOwner. Kind 0 stores an
 * incoming Value2 in the owner's state and then passes it to an optional callback. Any other kind
 * registers the callback as a listener on the owner and returns a ListenerRemover built from the
 * same owner and callback.
 */
package unnamed;

public final class StateUpdateLambda extends uta implements s97 {
    public final int kind;
    public final StateOwner target;
    public final s97 callback;

    public StateUpdateLambda(StateOwner target, s97 callback, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                Value2 newVal = (Value2) arg;
                StateOwner owner = target;
                // Both the owner and the callback may be null for kind 0; each step is skipped
                // when its object is absent.
                if (owner != null) {
                    x3g ms = (x3g) owner.state;
                    ms.setValue(newVal);
                }
                s97 cb = callback;
                if (cb != null) {
                    cb.invoke(newVal);
                }
                return KotlinUnit.INSTANCE;
            }
            default: {
                Content2 item = (Content2) arg;
                // Here target must not be null; the argument is cast but not otherwise used.
                target.listeners.add(callback);
                return new ListenerRemover(20, target, callback);
            }
        }
    }
}
