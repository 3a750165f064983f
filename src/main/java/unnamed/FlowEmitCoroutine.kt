package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 applies the transform to one value; mode 1 collects the upstream flow,
 * tracking the previously started job in a shared reference.
 */
class FlowEmitCoroutine private constructor(
    private val mode: Int,
    private val source: LatestTransformFlow,
    private val receiver: FlowCollector<Any?>,
    private val input: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(source: LatestTransformFlow, receiver: FlowCollector<Any?>, input: Any?) :
        this(0, source, receiver, input)

    constructor(source: LatestTransformFlow, receiver: FlowCollector<Any?>) :
        this(1, source, receiver, null)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // One input value goes through the transform, with the receiver as its collector.
            0 -> source.transform.invoke(receiver, input)
            else -> {
                // A new reference is made on each invoke, so every collection starts with no
                // previous job.
                val previousJob = Ref.ObjectRef<Any?>()
                source.flow.collect(LatestValueCollector(previousJob, scope, source, receiver, 0))
            }
        }
    }
}
