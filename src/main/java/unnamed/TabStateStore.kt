package unnamed

import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel
import net.daum.android.daum.ui.main.model.key.MainTabsKeyUiModel
import net.daum.android.daum.ui.main.model.session.SessionIdUiModel

/**
 * Builds the main tab list state from the tab configuration and keeps it in sync
 * with the stored configuration and stored item ids.
 */
@Singleton
class TabStateStore @Inject constructor(
    private val repository: SafeCaller,
    @MainPreferences private val remoteApi: AccessorRegistry,
) {
    /**
     * This stays null until setState is called; restoreSelections suspends until it is non-null.
     */
    private val stateFlow = MutableStateFlow<TabListState?>(null)

    private var lastState: MainTabsConfigurationModel? = null

    val stateReader: StateFlow<TabListState?> = stateFlow.asStateFlow()

    /** Stores the item id for the tab type of [key]; on success the item is updated without a payload. */
    suspend fun saveItemId(key: MainTabKeyUiModel, id: String): Result<Unit> {
        val result = requestRemote(key.tabType, id)
        if (result.isSuccess) {
            updateItem(key, null)
        }
        return result
    }

    private fun buildState(raw: MainTabsConfigurationModel): TabListState {
        // refreshState compares new configurations against this one, so it must track the latest
        // built state.
        lastState = raw
        // Each build gets a new session; updateItem and updateSelection ignore keys from an
        // earlier build.
        val session = MainTabsKeyUiModel(SessionIdUiModel(UUID.randomUUID()))
        val tabs: List<TabItem> = raw.tabs.map { rawTab ->
            val feed = MainTabKeyUiModel(session, SessionIdUiModel(UUID.randomUUID()), rawTab.type)
            // The item kind follows the ordinal of the tab type, so reordering its constants
            // changes the mapping. Any other ordinal throws.
            when (rawTab.type.ordinal) {
                0 -> HomeItem(feed, null, rawTab.noticeUrl, rawTab.display)
                1 -> UnitItem(feed, null, rawTab.noticeUrl, rawTab.display)
                2 -> SubItem(feed, null, rawTab.noticeUrl, rawTab.display)
                3 -> PayloadItem(feed, null, rawTab.myShoppingUrl.orEmpty(), rawTab.noticeUrl, rawTab.display)
                4 -> LinkItem(feed, null, rawTab.noticeUrl, rawTab.display)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // The home tab is selected initially, otherwise the first tab.
        val selectedKey = tabs.firstOrNull { it.key.tabType == MainTabType.Home }?.key ?: tabs.first().key
        // An empty tab list throws at tabs.first().
        return TabListState(TabList(session, tabs, selectedKey, false))
    }

    /** Builds the state from the stored configuration. */
    suspend fun loadState(): TabListState = buildState(fetchDelayed())

    /** Loads the tab configuration from [repository], stores it and applies it to the current state. */
    suspend fun refreshState(): Result<MainTabsConfigurationModel> {
        val result = repository.fetch()
        // On failure the failed result is returned unchanged, and nothing is stored or updated.
        val config = result.getOrElse { return result }
        sendAnalytics(config)
        if (config.tabs.isNotEmpty()) {
            val currentModel = lastState
            // A rebuild needs an earlier build and a changed signature. An equal signature keeps
            // the current session and item keys.
            if (currentModel != null && currentModel.toSignature() != config.toSignature()) {
                // The selected tab type is carried into the rebuilt state if the new configuration
                // still has it; otherwise the default selection stays.
                val currentTab = (stateFlow.value?.tabList as TabList?)?.selectedKey?.tabType
                var updatedData = buildState(config)
                if (currentTab != null) {
                    val key = (updatedData.tabList as TabList).findItem(currentTab)?.key
                    if (key != null) {
                        updatedData = updatedData.updateSelection { tabList -> (tabList as TabList).copy(selectedKey = key) }
                    }
                }
                setState(updatedData)
            }
        }
        if (config.tabs.isNotEmpty()) {
            // If a type appears twice, associate keeps the extra values of the last entry.
            val extraValues = config.tabs.associate { it.type to it.display }
            stateFlow.update { state ->
                state?.updateSelection { tabList -> (tabList as TabList).withExtraValues(extraValues) }
            }
        }
        // This runs even for an empty tab list, and does nothing while no state is set.
        stateFlow.update { state ->
            state?.updateSelection { tabList -> (tabList as TabList).withConfiguration(config) }
        }
        restoreSelections(config)
        return result
    }

    /** Reads the stored configuration, waiting at most one second; falls back to the default configuration. */
    suspend fun fetchDelayed(): MainTabsConfigurationModel {
        // After 1000 ms the load is abandoned and the default configuration is used.
        val cached = withTimeoutOrNull(1000.milliseconds) {
            remoteApi.fetchValue<CachedTabsConfiguration>(CachedTabsConfiguration::class, null)
        }
        return cached?.configuration?.takeIf { it.tabs.isNotEmpty() }
            ?: MainTabsConfigurationModel.DEFAULT_CONFIG
    }

    /** Stores a non-empty configuration; failures are ignored. */
    suspend fun sendAnalytics(state: MainTabsConfigurationModel) {
        if (state.tabs.isEmpty()) return
        runCatching {
            remoteApi.getValueForObject(CachedTabsConfiguration(state), null)
        }
        // runCatching also catches cancellation, so this rethrows it once the save has been
        // attempted.
        coroutineContext.ensureActive()
    }

    /** Stores the item id under the key of the tab type. */
    suspend fun requestRemote(tag: MainTabType, stateId: String): Result<Unit> {
        val result = runCatching {
            remoteApi.getValueForObject(TabItemId(stateId), tag.id)
        }
        coroutineContext.ensureActive()
        return result
    }

    /** Updates the payload of an item if it belongs to the current session. */
    fun updateItem(feedMeta: MainTabKeyUiModel, payload: RawPayload?) {
        val tabList = stateFlow.value ?: return
        // Keys from an earlier build are ignored.
        if ((tabList.tabList as TabList).session != feedMeta.mainTabsKey) return
        val modified = tabList.updateSelection { list -> (list as TabList).withPayload(feedMeta, payload) }
        stateFlow.update { modified }
    }

    /**
     * Compares the stored item id of every tab with the id of its configured payload.
     * A changed id of the selected tab is stored, other tabs get the new payload.
     */
    suspend fun restoreSelections(config: MainTabsConfigurationModel) {
        val tabList = stateReader.filterNotNull().first().tabList as TabList
        val payloads = config.tabs.associate { it.type to it.badge }
        for (item in tabList.items) {
            val payload = payloads[item.key.tabType] ?: continue
            val stored = remoteApi.fetchValue<TabItemId>(TabItemId::class, item.key.tabType.id)
            // For the selected tab only the stored id is updated and its shown payload is left
            // alone. Other tabs get the new payload while their stored id is unchanged.
            if (stored?.value != payload.id) {
                if (item.key == tabList.selectedKey) {
                    requestRemote(item.key.tabType, payload.id)
                } else {
                    updateItem(item.key, payload)
                }
            }
        }
    }

    /** Replaces the current state. */
    fun setState(managed: TabListState) {
        stateFlow.update { managed }
    }

    /** Replaces the selection of an item that already has one, if it belongs to the current session. */
    fun updateSelection(item: MainTabKeyUiModel, selection: Selection) {
        var state = stateFlow.value ?: return
        val tabList = state.tabList
        if ((tabList as TabList).session != item.mainTabsKey) return
        val selections = state.selections
        // Only an existing selection is replaced. Otherwise the same state is set again.
        if (selections[item] != null) {
            val updated = LinkedHashMap(selections)
            updated[item] = selection
            state = TabListState(tabList, updated)
        }
        val newState = state
        stateFlow.update { newState }
    }
}

/**
 * What a build of the tab list takes from a configuration besides the badges and displays, which
 * refreshState applies to the current build: the tabs' types, notice urls and shopping urls, in order.
 */
private fun MainTabsConfigurationModel.toSignature(): List<Triple<MainTabType, String?, String?>> =
    tabs.map { Triple(it.type, it.noticeUrl, it.myShoppingUrl) }
