/*
 * Builds one of many flow pipelines, chosen by the integer kind, from an untyped upstream and
 * transform. Each collect call casts both to the types its kind expects. It then wraps the
 * downstream collector in a decorating collector, catches or retries upstream failures, combines
 * an array of flows, or brackets collection with a subscription. A kind paired with mismatched
 * objects is only detected at collect time, as a ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicInteger
import net.daum.android.daum.analytics.CrashTrackerInitializer

class ChannelSource(
    val kind: Int,
    val upstream: Any?,
    val transform: Any?,
) : Flow<Any?> {
    /**
     * Every branch runs fully inside this call, so nothing is emitted until the flow is collected,
     * and a second collect rebuilds the wrapper collector from scratch.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (upstream as Flow<Any?>).collect(TaggedFlowCollector(collector, transform as CacheRepository))
            // The trailing 0 here and the 1 in kind 15 make the same collector class with the same
            // TabKey behave in two different ways.
            1 -> (upstream as Flow<Any?>).collect(KeyFilteringCollector(collector, transform as TabKey, 0))
            2 -> (upstream as Flow<Any?>).collect(TaggedFlowCollector(2, collector, transform as ValueConverter))
            3 -> (upstream as Flow<Any?>).collect(TaggedFlowCollector(3, collector, transform as ItemConverter))
            4 -> (upstream as Flow<Any?>).collect(TaggedFlowCollector(7, collector, transform as ElementMapper))
            5 -> (upstream as Flow<Any?>).collect(SwitchingFlowCollector(collector, transform as AgoraRepository))
            6 -> (upstream as Flow<Any?>).collect(TaggedFlowCollector(10, collector, transform as EntryTransformer))
            7 -> (upstream as Flow<Any?>).collect(TaggedFlowCollector(11, collector, transform as LoadHandler))
            8 -> (upstream as Flow<Any?>).collect(TaggedFlowCollector(12, collector, transform as StatusMapper))
            9 -> (upstream as Flow<Any?>).collect(NetworkStateFlowMapper(collector, transform as CrashTrackerInitializer))
            10 -> {
                // Hands a failure of the upstream to the handler, if there was one.
                val error = FlowCatching.catchFlow(upstream as Flow<Any?>, collector)
                if (error != null) {
                    (transform as FlowCollector3Handler).invoke(collector, error)
                }
            }
            11 -> {
                // Collects the upstream again for as long as the handler allows another attempt.
                var attempt = 0L
                while (true) {
                    // A null result means the upstream completed without error, so collection ends
                    // normally and no further attempt is made.
                    val error = FlowCatching.catchFlow(upstream as RetryableFlow, collector) ?: return
                    // The first failure reaches the handler with attempt 0. After three failures,
                    // it has seen 0, 1 and 2. A false answer ends the loop.
                    if (!(transform as ResultTransformer).shouldRetry(collector, error, attempt)) {
                        // The caught error itself is rethrown, not a wrapper, so callers see the
                        // upstream's own exception.
                        throw error
                    }
                    attempt++
                }
            }
            // Upstream must be an array of flows here, and the holder receives 3, while kind 13
            // passes 4 with a different function type.
            12 -> FlowCombining.collectAndSuspend(
                collector,
                CombineDefaults.ARRAY_FACTORY,
                Function3Holder(null, transform as Function4Holder, 3),
                upstream as Array<Flow<Any?>>
            )
            13 -> FlowCombining.collectAndSuspend(
                collector,
                CombineDefaults.ARRAY_FACTORY,
                Function3Holder(null, transform as CombineFunction, 4),
                upstream as Array<Flow<Any?>>
            )
            14 -> (upstream as Flow<Any?>).collect(FeedMetaCollector(collector, transform as FeedMeta, 2))
            15 -> (upstream as Flow<Any?>).collect(KeyFilteringCollector(collector, transform as TabKey, 1))
            16 -> (upstream as Flow<Any?>).collect(StateMappingCollector(collector, transform as StateMapper))
            17 -> (upstream as Flow<Any?>).collect(TaggedFlowCollector(14, collector, transform as EntryMapper))
            18 -> (upstream as Flow<Any?>).collect(TaggedFlowCollector(15, collector, transform as StateObserver))
            19 -> (upstream as Flow<Any?>).collect(TaggedFlowCollector(16, collector, transform as ListMapper))
            20 -> (upstream as Flow<Any?>).collect(TaggedFlowCollector(17, collector, transform as PageMapper))
            21 -> (upstream as Flow<Any?>).collect(TaggedFlowCollector(19, collector, transform as Array<String>))
            22 -> (upstream as Flow<Any?>).collect(TaggedFlowCollector(20, collector, transform as TabMapper))
            23 -> (upstream as Flow<Any?>).collect(TaggedFlowCollector(24, collector, transform as ResponseMapper))
            24 -> (upstream as Flow<Any?>).collect(TaggedFlowCollector(27, collector, transform as EventMapper))
            25 -> (upstream as Flow<Any?>).collect(TaggedFlowCollector(28, collector, transform as SettingMapper))
            26 -> {
                // Counts the subscription and announces it before collecting; always unsubscribes afterwards.
                val subscription = upstream as Subscription
                // The counter increment and the announcement both sit inside try, so a failure in
                // either still reaches unsubscribe.
                try {
                    (subscription.counter as AtomicInteger).addAndGet(1)
                    (subscription.events as EventChannel).send(SubscriptionEvent.Subscribed)
                    (transform as Flow<Any?>).collect(collector)
                } finally {
                    subscription.unsubscribe()
                }
            }
            27 -> (upstream as Flow<Any?>).collect(ForwardingCollector(3, collector, transform as SelectionMapper))
            // The upstream is cast to this class, so this kind only works when nested around
            // another ChannelSource.
            28 -> (upstream as ChannelSource).collect(ResultFilterCollector(collector, transform as ResultFilter))
            else -> (upstream as Flow<Any?>).collect(ForwardingCollector(4, collector, transform as SuggestionMapper))
        }
    }
}
