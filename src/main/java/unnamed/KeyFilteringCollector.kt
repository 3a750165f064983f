package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards values to [delegate]: kind 0 passes on messages whose model id equals the id of [key],
 * any other kind passes on the item stored under [key] in the holder's current message.
 */
class KeyFilteringCollector(val delegate: FlowCollector<Any?>, val key: TabKey, val kind: Int) : FlowCollector<Any?> {
    /**
     * A value the filter rejects returns unit without reaching the delegate.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The value must be a MessageRebindable whose model is a SubTabsModel.
                // Messages for other ids are dropped.
                if (((value as MessageRebindable).model as SubTabsModel).id == key.id) {
                    delegate.emit(value)
                }
            }

            else -> {
                val msg = (value as MessageHolder).message()
                // A null message, a null map or a missing key all mean nothing is emitted. The
                // delegate receives the looked-up item, not the holder.
                val target = if (msg != null && msg.itemsByKey != null) msg.itemsByKey!![key] else null
                if (target != null) {
                    delegate.emit(target)
                }
            }
        }
    }
}
