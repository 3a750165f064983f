/*
 * Runs the pending tasks against a DataUpdater seeded with the current snapshot value, then clears
 * them and returns a DataSnapshot built from the final value.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

class TaskListRunner(
    private val scope: DataStoreRepository,
    private val tasks: FragmentSubTabBinding,
) {
    suspend fun run(): DataSnapshot {
        val mutex = Mutex()
        val flag = Ref.BooleanRef()
        val owner = Ref.ObjectRef<Any?>().apply {
            element = scope.readSnapshot(true).value
        }
        val updater = DataUpdater(
            mutex = mutex,
            flag = flag,
            owner = owner,
            scope = scope,
        )
        tasks.pendingTasks?.forEach { task ->
            task(updater)
        }
        // Clearing the pending tasks means a second run executes none of them again.
        tasks.pendingTasks = null

        // The mutex is shared with the updater, so the flag is written only while no other holder
        // has the lock.
        mutex.withLock { flag.element = true }

        // size is the value's hash code, which is 0 when the value is null.
        return DataSnapshot(
            value = owner.element,
            size = owner.element.hashCode(),
            count = scope.counter().currentCount(),
        )
    }
}
