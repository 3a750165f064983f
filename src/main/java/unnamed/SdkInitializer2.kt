/*
 * Finishes SDK setup when a task completes and also builds a DatabaseOpenHelper for a named
 * database. accept stores a state taken from the task's result, or from a failure result when none
 * is available, in a static field. It then sets another field to false, handles the callback list
 * and runs initialize on each registered provider under a lock. Last, it queues a timed
 * INITIALIZATION event on a background executor.
 */
package unnamed

import android.content.Context
import com.naver.gfpsdk.mediation.ProviderConfiguration

class SdkInitializer2(val context: Context) : NodeFactory, Consumer54 {
    override fun accept(task: ExportTask) {
        val gfpSdkCtx = context
        // runCatching turns a throwing getResult or a failed cast into null, which selects the
        // failure result below.
        val result = runCatching { task.getResult() as InitResult }.getOrNull()
        com.naver.gfpsdk.internal.a.m =
            (result ?: com.naver.gfpsdk.internal.a.a("Failed to initialization.")).state
        com.naver.gfpsdk.internal.a.l = false
        val callbacks = com.naver.gfpsdk.internal.a.n
        val iterator = callbacks.iterator()
        if (iterator.hasNext()) {
            throw ErrorHelpers.nextElementError(iterator)
        }
        callbacks.clear()
        // Holding this lock keeps the provider list from changing while each entry is initialized
        // with the context.
        synchronized(com.naver.gfpsdk.internal.r0.e) {
            val localProviders = com.naver.gfpsdk.internal.r0.b
            for (it in localProviders) {
                (it as ProviderConfiguration).initialize(gfpSdkCtx)
            }
        }
        val eventKind = EventKind.INITIALIZATION
        val currentTimeMillis = System.currentTimeMillis()
        BackgroundExecutors.executor.execute(TimedEventRunnable(5, currentTimeMillis, eventKind, false))
    }

    override fun transform(args: NodeArgs): Node2? {
        val databaseName = args.databaseName as String?
        val callback = args.config as DatabaseCallback
        // A null or empty name falls through to the elvis branch. That branch calls
        // invalidArgument and yields null if that call returns.
        return databaseName?.takeIf { it.isNotEmpty() }?.let {
            DatabaseOpenHelper(context, it, callback, true, true)
        } ?: {
            Check2.invalidArgument("Must set a non-null database name to a configuration that uses the no backup directory.")
            null
        }()
    }
}
