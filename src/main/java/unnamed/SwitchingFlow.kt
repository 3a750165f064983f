/*
 * Dispatches collection by caseType. Most cases cast source to one specific type and collect it
 * through a wrapper built around the caller's collector. Case 10 emits each array element in
 * order. Case 11 emits source itself once. Case 16 invokes source with a collector carrying the
 * current coroutine context. Any caseType without its own branch treats source as an array of
 * flows and hands them, with the caller's continuation, to a helper.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Flow whose collection on [source] is chosen by [caseType]. */
class SwitchingFlow(@JvmField val source: Any?, @JvmField val caseType: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (caseType) {
            0 -> (source as CounterStateFlow).collect(CaseCollector(collector, 2))
            16 -> {
                // The finally block releases this collector whether the invoked block returns
                // normally or throws.
                val scopedCollector = ScopedCollector(collector, coroutineContext)
                try {
                    (source as BinaryInvoker<FlowCollector<Any?>>).invoke(scopedCollector)
                } finally {
                    scopedCollector.releaseIntercepted()
                }
            }
            4 -> (source as StateFlowSource).collect(IndexCollector(collector, 10))
            1 -> (source as Flow2<Any?>).collect(CaseCollector(collector, 20))
            10 -> {
                // A caseType that doesn't match source's real type fails with a
                // ClassCastException, here as in each casting branch.
                val array = source as Array<*>
                for (item in array) collector.emit(item)
            }
            // Emits exactly one value, which is null when source is null.
            11 -> collector.emit(source)
            7 -> (source as UpstreamFlow).collect(SwitchingFlowCollector(collector, 7))
            18 -> (source as SwitchingFlow).collect(TransformCollector(collector, 8))
            15 -> (source as SwitchingFlow).collect(CollectorAdapterC(collector, 0))
            8 -> (source as TransformFlow).collect(NetworkStateFlowMapper(collector, 11))
            // Starts the block in a scope coroutine bound to the caller's continuation.
            9 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val target = source as ItemPairingSuspend
                val coroutineScope = ViewModelCoroutine(target, collector, null, 2)
                val scopedCoroutine = ScopedCoroutine(continuation.context, continuation, 0)
                // The runner's result is returned from the block, so the caller either suspends or
                // receives that value directly.
                CoroutineRunner.runScoped(scopedCoroutine, true, scopedCoroutine, coroutineScope)
            }
            2 -> (source as Flow2<Any?>).collect(CaseCollector(collector, 29))
            5 -> (source as CollectableFlow2<Any?>).collect(IndexCollector(collector, 29))
            12 -> (source as FlowCollector2).collect(CollectorAdapterB(collector, 3))
            3 -> (source as FlowSource<Any?>).collect(SignalFlow(collector, 16))
            6 -> (source as CollectableFlow2<Any?>).collect(SwitchingFlowCollector(collector, 0))
            14 -> (source as FlowCollector2).collect(CollectorAdapterB(collector, 9))
            17 -> (source as ComposeFlowOperator).collect(TransformCollector(collector, 7))
            13 -> (source as SwitchingFlow).collect(CollectorAdapterB(collector, 7))
            else -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val flows = source as Array<Flow<*>>
                ComponentThemeUtils.collectAndSuspend(
                    collector,
                    SwitchLambda2(flows, 24),
                    SessionSuspendLambda(3, 4, null),
                    continuation,
                    flows
                )
            }
        }
    }
}
