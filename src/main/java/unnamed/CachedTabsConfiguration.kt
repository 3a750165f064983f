package unnamed

/** The last loaded main tab configuration, as TabStateStore stores it. */
data class CachedTabsConfiguration(
    val configuration: MainTabsConfigurationModel,
)
