/*
 * Adapts a flow collector in one of two modes, chosen by constructor argument order, sharing one
 * IntHolder. Mode 1 numbers each value from the holder's counter; mode 0 forwards only items whose
 * index is above the last forwarded one.
 */
package unnamed

internal class FilterFlowCollector private constructor(
    private val mode: Int,
    private val downstream: FlowCollector3,
    private val valueHolder: IntHolder
) : FlowCollector3 {
    constructor(downstream: FlowCollector3, valueHolder: IntHolder) : this(1, downstream, valueHolder)

    constructor(valueHolder: IntHolder, downstream: FlowCollector3) : this(0, downstream, valueHolder)

    private suspend fun emitIfAboveThreshold(value: IndexedItem) {
        // With holder value 3, index 2 is dropped; index 5 is forwarded and the holder becomes 5.
        if (value.index > this.valueHolder.value) {
            this.downstream.emit(value.value)
            this.valueHolder.value = value.index
        }
    }

    override suspend fun emit(value: Any?) {
        when (this.mode) {
            0 -> this.emitIfAboveThreshold(value as IndexedItem)
            else -> {
                val i = this.valueHolder.value
                this.valueHolder.value = i + 1
                // A negative counter means the Int increment wrapped past its maximum.
                if (i < 0) throw ArithmeticException("Index overflow has happened")
                this.downstream.emit(IndexedItem(i, value))
            }
        }
    }
}
