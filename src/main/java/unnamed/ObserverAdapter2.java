/*
 * Adapts a UnaryFunction into a ChangeObserver whose equals and hashCode follow the wrapped
 * function, so two adapters around the same function compare equal. kind picks the mode: with 0
 * the target is used as an ObserverCallback and matched by reference, and any other value uses the
 * function's own equals and hash.
 */
package unnamed;

public final class ObserverAdapter2 implements ChangeObserver, FunctionDelegateHolder {

    public final int kind;

    public final UnaryFunction target;

    public ObserverAdapter2(int kind, UnaryFunction function1) {
        this.kind = kind;
        this.target = function1;
    }

    @Override
    public final boolean equals(Object other) {
        switch (kind) {
            case 0:
                // Kind 0 requires target to be an ObserverCallback; the cast here and in every
                // kind-0 branch throws ClassCastException otherwise. The match is by reference
                // against the other object's delegate.
                return (other instanceof ChangeObserver) && (other instanceof FunctionDelegateHolder) && (ObserverCallback) this.target == ((FunctionDelegateHolder) other).getFunctionDelegate();
            default:
                // Any ChangeObserver that is also a FunctionDelegateHolder matches when its
                // delegate equals this target, whatever its concrete class.
                return (other instanceof ChangeObserver) && (other instanceof FunctionDelegateHolder) && this.target.equals(((FunctionDelegateHolder) other).getFunctionDelegate());
        }
    }

    @Override
    public final Function0Holder getFunctionDelegate() {
        switch (kind) {
            case 0:
                return (ObserverCallback) this.target;
            default:
                return this.target;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                return ((ObserverCallback) this.target).hashCode();
            default:
                // Uses the target's hash so that adapters equal through their shared target also
                // hash alike.
                return this.target.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                ((ObserverCallback) this.target).invoke(obj);
                return;
            default:
                this.target.invoke(obj);
                return;
        }
    }
}
