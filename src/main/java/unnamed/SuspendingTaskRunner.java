/*
 * TaskRunner over a DataSource that creates a RunnerCallback and a TaskLock when constructed and
 * runs each task as a SuspendLambdaBranch through AbstractDecoder.runInScope.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingTaskRunner implements TaskRunner {

    public final DataSource dataSource;
    public final RunnerCallback flowFactory;
    public final TaskLock lock;

    public SuspendingTaskRunner(DataSource dataSource) {
        this.dataSource = dataSource;
        this.flowFactory = new RunnerCallback(this, 1);
        this.lock = new TaskLock();
    }

    @Override
    public final Object run(SwitchingSuspendLambda2 switchingSuspend, TaskContinuation continuation) {
        Object result = AbstractDecoder.runInScope(new SuspendLambdaBranch((Object) this, (Object) switchingSuspend, (Continuation) null, 14), continuation);
        // COROUTINE_SUSPENDED passes through unchanged so the caller suspends; any finished result
        // is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : KotlinUnit.INSTANCE;
    }

}
