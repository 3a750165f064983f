/*
 * Drives an ad session's tracking state from incoming ad events. init must run first, since it
 * builds the coroutine scope, the event flow and the reporter, then launches a coroutine on that
 * scope. handleEvent takes a snapshot on the main dispatcher and moves trackingSession's current
 * step along the first matching transition. It then reports the event with the previous and new
 * snapshots and the resulting step. lastState is shared across calls, so each record compares
 * against the snapshot taken by the call before.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow

class AdSessionController(
    params: SessionParams,
    val adRequest: AdapterHandler,
    val eventSource: VideoAdController,
    eventListener: AdEventListener2,
    wrapper: TaggedWrapper,
    clickListener: DialogClickListener,
) {
    val adType = params.type
    val isEnabled = params.isEnabled
    val scope: CoroutineScope2
    val eventFlow: ScopeProvider
    val trackingSession = CacheDao(params.type)
    val reporter: MainStateHolder
    var lastState: ImpressionSnapshot? = null

    init {
        scope = ScopeFactory.create(CoroutineContexts.plus(AppCoroutines.dispatcher, Jobs.create()))
        // DROP_OLDEST discards the oldest buffered event when the buffer is full, so the newest
        // events are kept.
        eventFlow = EventFlows.create(32, 1, BufferOverflow.DROP_OLDEST)
        reporter =
            MainStateHolder(SessionIdentity(params.adId, params.sessionId, params.placementId), eventListener, wrapper, clickListener)
        CoroutineHelper.launch(scope, block = MultiTaskSuspendLambda(this, null, 27))
    }

    suspend fun dispatchMatchingHandlers(list: List<ImpressionContext>) {
        // Every playback state change is handled in list order, then only the last DebouncedEvent;
        // for [debounced a, playback p, debounced b] this handles p, then b.
        list.filterIsInstance<VideoPlayBackStateChangedEvent>().forEach { event ->
            handleEvent(event)
        }
        list.lastOrNull { it is DebouncedEvent }?.let {
            handleEvent(it)
        }
    }

    suspend fun dispatchVideoEvents(list: List<ImpressionContext>) {
        list.filterIsInstance<VideoEvent>().forEach { handleEvent(it) }
    }

    fun postEvent(event: ImpressionContext) {
        eventFlow.post(event)
    }

    /**
     * The snapshot is read with the immediate main dispatcher, so it is taken inline when the
     * caller is already on the main thread.
     */
    suspend fun handleEvent(event: ImpressionContext) {
        val now = CoroutineHelper.withContext(
            UiDispatchers.main.immediate,
            BranchingCoroutine(this, null, 24)
        ) as ImpressionSnapshot
        val cacheInfo = trackingSession
        val previous = lastState
        // Advance to the target step of the first transition that matches the current step
        for (transition in cacheInfo.transitions) {
            val source = transition.sourceState()
            // A transition whose source is VIDEO_END can fire from any current step.
            if ((source == "VIDEO_END" || source == cacheInfo.currentStep) &&
                transition.matches(
                    previous,
                    now,
                    event,
                    cacheInfo.adType
                )
            ) {
                cacheInfo.currentStep = transition.targetState()
                // Only the first matching transition applies, so the order of transitions decides
                // ties.
                break
            }
        }
        val record = TrackingRecord(
            event,
            lastState,
            now,
            trackingSession.currentStep
        )

        reporter.report(record)
        // Updated only after reporting, so the record above still carries the earlier snapshot as
        // its previous state.
        lastState = now
    }
}
