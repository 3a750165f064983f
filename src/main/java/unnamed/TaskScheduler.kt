/*
 * Runs a task as two runSuspending calls on the database in a row: first the task with this
 * scheduler, then times.
 */
package unnamed

class TaskScheduler(val scope: TaskDatabase) {
    val cache = InsertAdapter(24)

    suspend fun runTask(task: TaskEntry, times: Int) {
        scope.runSuspending(
            false,
            true,
            DispatchingLambda3(11, this@TaskScheduler, task)
        )
        // Starts only after the first call returns.
        scope.runSuspending(
            false,
            true,
            QueryDispatcher(times, 23)
        )
    }
}
