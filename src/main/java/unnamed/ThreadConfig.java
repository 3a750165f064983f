/*
 * Executor configuration that carries only a camera executor. Equality, hashing and text depend on
 * it alone, and every other executor named in the text is printed as null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadConfig {
    public final Executor defaultCameraExecutor;

    public ThreadConfig(ExecutorHandler executorHandler, int i) {
        // If bit 8 of the mask is set, the argument is treated as absent: mask 8 stores null, and
        // mask 0 stores the given handler.
        ExecutorHandler executorHandler2 = (i & 8) != 0 ? null : executorHandler;
        this.defaultCameraExecutor = executorHandler2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadConfig)) {
            return false;
        }
        ThreadConfig other = (ThreadConfig) obj;
        return UiComposablesKt.areEqual(this.defaultCameraExecutor, other.defaultCameraExecutor);
    }

    @Override
    public final int hashCode() {
        Executor executor = this.defaultCameraExecutor;
        // A null executor hashes to 0. Otherwise the hash is the executor's hash times 29791,
        // which is 31 cubed.
        return (executor == null ? 0 : executor.hashCode()) * 29791;
    }

    @Override
    public final String toString() {
        return "ThreadConfig(defaultLightweightExecutor=null, defaultBackgroundExecutor=null, defaultBlockingExecutor=null, defaultCameraExecutor=" + this.defaultCameraExecutor + ", defaultCameraHandler=null, defaultCameraHandlerFn=null, testOnlyScope=null)";
    }
}
