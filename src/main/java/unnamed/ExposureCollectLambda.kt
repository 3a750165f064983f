/*
 * Builds a flow from a ComposeProducer over repository and producer and collects it into a
 * ComposeSink that reports to consumer. variant selects the producer mode, the wrapping flow and
 * the sink mode.
 */
package unnamed

class ExposureCollectLambda(
    private val repository: CaptureSession2,
    private val producer: StateHolder,
    private val consumer: ExposureCallback,
    private val variant: Int,
) {
    suspend fun invokeSuspend() {
        when (variant) {
            0 -> {
                val snapshot = FlowBuilder.adapt(
                    androidx.compose.runtime.d.l(ComposeProducer(repository, producer, 0))
                )
                CollectableFlow(snapshot, 12).collect(ComposeSink(0, consumer))
            }
            else -> {
                val snapshot = FlowBuilder.adapt(
                    androidx.compose.runtime.d.l(ComposeProducer(repository, producer, 1))
                )
                MappingFlow(snapshot, 6).collect(ComposeSink(2, consumer))
            }
        }
    }
}
