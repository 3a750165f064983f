package unnamed

import coil.memory.MemoryCache

/** The strong memory cache: entries kept until evicted. */
interface Reporter {
    fun get(key: MemoryCache.Key): CachedResult?

    fun remove(key: MemoryCache.Key): Boolean
}
