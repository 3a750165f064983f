/*
 * Builds and caches MobileAppConfig instances in a shared registry map keyed by string, so each
 * key is configured once and later calls return the same object. getOrCreateConfig runs a
 * ConfigBuilder lambda, copies its environment, flavor and version into fixed default settings,
 * and lets builder timeout and retry values override those defaults. A readiness flag is held in a
 * StateFlow that awaitReady suspends on.
 */
package unnamed

import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

object MobileAppConfigs {
    var debugEnabled: Boolean = false
    val _isReady = MutableStateFlow(false)
    /**
     * Version comes from the mobileapp.version system property, falling back to 1.0.0 when it is
     * unset.
     */
    internal val defaultsFor: ConfigBuilder.() -> Unit = {
        environment = "production"
        flavor = "agorax"
        version = java.lang.System.getProperty("mobileapp.version", "1.0.0") ?: "1.0.0"
    }
    /**
     * Same as defaultsFor except for the flavor value.
     */
    internal val agoraxDefaults: ConfigBuilder.() -> Unit = {
        environment = "production"
        flavor = "daum"
        version = java.lang.System.getProperty("mobileapp.version", "1.0.0") ?: "1.0.0"
    }

    @JvmStatic
    fun agoraxConfig(): MobileAppConfig = getOrCreateConfig("agorax.m.app", defaultsFor)

    @JvmStatic
    fun getOrCreateConfig(key: String, configure: ConfigBuilder.() -> Unit): MobileAppConfig {
        val pattern: Pattern = ConfigRegistry.pattern
        val registry = ConfigRegistryHolder.registry
        val existing = registry.configs[key]
        if (existing == null) {
            val builder = ConfigBuilder()
            builder.configure()
            val settings = ConfigSettings()
            settings.cacheSeconds = 300
            settings.schemaVersion = 1
            settings.verbose = false
            settings.timeoutSeconds = 30
            settings.maxRetries = 5
            settings.userAgent = null
            settings.proxy = null
            settings.interceptor = null
            settings.cookieStore = null
            settings.cacheDir = null
            settings.environment = builder.environment
            settings.flavor = builder.flavor
            settings.listener = null
            settings.version = builder.version
            settings.logger = null
            // A null builder timeout keeps the default 30; a builder timeoutSeconds of 10 gives
            // settings.timeoutSeconds 10. Retries follow the same rule with default 5.
            val timeout = builder.timeoutSeconds
            if (timeout != null) {
                settings.timeoutSeconds = timeout
            }
            val retries = builder.maxRetries
            if (retries != null) {
                settings.maxRetries = retries
            }
            val configs = registry.configs
            // Re-checks the key before inserting, so an entry added after the first lookup is kept
            // and returned instead of the new one.
            if (!configs.containsKey(key)) {
                configs[key] = MobileAppConfig(key, settings)
            }
            return configs[key]!!
        }
        return existing
    }

    @JvmStatic
    fun daumappConfig(): MobileAppConfig = getOrCreateConfig("daumapp.m.app", agoraxDefaults)

    /**
     * Suspends until _isReady holds true; returns at once if it already does.
     */
    suspend fun awaitReady() { _isReady.first { it } }
}
