package unnamed

/** A memory cache entry: the image and the extras stored with it (e.g. "coil#is_sampled"). */
class CachedResult(@JvmField val image: Event2, @JvmField val extras: Map<String, Any?>)
