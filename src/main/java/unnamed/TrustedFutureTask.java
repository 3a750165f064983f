/*
 * Runs either a yql or a plain Callable and feeds the outcome into an fsl future. a() calls the
 * task. e() passes a success to the future, through k for a yql result and through e otherwise.
 * d() passes any failure to f, and f() reports whether the future is done.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class TrustedFutureTask extends prl {
    // 0 runs an yql, 1 runs a plain Callable
    public final int kind;
    public final fsl future;
    public final Object task;

    /**
     * Only this constructor rejects a null task, through Objects.requireNonNull; the yql
     * constructor stores its task as given.
     */
    public TrustedFutureTask(fsl future, Callable task) {
        super();
        this.kind = 1;
        this.future = future;
        Objects.requireNonNull(task);
        this.task = task;
    }

    @Override
    public final Object a() throws Exception {
        switch (this.kind) {
            case 0:
                yql callable = (yql) this.task;
                p7b result = callable.zza_5();
                // A null result is reported through syg.i with the task's description, and is then
                // still returned.
                if (result == null) {
                    syg.i(u13.v("AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", callable));
                }
                return result;
            default:
                return ((Callable) this.task).call();
        }
    }

    @Override
    public final String b() {
        switch (this.kind) {
            case 0:
                return ((yql) this.task).toString();
            default:
                return ((Callable) this.task).toString();
        }
    }

    @Override
    public final void d(Throwable th) {
        switch (this.kind) {
            case 0:
                this.future.f(th);
                return;
            default:
                this.future.f(th);
                return;
        }
    }

    @Override
    public final void e(Object obj) {
        switch (this.kind) {
            case 0:
                // A yql task yields a p7b, so its success goes to k rather than e.
                this.future.k((p7b) obj);
                return;
            default:
                this.future.e(obj);
                return;
        }
    }

    @Override
    public final boolean f() {
        switch (this.kind) {
            case 0:
                return this.future.isDone();
            default:
                return this.future.isDone();
        }
    }

    public TrustedFutureTask(fsl future, yql task) {
        super();
        this.kind = 0;
        this.future = future;
        this.task = task;
    }
}
