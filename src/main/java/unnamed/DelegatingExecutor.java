package unnamed;

import java.util.concurrent.Executor;

/**
 * Both branches hand the runnable to the delegate's dispatch in the same way, so kind does not
 * change behaviour.
 */
public final class DelegatingExecutor implements Executor {
    public final int kind;
    public final TaskExecutor delegate;

    public DelegatingExecutor(TaskExecutor taskExecutor, int kind) {
        this.kind = kind;
        this.delegate = taskExecutor;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                this.delegate.dispatch(runnable);
                return;
            default:
                this.delegate.dispatch(runnable);
                return;
        }
    }
}
