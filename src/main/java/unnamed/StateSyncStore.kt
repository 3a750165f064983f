/*
 * Keeps each main tab's sub-tab state in one MutableStateFlow map and lets callers load, observe
 * and edit it. loadAndSync fetches sub tabs through repository and runs requests for them. It
 * passes the new tab order on when it agrees with the requested one and reports it otherwise. On
 * failure it falls back to remoteSource unless sub tabs are cached. Most edits build a new map and
 * swap it in with compare-and-set, retrying on concurrent change.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import net.daum.android.daum.home.InvalidUserTabOrderException
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel
import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel

@Singleton
class StateSyncStore @Inject constructor(
    val repository: TabResolver,
    val remoteSource: ResultLoader,
    @MainPreferences val serializer: AccessorRegistry,
) {
    /**
     * A key may map to null through putEntry; changes replace the whole map rather than mutating
     * it.
     */
    val stateFlow =
        MutableStateFlow<Map<MainTabKeyUiModel, MessageRebindable?>>(emptyMap())

    /**
     * Returns the repository result on success. On failure it returns the original error when
     * cached sub tabs exist, otherwise the remote fallback's result, any exception of which
     * runCatching turns into a failure.
     */
    suspend fun loadAndSync(feed: MainTabKeyUiModel, tabs: List<String>): Result<SubTabsFetchResultModel> {
        val result = repository.loadSubTabs(feed, tabs)
        result.onSuccess { fetched ->
            remoteSource.executeRequests(feed, fetched.tabs.map { it as SubTab })
            // An empty requested order skips both passing on and reporting.
            val oldOrder = fetched.requestedOrder
            if (oldOrder.isNotEmpty()) {
                val newOrder = fetched.tabs.map { (it as WebSubTabModel).key.tabId }
                // A null id in either list throws here, and the exception leaves loadAndSync
                // because onSuccess does not catch it.
                val current = newOrder.map { it!! }
                val saved = oldOrder.map { it!! }
                // Example: saved [a, b, c] with current [b, x, a] gives common [a, b] against [b,
                // a], so it is reported; saved [a, c] with current [a, b, c] matches.
                val common = saved.filter { it in current }
                // Only the relative order of the ids present in both lists is compared.
                if (common == current.filter { it in common }) {
                    serializer.getValueForObject(TabOrderValue(newOrder), fetched.subTabsKey.mainTabKey.tabType.id)
                } else {
                    // A mismatch is only reported, with both id lists as JSON in the exception,
                    // and nothing is sent when no reporter is set.
                    ErrorReporterHolder.reporter?.report(
                        null,
                        InvalidUserTabOrderException(
                            Json.encodeToString(
                                InvalidUserTabOrderException.Data.serializer(),
                                InvalidUserTabOrderException.Data(
                                    oldOrder as List<String>,
                                    newOrder
                                )
                            )
                        )
                    )
                }
            }
        }
        val error = result.exceptionOrNull() ?: return result
        return runCatching {
            // With cached sub tabs the original error is rethrown into runCatching's failure; only
            // a missing or empty cache tries remoteSource.
            val cached = getEntry(feed)?.message?.content?.tabs
            if (!cached.isNullOrEmpty()) {
                throw error
            }
            remoteSource.loadAndBuildResults(feed, tabs).getOrThrow()
        }
    }

    fun observeEntry(feed: MainTabKeyUiModel): Flow<MessageRebindable?> {
        // Emissions where this feed's entry is unchanged are dropped, so edits to other feeds do
        // not re-emit here.
        return stateFlow.map { it[feed] }.distinctUntilChanged()
    }

    fun getEntry(feed: MainTabKeyUiModel): MessageRebindable? {
        return stateFlow.value[feed]
    }

    /**
     * Moves the tab's status to stopped: running keeps its value, idle becomes
     * StoppedStatus(null), stopped stays. A tab without status, or a feed without message, is left
     * unchanged.
     */
    fun clearRecord(tabKey: SubTabKeyUiModel) {
        val feedKey = tabKey.mainTabKey
        // Retries until the map is swapped without a concurrent change.
        while (true) {
            val oldMap = stateFlow.value
            val myMsgState = oldMap[feedKey]
            val myState = myMsgState?.message
            val newMyMsgState = if (myMsgState != null && myState != null) {
                val curRoundState = myState.statuses[tabKey]
                val newMyState = if (curRoundState != null) {
                    val newTabState = when (curRoundState) {
                        is RunningStatus -> StoppedStatus(curRoundState.value)
                        is StoppedStatus -> curRoundState
                        is IdleStatus -> StoppedStatus(null)
                    }
                    // Copying the statuses leaves the map inside oldMap untouched, which a retry
                    // after a failed compareAndSet relies on.
                    SubTabsHolder(myState.content, LinkedHashMap(myState.statuses).apply {
                        put(tabKey, newTabState)
                    })
                } else {
                    myState
                }
                myMsgState.withMessage(newMyState)
            } else {
                myMsgState
            }

            // A feed mapped to null, possible through putEntry, is removed here rather than kept.
            val newMap = buildMap {
                putAll(oldMap)
                if (newMyMsgState != null) {
                    put(feedKey, newMyMsgState)
                } else {
                    remove(feedKey)
                }
            }

            if (stateFlow.compareAndSet(oldMap, newMap)) {
                break
            }
        }
    }

    /**
     * Replaces the status only of a tab that already has one; unknown tabs are not added.
     */
    fun updateStatus(tabKey: SubTabKeyUiModel, status: TabStatus) {
        val feedKey = tabKey.mainTabKey
        while (true) {
            val oldMap = stateFlow.value
            val myMsgState = oldMap[feedKey]
            val myState = myMsgState?.message

            val newMyMsgState = if (myMsgState != null && myState != null) {
                val newMyState = if (myState.statuses[tabKey] != null) {
                    SubTabsHolder(myState.content, LinkedHashMap(myState.statuses).apply {
                        put(tabKey, status)
                    })
                } else {
                    myState
                }
                myMsgState.withMessage(newMyState)
            } else {
                myMsgState
            }

            val newMap = buildMap {
                putAll(oldMap)
                if (newMyMsgState != null) {
                    put(feedKey, newMyMsgState)
                } else {
                    remove(feedKey)
                }
            }

            if (stateFlow.compareAndSet(oldMap, newMap)) {
                break
            }
        }
    }

    /** Makes the tab of tabKey the selected one of its main tab's sub tabs, if they are stored. */
    fun selectTab(tabKey: SubTabKeyUiModel) {
        val feedKey = tabKey.mainTabKey
        stateFlow.update { oldMap ->
            val myMsgState = oldMap[feedKey] ?: return@update oldMap - feedKey
            val myState = myMsgState.message ?: return@update oldMap
            oldMap + (feedKey to myMsgState.withMessage(myState.updateContent { SubTabsModel(it.key, it.tabs, tabKey) }))
        }
    }

    /**
     * Removes the tab only when TabLookup finds it among the stored tabs; otherwise the state
     * stays.
     */
    fun removeItem(tabKey: SubTabKeyUiModel) {
        val feedKey = tabKey.mainTabKey
        while (true) {
            val oldMap = stateFlow.value
            val myMsgState = oldMap[feedKey]
            val myState = myMsgState?.message

            val newMyMsgState =
                if (myMsgState != null && myState != null) {
                    val content = myState.content.takeIf { TabLookup.find(it.tabs, tabKey) != null }
                    val newMyState = if (content != null) {
                        myState.updateContent { content.without(tabKey) }
                    } else {
                        myState
                    }
                    myMsgState.withMessage(newMyState)
                } else {
                    myMsgState
                }

            val newMap = buildMap {
                putAll(oldMap)
                if (newMyMsgState != null) {
                    put(feedKey, newMyMsgState)
                } else {
                    remove(feedKey)
                }
            }

            if (stateFlow.compareAndSet(oldMap, newMap)) {
                break
            }
        }
    }

    /** Drops every main tab's stored sub tabs, so that the next read loads them again. */
    fun clear() {
        // Replacing the value outright makes any compare-and-set in progress fail and retry on the
        // empty map.
        stateFlow.value = emptyMap()
    }

    /**
     * Unlike the edit methods, a null entry is stored as a key here.
     */
    fun putEntry(feed: MainTabKeyUiModel, entry: MessageRebindable?) {
        while (true) {
            val oldMap = stateFlow.value
            if (stateFlow.compareAndSet(
                    oldMap,
                    buildMap {
                        putAll(oldMap)
                        put(feed, entry)
                    }
                )
            ) {
                break
            }
        }
    }
}
