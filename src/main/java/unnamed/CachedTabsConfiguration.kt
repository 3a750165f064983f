package unnamed

import kotlinx.serialization.Serializable

/**
 * The last loaded main tab configuration, as TabStateStore stores it (TabsConfigConverter keeps it as JSON; the first commit's
 * converter calls it TabsConfig and reads only version 1).
 */
@Serializable
data class CachedTabsConfiguration(
    @Serializable(with = MainTabsConfigurationModelSerializer::class)
    val configuration: MainTabsConfigurationModel,
    val version: Int = 1,
) {
    companion object {
        /** What a missing or unreadable stored configuration reads as: no tabs, so TabStateStore falls back to its default. */
        val default = CachedTabsConfiguration(MainTabsConfigurationModel.DEFAULT_CONFIG)
    }
}
