/*
 * Back-press handler that invokes whatever function its state holds at the moment each press
 * arrives.
 */
package unnamed;

public final class BackPressCallback extends BackPressedHandler {
    public final StateHolder onBack;

    public BackPressCallback(StateHolder stateHolder, boolean z) {
        super(z);
        this.onBack = stateHolder;
    }

    @Override
    public final void handleOnBackPressed() {
        ((NullaryInvoker) this.onBack.getValue()).invoke();
    }
}
