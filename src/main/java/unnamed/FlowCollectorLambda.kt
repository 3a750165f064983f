/*
 * Submits a single FlowCollectorRequest, built from the stored from and to values, to the given
 * sink.
 */
package unnamed

internal class FlowCollectorLambda(
    private val from: Int,
    private val to: Int,
) : suspend (RequestSink) -> Unit {
    override suspend fun invoke(sink: RequestSink) {
        val request = FlowCollectorRequest(from, to, 1)
        sink.submit(request)
    }
}
