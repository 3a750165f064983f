/*
 * Collects the upstream SessionRecord through a wrapper chosen by mode, so one class serves
 * several flow operators.
 */
package unnamed

class FlowMapper(
    private val upstream: SessionRecord,
    private val mode: Int,
) : Flow4 {

    override suspend fun collect(collector: FlowCollector3) {
        // Modes 0–2 share OperatorFunc with different numeric selectors; any mode outside 0–3
        // falls to CollectorWrapper.
        when (mode) {
            0 -> upstream.collect(OperatorFunc(collector, 23))
            1 -> upstream.collect(OperatorFunc(collector, 24))
            2 -> upstream.collect(OperatorFunc(collector, 26))
            3 -> upstream.collect(CollectorLambda(collector, 3))
            else -> upstream.collect(CollectorWrapper(collector, 1))
        }
    }
}
