/*
 * A suspending callback that has PrioritizedState mutate with UserInput priority for index 2 and
 * Default priority for any other index.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendCallback(
    private val index: Int,
    private val parent: PrioritizedState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val priority = when (index) {
            2 -> MutationPriority.UserInput
            else -> MutationPriority.Default
        }

        parent.mutate(priority)
    }
}
