/*
 * Runs one of two collection bodies over flow, chosen by caseIndex. Case 0 hands flow a
 * StateMachineCollector built around the incoming collector. Any other index wraps the incoming
 * source in an ActionCollector and collects through FlowUtils.
 */
package unnamed

/**
 * Suspend lambda shared by two call sites; [caseIndex] selects which body runs.
 */
class FlowCollectContinuation45(
    private val flow: Flow4,
    private val action: CollectAction,
    private val caseIndex: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // The value must be a FlowCollector3 here, or the cast throws ClassCastException.
                val collector = value as FlowCollector3
                val box = SerializableBox()
                box.value = UnsetValue.marker

                val collectorState = StateMachineCollector(box, 5, action, collector)
                flow.collect(collectorState)
            }
            else -> {
                val source = value as DelegatingFlow2
                val actionCollector = ActionCollector(source)
                val process = ViewModelCoroutine(action, actionCollector, null, 4)

                FlowUtils.collectFlow(flow, process)
            }
        }
    }
}
