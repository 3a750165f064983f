package unnamed

import coil.memory.MemoryCache

/** The weak memory cache: per key, the entries whose images may still be alive. */
class Dispatcher2 {
    @JvmField
    val entries = LinkedHashMap<MemoryCache.Key, ArrayList<WeakEntry>>()

    /** Drops the entries whose images are gone, and the keys left with none. */
    fun cleanUp() {
        val iterator = entries.values.iterator()
        while (iterator.hasNext()) {
            val list = iterator.next()
            list.removeAll { it.imageRef.get() == null }
            if (list.isEmpty()) iterator.remove()
        }
    }
}
