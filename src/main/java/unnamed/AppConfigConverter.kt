/*
 * Converts an AppConfiguration to and from four string settings, kept in one fixed order: screen
 * refresh interval in millis, main tab refresh interval in millis, bot enabled flag, and exit ad
 * JSON. The constructor hands the base mapper those four settings with their defaults. transform
 * writes values in that order, and combine reads them back by the same indexes, falling back to
 * config or fixed defaults.
 */
package unnamed

import kotlinx.serialization.builtins.nullable

class AppConfigConverter(val config: AppConfigDefaults) : AbstractSuspendMapper<AppConfiguration, String>(
    StringSetting(
        "key.app.configuration.main.screen_refresh_interval",
        config.screenRefreshInterval.millis.toString()
    ),
    StringSetting(
        "key.app.configuration.main.main_tab_refresh_interval",
        config.mainTabRefreshInterval.millis.toString()
    ),
    StringSetting("key.app.configuration.bot.is_bot_enabled", false.toString()),
    StringSetting("key.app.configuration.exit_ad", ""),
) {
    public override fun transform(validated: AppConfiguration): Array<String?> {
        val mainConfig = validated.mainConfiguration
        val screenRefreshInterval = mainConfig.screenRefreshInterval.millis.toString()
        val mainTabRefreshInterval = mainConfig.mainTabRefreshInterval.millis.toString()
        val botProtectionString = validated.botConfiguration.isEnabled.toString()
        val exitAdConfig = validated.exitAd
        // If encoding throws, the exit ad slot is stored as an empty string.
        val encodedExitAdConfig = runCatching {
            JsonProvider.json.encodeToString(ExitAdConfig.serializer().nullable, exitAdConfig)
        }.getOrNull()
        return arrayOf(screenRefreshInterval, mainTabRefreshInterval, botProtectionString, encodedExitAdConfig ?: "")
    }

    public override fun combine(data: List<String?>): AppConfiguration {
        val screenRefreshString = data.getOrNull(0)
        val screenRefresh = (screenRefreshString?.parseSeconds())
            ?: config.screenRefreshInterval

        val tabRefreshString = data.getOrNull(1)
        val tabRefresh = (tabRefreshString?.parseSeconds())
            ?: config.mainTabRefreshInterval

        val configValue = UserMainTabConfigurationModel(screenRefresh, tabRefresh)
        // toBooleanStrictOrNull accepts only exactly "true" or "false", so a value such as "TRUE"
        // or a missing slot gives false.
        val isEnabled = data.getOrNull(2)?.let { it.toBooleanStrictOrNull() } ?: false

        val botConfigValue = BotConfiguration(isEnabled)
        // Any decode failure gives a null exit ad. This includes the empty default, and the text
        // "null" written by transform for a null ad, because the serializer used here is not
        // nullable.
        val exitAdConfig = data.getOrNull(3)?.let {
            runCatching {
                JsonProvider.json.decodeFromString(ExitAdConfig.serializer(), it)
            }.getOrNull()
        }
        return AppConfiguration(configValue, botConfigValue, exitAdConfig)
    }
}
