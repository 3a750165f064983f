/*
 * Starts one async child of the given scope for each item and awaits them all, so the results keep
 * the order of items.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import net.daum.android.daum.features.community.editor.EditorViewModel

class ConcurrentFetchLambda(
    val items: List<Any>,
    val editor: EditorViewModel,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> List<Any?> {
    override suspend fun invoke(scope: CoroutineScope): List<Any?> {
        return when (caseIndex) {
            0 -> {
                // Items must be MediaInput here, or the cast throws, and each child runs on
                // Dispatchers.IO.
                items.map { item ->
                    scope.async(Dispatchers.IO, block = SuspendBranchLambda(item as MediaInput, editor, null, 12))
                }.awaitAll()
            }
            else -> {
                // Items must be Strings here, and each child runs in the scope's own context;
                // awaitAll fails as soon as any child fails.
                items.map { item ->
                    scope.async(block = SwitchingSuspendLambda2(item as String, editor, null, 25))
                }.awaitAll()
            }
        }
    }
}
