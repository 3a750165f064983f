/*
 * Builds a LoadTask from the channel, both flags and the callback, runs it via withContext on
 * context, and returns its result.
 */
package unnamed

class SuspendLoadContinuation(
    val context: ShareSource,
    val channel: ShareChannel,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val callback: Callback,
) : suspend (TaskScope) -> Any? {
    override suspend fun invoke(scope: TaskScope): Any? {
        val task = LoadTask(channel, firstFlag, secondFlag, callback)
        return withContext(context, task)
    }
}
