/*
 * Keeps per-tab feed state in MutableStateFlows and fills it from the injected WeatherRepository.
 * Each load method calls the api, then writes a new success or failure state into the matching
 * flow through a compareAndSet retry loop. Headers go into feedStates and paged content into
 * sessionStates, both keyed by FeedMeta and created on first lookup. Paged fetches all pass
 * through fetchForecastData, which also publishes the tracking result and stamps fresh cached
 * weather onto stock entries. Weather, trend and alert results are patched into every session flow
 * through updateAllStates.
 */
package unnamed

import android.location.Location
import java.util.Objects
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FeedRepository(
    val settings: AppConfig,
    val api: WeatherRepository,
    val serviceLocator: AccessorRegistry,
    val authLocator: AccessorRegistry
) {
    /**
     * Null until the first fetchForecastData call; after that it holds the latest page's tiara or
     * that call's error. loadState exposes the same flow read-only.
     */
    val initialLoadState = MutableStateFlow<Result<TrackingData>?>(null)
    val loadState: StateFlow<Result<TrackingData>?> = initialLoadState
    /**
     * Starts at IntHolder(0) and is replaced only when refreshLoadState succeeds.
     */
    val loadStateSource = MutableStateFlow(IntHolder(0))
    val loadStates = StateFlowWrapper(loadStateSource)
    /**
     * LinkedHashMap keeps insertion order, which findActiveFeed relies on when it takes the first
     * session flow.
     */
    val feedStates = LinkedHashMap<FeedMeta, MutableStateFlow<FeedSnapshot?>>()
    val sessionStates = LinkedHashMap<FeedMeta, MutableStateFlow<ResultMapper3?>>()
    /**
     * Filled by queryByLocation and read by fetchForecastData, so weather fetched for one call can
     * be stamped onto later pages.
     */
    val locationCache = LocationCache(settings.sessionTimeoutMs)

    /**
     * Any exception from the store is swallowed, including a CancellationException, but
     * ensureActive afterwards still throws if the coroutine was cancelled.
     */
    suspend fun authenticate(token: String) {
        try {
            serviceLocator.getValueForObject(SessionToken(token), null)
        } catch (e: Throwable) {
            // a failed store is ignored
        }
        coroutineContext.ensureActive()
    }

    suspend fun loadFeed(feedKey: FeedMeta): Result<FeedState> {
        // The cast assumes authLocator returns a ContextRequest and throws ClassCastException for
        // anything else.
        val contextValue = (authLocator.fetchValue(ContextRequest::class, null) as ContextRequest).value
        val result = api.fetchHeader(contextValue)
        if (result.isSuccess) {
            val header = result.getOrThrow()
            val enabled = header.enabled
            // The enabled flag is stored before the state write, so a later failed load can fall
            // back to it when no FeedState exists yet.
            serviceLocator.getValueForObject(HomeRewardPlusValue(enabled), null)
            val token = (serviceLocator.fetchValue(SessionToken::class, null) as SessionToken).value
            val stateFlow = getFeedState(feedKey)
            // Retry loop: if another writer changes the flow between the read and compareAndSet,
            // the write is retried against the new value.
            while (true) {
                val current = stateFlow.value
                val session = header.session
                // the session is dropped when it belongs to the current token
                val keptSession = if (session?.token != token) session else null
                // With a stored token of "a", a header session whose token is "a" becomes null,
                // while token "b" is kept. requestKey is a fresh random UUID on each write when
                // featureFlag is on, otherwise the fixed "DEFAULT_KEY".
                val state = header.copy(
                    requestKey = if (settings.featureFlag) UUID.randomUUID().toString() else "DEFAULT_KEY",
                    session = keptSession
                )
                if (stateFlow.compareAndSet(current, FeedReadyState(state))) return result
            }
        }
        // Only failures get here, because the success branch returns from inside its loop.
        val error = result.exceptionOrNull() ?: return result
        val errorFlow = getFeedState(feedKey)
        while (true) {
            val current = errorFlow.value
            // Keeps the last known FeedState alongside the error. With none yet, it builds one
            // from the stored HomeRewardPlusValue, which must already be present for the cast to
            // work.
            val state = current?.state ?: FeedState(enabled = (serviceLocator.fetchValue(HomeRewardPlusValue::class, null) as HomeRewardPlusValue).enabled)
            if (errorFlow.compareAndSet(current, FeedErrorState(state, error))) return result
        }
    }

    suspend fun queryByLocation(location: Location): Result<HomeFeedWeatherModel> {
        val cache = locationCache
        // reuse the cached weather while it is still fresh
        val cachedWeather = if (cache.cached == null || cache.maxAgeMs < System.currentTimeMillis() - cache.cachedAt) null else cache.cached
        cachedWeather?.let { return Result.success(it) }
        val result = api.fetchLocalWeather(location)
        if (result.isSuccess) {
            val weather = result.getOrThrow()
            cache.cachedAt = 0L
            cache.cached = weather
            cache.cachedAt = System.currentTimeMillis()
            // Patches the new weather into every session's item, so tabs show it without a new
            // page fetch.
            updateAllStates { loaded ->
                loaded.copy(item = loaded.item.copy(weather = weather))
            }
        }
        return result
    }

    suspend fun submitRequest(
        fetchMore: FetchMore,
        feedbackIds: HomeFeedContentFeedbackIds,
        extraParams: ImmutableMapBuilder
    ): Result<ValueHolder3> {
        val feedKey = fetchMore.feedKey
        // Passes the tab's current sessionId so the api continues that session. It is null when
        // the tab has nothing loaded.
        val sessionId = getSessionState(feedKey.mainTabKey).value?.value?.sessionId
        val result = fetchForecastData(feedbackIds, feedKey, sessionId, extraParams, emptyMap<Any, Any>())
        if (result.isSuccess) {
            val page = result.getOrThrow()
            val stateFlow = getSessionState(feedKey.mainTabKey)
            while (true) {
                val current = stateFlow.value
                val previous = current?.value
                val next = if (previous != null) {
                    // Appends the new page after the old items and takes the new sessionId; for
                    // example, 20 loaded items plus a 10-item page gives 30.
                    LoadedState(previous.copy(items = previous.items + page.items, sessionId = page.sessionId))
                } else {
                    LoadedState(page)
                }
                if (stateFlow.compareAndSet(current, next)) break
            }
        }
        result.exceptionOrNull()?.let { e ->
            val stateFlow = getSessionState(feedKey.mainTabKey)
            while (true) {
                val current = stateFlow.value
                // Keeps the previously loaded value, or null, together with the fetchMore request,
                // so the tab keeps its content and can retry.
                if (stateFlow.compareAndSet(current, FailedState(current?.value, fetchMore, e))) break
            }
        }
        return result
    }

    suspend fun refreshLoadState(): Result<IntHolder> {
        // A failure leaves loadStateSource at its old value.
        val result = api.fetchCode(null)
        if (result.isSuccess) {
            loadStateSource.value = result.getOrThrow()
        }
        return result
    }

    suspend fun fetchForecast(): Result<HomeFeedRealtimeTrendSlotModel> {
        // Fails until the first session flow holds a loaded value carrying a key.
        val feedKey = findActiveFeed() ?: return Result.failure(IllegalStateException("No feed available"))

        val result = api.fetchTrendKeywords(feedKey)
        if (result.isSuccess) {
            val trend = result.getOrThrow()
            updateAllStates { loaded ->
                loaded.copy(item = loaded.item.copy(slot = trend))
            }
        }
        return result
    }

    suspend fun fetchAlerts(): Result<HomeFeedRealtimeTrendSlotModel> {
        val feedKey = findActiveFeed() ?: return Result.failure(IllegalStateException("No feed available"))

        // Follows the same path as fetchForecast, but calls fetchTrend and writes slot1 instead of
        // slot.
        val result = api.fetchTrend(feedKey)
        if (result.isSuccess) {
            val trend = result.getOrThrow()
            updateAllStates { loaded ->
                loaded.copy(item = loaded.item.copy(slot1 = trend))
            }
        }
        return result
    }

    suspend fun fetchForecastData(
        feedbackIds: HomeFeedContentFeedbackIds,
        key: HomeFeedKeyModel,
        s: String?,
        map: Map<*, *>,
        map1: Map<*, *>?
    ): Result<ValueHolder3> {
        // Every paged request goes through here, so initialLoadState always reflects the most
        // recent page call.
        val result = api.fetchFeed(feedbackIds, key, s, map, map1)
        val failed = result.isFailure
        val loadFlow = initialLoadState
        if (!failed) {
            val tiara = result.getOrThrow().tiara
            loadFlow.value = Result.success(tiara)
        }
        result.exceptionOrNull()?.let { error ->
            loadFlow.value = Result.failure(error)
        }
        if (!failed) {
            val page = result.getOrThrow()
            val cache = locationCache
            // Uses the same freshness rule as queryByLocation. A stale or empty cache returns the
            // page unchanged.
            val weather = if (cache.cached == null || cache.maxAgeMs < System.currentTimeMillis() - cache.cachedAt) null else cache.cached!!
            weather?.let { loc ->
                val items = page.items
                // Only StockEntryBase entries inside HomeFeedSectionGroup items become
                // LocatedStockEntry with the cached weather. All other items and entries pass
                // through as they are.
                val mapped: List<FeedResponse> = items.map { item ->
                    ((item as? HomeFeedSectionGroup)?.let { group ->
                        group.copy(entries = group.entries.map { entry ->
                            if (entry is StockEntryBase) {
                                LocatedStockEntry(entry.key, entry.code, entry.label, entry.detail, loc, entry.extra)
                            } else {
                                entry
                            }
                        })
                    }) ?: item
                }
                return Result.success(page.copy(items = mapped))
            }
            return result
        }
        return result
    }

    /**
     * Creates and stores an empty flow on first lookup, so later callers and collectors share the
     * same instance.
     */
    fun getSessionState(key: FeedMeta): MutableStateFlow<ResultMapper3?> {
        val map = sessionStates
        var stateFlow = map[key]
        if (stateFlow == null) {
            stateFlow = MutableStateFlow<ResultMapper3?>(null)
            map[key] = stateFlow
        }
        return stateFlow
    }

    fun findActiveFeed(): HomeFeedKeyModel? {
        // Looks only at the first flow ever inserted. If that tab has no loaded value the result
        // is null, even when later tabs do have one.
        return sessionStates.values.firstOrNull()?.value?.value?.key
    }

    fun getFeedState(key: FeedMeta): MutableStateFlow<FeedSnapshot?> {
        val map = feedStates
        var stateFlow = map[key]
        if (stateFlow == null) {
            stateFlow = MutableStateFlow<FeedSnapshot?>(null)
            map[key] = stateFlow
        }
        return stateFlow
    }

    suspend fun createFeed(
        qh: Refresh,
        feedbackIds: HomeFeedContentFeedbackIds,
        extraParams: ImmutableMapBuilder
    ): Result<ValueHolder3> {
        // Each refresh gets a new random SessionId and passes null for s, starting a new session
        // instead of continuing one as submitRequest does.
        val feedKey = HomeFeedKeyModel(qh.mainTabKey, SessionId(Objects.requireNonNull(UUID.randomUUID())))
        val result = fetchForecastData(feedbackIds, feedKey, null, extraParams, qh.params)
        if (result.isSuccess) {
            val page = result.getOrThrow()
            val stateFlow = getSessionState(qh.mainTabKey)
            while (true) {
                val current = stateFlow.value
                // Replaces whatever the tab held with this page, discarding previously appended
                // items.
                if (stateFlow.compareAndSet(current, LoadedState(page))) break
            }
        }
        result.exceptionOrNull()?.let { e ->
            val stateFlow = getSessionState(qh.mainTabKey)
            while (true) {
                val current = stateFlow.value
                if (stateFlow.compareAndSet(current, FailedState(current?.value, qh, e))) break
            }
        }
        return result
    }

    suspend fun fetchItemAt(i: Int): Result<String> {
        // Passes straight through to the api, with no state update.
        return api.fetchChannelName(i)
    }

    /**
     * Flows that hold null stay null, because mapValue is only called on a non-null value.
     */
    fun updateAllStates(transform: (ResultMapper3) -> ResultMapper3?) {
        for (stateFlow in sessionStates.values) {
            while (true) {
                val current = stateFlow.value
                if (stateFlow.compareAndSet(current, current?.mapValue(transform))) break
            }
        }
    }
}
