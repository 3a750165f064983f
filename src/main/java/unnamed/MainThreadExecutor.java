package unnamed;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that posts each {@link Runnable} to a shared handler.
 */
public enum MainThreadExecutor implements Executor {
    /**
     * There is a single constant, so every caller shares one executor.
     */
    INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        ((MainHandler) WrapperHolder.getInstance().handler).post(runnable);
    }
}
