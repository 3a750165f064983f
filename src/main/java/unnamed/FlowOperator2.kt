/*
 * Forwards each emitted value to a delegate whose role depends on mode: tagging it with
 * targetIndex, passing only values equal to targetIndex, or sending an indexed item to a channel.
 */
package unnamed

class FlowOperator2(
    private val delegate: Any,
    private val targetIndex: Int,
    private val mode: Int, // 0 = wrap with index, 1 = filter by index, else = send to channel
) : FlowCollector3 {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val collector = delegate as FlowCollector3
                collector.emit(TaggedValue(targetIndex, value as TaggedPayload))
            }
            1 -> {
                val collector = delegate as FlowCollector3
                // A non-Number value throws ClassCastException here; matching values are emitted
                // unchanged.
                if ((value as Number).toInt() == targetIndex) collector.emit(value)
            }
            else -> {
                val sink: ItemSink = delegate as QueueChannel
                sink.send(IndexedItem(targetIndex, value))
                yieldNow()
            }
        }
    }
}
