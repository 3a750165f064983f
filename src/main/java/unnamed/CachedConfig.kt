package unnamed

/**
 * The app's configuration as ConfigRepository caches it. It stands under two more names: AppConfigConverter's AppConfiguration
 * (main configuration, bot flag, exit ad) and LayoutUtils' ScreenConfig; ConfigRepository reads only the main configuration.
 */
data class CachedConfig(val configuration: MainConfigurationModel)
