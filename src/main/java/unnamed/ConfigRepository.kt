/*
 * Serves a configuration object read from the accessor registry, keeping the first loaded value in
 * memory so later reads skip the registry. A separate flow exposes registry updates with
 * consecutive duplicates removed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class ConfigRepository(val scope: CoroutineScope, val dataSource: ConfigSource, val provider: AccessorRegistry) {
    var cachedConfig: CachedConfig? = null
    var sessionHolder: Job? = null

    /**
     * Returns the remembered value once it is set. No method here resets cachedConfig, so later
     * registry changes reach callers only through configFlow.
     */
    suspend fun loadConfig(): CachedConfig {
        val cached = this.cachedConfig
        if (cached != null) {
            return cached
        }
        val config = this.provider.fetchValue<CachedConfig>(CachedConfig::class, null) as CachedConfig
        this.cachedConfig = config
        return config
    }

    fun configFlow(): Flow<CachedConfig?> {
        return this.provider.createFlow<CachedConfig>(CachedConfig::class).distinctUntilChanged()
    }

    suspend fun getConfigValue(): MainConfigurationModel {
        val loadConfig = loadConfig()
        return loadConfig.configuration
    }

    suspend fun getStringSetting() = getConfigValue().mainTabRefreshInterval

    suspend fun getLongSetting() = getConfigValue().screenRefreshInterval
}
