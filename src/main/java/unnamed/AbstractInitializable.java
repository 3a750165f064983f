/*
 * Base for components that must be initialized exactly once. Construction increments the host's
 * created count. initialize() runs the subclass hook and then increments the host's initialized
 * count. checkInitialized() throws an illegal-state error until that has happened.
 */
package unnamed;

public abstract class AbstractInitializable extends ZzimComponentBase {

    public boolean initialized;

    public AbstractInitializable(ComponentContext context) {
        super(context);
        host.createdCount++;
    }

    public abstract boolean onInitialize();

    public final void checkInitialized() {
        if(initialized) {
            return;
        }

        CoroutineErrors.throwIllegalState("Not initialized");
    }

    public final void initialize() {
        if(!initialized) {
            onInitialize();
            host.initializedCount++;
            // The flag is set only after onInitialize returns, so if the hook throws, neither the
            // flag nor the count changes and initialize can be retried.
            initialized = true;
            return;
        }

        CoroutineErrors.throwIllegalState("Can't initialize twice");
    }
}
