/*
 * Atomically sets the position and a freshly fetched label, recomputing both whenever a concurrent
 * update wins.
 */
package unnamed

internal suspend fun stateFlowUpdate(
    viewModel: BookmarkEditViewModel,
    position: Long,
) {
    val flow = viewModel.state
    while (true) {
        val expect = flow.value
        val update = expect.copy(position = position, label = viewModel.fetchLabelFor(position))
        if (flow.compareAndSet(expect, update)) {
            return
        }
    }
}
