/*
 * Adapts a factory to the lifecycle: start creates a Disposable from the shared effect scope, stop
 * does nothing, and release disposes it.
 */
package unnamed;

public final class DisposableLifecycle implements Lifecycle {
    public Disposable disposable;
    public final Function1 factory;

    public DisposableLifecycle(Function1 function1) {
        this.factory = function1;
    }

    @Override
    public final void start() {
        this.disposable = (Disposable) this.factory.invoke(EffectHelper.scope);
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void release() {
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // Clearing the field makes a repeated release do nothing.
        this.disposable = null;
    }
}
