package unnamed

import coil.request.CachePolicy
import coil.size.Precision

/** An image request, as far as the memory cache reads it. */
class ScopeReceiver(
    @JvmField val memoryCachePolicy: CachePolicy,
    @JvmField val precision: Precision,
    @JvmField val memoryCacheKey: String?,
    @JvmField val memoryCacheKeyExtras: Map<String, String>,
    @JvmField val extras: Map<Key, Any?>,
)
