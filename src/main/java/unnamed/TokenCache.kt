package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * KAMP edge tokens by vid: KampStreamResolver stores a token once its edge call succeeds, and
 * KampCdnInterceptor reads it back to refresh the CDN cookie on a 401/403.
 */
object TokenCache {
    @JvmField
    val tokens: MutableMap<String, String> = ConcurrentHashMap()
}
