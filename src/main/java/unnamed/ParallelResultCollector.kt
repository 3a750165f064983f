/*
 * Combines several value streams. One forwarder per stream sends indexed values into a shared
 * channel, and this loop stores each value in its slot. Once every slot has a value, it hands the
 * whole array to onComplete after each batch of updates. A batch ends when the channel has nothing
 * ready or an index repeats within the same pass.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

internal class ParallelResultCollector(
    private val collector: ValueCollector,
    private val resultProvider: () -> Array<Any?>?,
    private val onComplete: suspend (ValueCollector, Array<Any?>) -> Unit,
    private val tasks: Array<ValueStream>,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        val taskCount = tasks.size
        if (taskCount == 0) return

        val results = arrayOfNulls<Any?>(taskCount)
        // UNSET marks slots that have not yet received a value, and remaining counts those slots
        // down to zero.
        results.fill(FlowMarkers.UNSET, 0, taskCount)

        val channel = ResultChannels.create(taskCount)
        val openTasks = AtomicInteger(taskCount)
        for (index in 0 until taskCount) {
            Tasks.start(scope, block = IndexedForwarder(tasks, index, openTasks, channel, null, 1))
        }

        // Numéro de passe de la dernière valeur reçue pour chaque tâche.
        val done = ByteArray(taskCount)
        var remaining = taskCount
        var generation: Byte = 0

        while (true) {
            generation = (generation + 1).toByte()
            var update = channel.receiveResult().valueOrNull() as IndexedItem? ?: break

            while (true) {
                val idx = update.index
                val previous = results[idx]
                results[idx] = update.value

                if (previous === FlowMarkers.UNSET) {
                    remaining--
                }

                // A second value for the same index in one pass is stored over the first and ends
                // the batch, so onComplete runs before more updates are drained.
                if (done[idx] == generation) {
                    break
                }
                done[idx] = generation

                update = channel.poll().valueOrNull() as IndexedItem? ?: break
            }

            // Example with two streams: pass 1 receives index 0 and then polls index 1, so
            // remaining drops 2→1→0. The next poll returns nothing, and onComplete gets both
            // values.
            if (remaining == 0) {
                val provided = resultProvider()
                if (provided == null) {
                    onComplete(collector, results)
                } else {
                    // A provided array must hold at least taskCount slots. When none is provided,
                    // the live results array itself is passed and keeps changing afterwards.
                    results.copyInto(provided)
                    onComplete(collector, provided)
                }
            }
        }
    }
}
