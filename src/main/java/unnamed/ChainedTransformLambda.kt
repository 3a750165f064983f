/*
 * Turns an upstream value into a follow-up flow chosen by index and passes every item that flow
 * emits to the collector. The index also decides which view model type captured is cast to, so a
 * mismatched pair throws ClassCastException before anything is emitted.
 */
package unnamed

import net.daum.android.daum.features.community.editor.EditorViewModel

class ChainedTransformLambda(
    private val index: Int,
    private val captured: BaseViewModel,
) {
    suspend fun invoke(collector: FlowCollector3<Any?>, value: Any?) {
        val result = when (index) {
            0 -> {
                val list = value as List<*>
                // An empty list yields CaptureSource with an empty list and skips prepareList; the
                // else branch does the same for any other index, negatives included.
                if (list.isEmpty()) {
                    CaptureSource(emptyList<Any?>(), 11)
                } else {
                    (captured as EventViewModel).savedState.prepareList(null, list)
                }
            }
            1 -> {
                // The single value is wrapped as a one-element list for syncBatch.
                val first = listOf(value as ItemValue)
                (captured as EditorViewModel).remoteApi.syncBatch(first)
            }
            2 -> {
                val list = value as List<*>
                (captured as ComposeButtonModel).repository.fetchBatch(list)
            }
            3 -> {
                val list = value as List<*>
                (captured as ListSyncViewModel).savedStateHandle.syncBatch(list)
            }
            else -> {
                val list = value as List<*>
                if (list.isEmpty()) {
                    CaptureSource(emptyList<Any?>(), 11)
                } else {
                    (captured as UserListViewModel).usersRepository.fetchBatch(list)
                }
            }
        }
        FlowBuilder.emitAll(collector, result)
    }
}
