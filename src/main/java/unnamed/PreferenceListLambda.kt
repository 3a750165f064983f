/*
 * A flow block that emits one update chosen by variant: variant 0 emits the flag's current value,
 * and any other variant emits the entries that loadRecent(20) returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PreferenceListLambda(private val model: ComposeHeaderModel, private val variant: Int) :
    suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        when (variant) {
            0 -> {
                val enabled: Boolean = model.flagSource.read()
                collector.emit(FlagUpdate(enabled, 9))
            }
            else -> {
                val entries = model.historyStore.loadRecent(20)
                // Each entry's first and second values become one EntryItem, in the same order.
                val items = entries.map { EntryItem(it.first, it.second) }
                collector.emit(ListUpdate(EntryList(items), 3))
            }
        }
    }
}
