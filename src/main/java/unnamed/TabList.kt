package unnamed

import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel
import net.daum.android.daum.ui.main.model.key.MainTabsKeyUiModel

/**
 * The main tabs of one build of TabStateStore: the build's session, the tabs in the configured
 * order, the selected tab, and whether a configuration loaded from the server was applied.
 */
data class TabList(
    val session: MainTabsKeyUiModel,
    val items: List<TabItem>,
    val selectedKey: MainTabKeyUiModel,
    val isConfigured: Boolean,
) {
    fun findItem(type: MainTabType): TabItem? = items.firstOrNull { it.key.tabType == type }

    /** Gives the item of [feedMeta] the badge [payload]. */
    fun withPayload(feedMeta: MainTabKeyUiModel, payload: RawPayload?): TabList =
        copy(items = items.map { if (it.key == feedMeta) it.withPayload(payload) else it })

    /** Gives each tab whose type is in [extraValues] that display; the other tabs keep theirs. */
    fun withExtraValues(extraValues: Map<MainTabType, RawExtras?>): TabList =
        copy(items = items.map { if (extraValues.containsKey(it.key.tabType)) it.withExtraValues(extraValues[it.key.tabType]) else it })

    /** Marks the list as updated from a loaded [configuration]. */
    fun withConfiguration(configuration: MainTabsConfigurationModel): TabList = copy(isConfigured = true)
}
