/*
 * Exposes the LifecycleHolder passed to the constructor through getLifecycle, unchanged.
 */
package unnamed;

public final class LifecycleOwnerImpl implements LifecycleHolder2 {
    public final LifecycleHolder lifecycle;

    public LifecycleOwnerImpl(LifecycleHolder lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final LifecycleHolder getLifecycle() {
        return this.lifecycle;
    }
}
