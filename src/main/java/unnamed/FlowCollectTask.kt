/*
 * Collects the held flow into the task collector through TaskFlowCollector, passing either 1 or 3.
 */
package unnamed

internal class FlowCollectTask(
    private val flow: DataFlow,
    private val collector: TaskCollector,
) {
    suspend fun collectOne() {
        flow.collect(TaskFlowCollector(collector, 1))
    }

    suspend fun collectThree() {
        flow.collect(TaskFlowCollector(collector, 3))
    }
}
