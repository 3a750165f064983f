/*
 * Builds a coroutine scope from the given scope's context, adding an empty AiSummaryComponents
 * element and a context element made from a ScheduledTask that is bound to this dispatcher. It
 * also keeps the executor wrapped in an ExecutorHandler, along with a ThreadLocal.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadDispatcher {
    public final CoroutineScopeWrapper sourceScope;
    public final Executor executor;
    public final ExecutorHandler mainHandler;
    public final ThreadLocal threadLocal;
    public final ScheduledTask scheduler;
    public final CoroutineScopeWrapper scope;

    public MainThreadDispatcher(CoroutineScopeWrapper scope, Executor executor, ContextElement context) {
        // Throws on a null executor; the scope argument is not checked here.
        executor.getClass();
        this.sourceScope = scope;
        this.executor = executor;
        new Handler(Looper.getMainLooper());
        this.mainHandler = new ExecutorHandler(executor);
        this.threadLocal = new ThreadLocal<>();
        // ScheduledTask receives this before scope is assigned, so during its construction it sees
        // scope as null.
        ScheduledTask scheduler = new ScheduledTask(this, 1);
        this.scheduler = scheduler;

        ContextElement ctx = ContextUtils.asContext(scheduler);

        this.scope = CoroutineScopes.createCoroutineScope(scope.context
            .plus(AiSummaryComponents.createEmpty())
            .plus(ctx));
    }
}
